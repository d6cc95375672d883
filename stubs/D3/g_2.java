package D3;

import android.util.Log;

import com.google.android.ump.ConsentInformation;

/** Stand-in for the consent SDK's failure listener: logs why consent could not be updated. */
public class g_2 implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public g_2(int variant) {
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", message);
    }
}
