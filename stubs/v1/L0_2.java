package v1;

/** Stand-in for Google Mobile Ads' empty loader, used when building the real one fails. */
public class L0_2 {
}
