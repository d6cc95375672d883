package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * Stand-in for the consent SDK's update request: run on the client's executor, it records the
 * consent as gathered (no form is shown here) and tells the success listener.
 */
public class ConsentUpdateRequest implements Runnable {
    private final ConsentClient client;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public ConsentUpdateRequest(ConsentClient client, Activity activity, ConsentRequestParameters params,
                                ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                                ConsentInformation.OnConsentInfoUpdateFailureListener failure, int variant, boolean flag) {
        this.client = client;
        this.success = success;
    }

    @Override
    public void run() {
        ((ConsentInformationImpl) client.informationProvider.get()).gathered = true;
        success.onConsentInfoUpdateSuccess();
    }
}
