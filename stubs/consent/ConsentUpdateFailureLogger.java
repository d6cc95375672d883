package consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;

/** Stand-in for the consent SDK's failure listener: logs why consent could not be updated. */
public class ConsentUpdateFailureLogger implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public ConsentUpdateFailureLogger(int variant) {
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", message);
    }
}
