package X0;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for the consent SDK's update request: run on the client's executor, it records the
 * consent as gathered (no form is shown here) and tells the success listener.
 */
public class n_2 implements Runnable {
    private final d2.c_2 client;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public n_2(d2.c_2 client, Activity activity, S2.a_2 params, ConsentInformation.OnConsentInfoUpdateSuccessListener success,
               ConsentInformation.OnConsentInfoUpdateFailureListener failure, int variant, boolean flag) {
        this.client = client;
        this.success = success;
    }

    @Override
    public void run() {
        ((d2.O_2) client.A.a_4()).gathered = true;
        success.onConsentInfoUpdateSuccess();
    }
}
