package v1;

/** Stand-in for Google Mobile Ads' client factory. */
public class o_2 {
}
