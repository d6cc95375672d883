package registry;

import sdk.SdkClient;

/** Stand-in for Google Mobile Ads' client registry. */
public final class ClientRegistry {
    public static final SdkClient client = new SdkClient();

    private ClientRegistry() {
    }
}
