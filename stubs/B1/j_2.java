package B1;

/** Stand-in for Google Mobile Ads' mediation listener. */
public interface j_2 {
}
