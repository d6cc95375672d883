package sdk;

/** Stand-in for Google Mobile Ads' client. */
public class SdkClient {
}
