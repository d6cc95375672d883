package consent;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for the consent SDK's consent information: its client, lock and update-requested
 * flag. Ads may be requested once consent has been gathered.
 */
public class ConsentInformationImpl implements ConsentInformation {
    public final ConsentClient client;
    public final Object lock = new Object();
    public boolean updateRequested;
    public volatile boolean gathered;

    public ConsentInformationImpl(ConsentClient client) {
        this.client = client;
    }

    @Override
    public boolean canRequestAds() {
        return gathered;
    }
}
