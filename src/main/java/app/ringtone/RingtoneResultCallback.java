/*
 * Receives the results of activity launchers used by RingtoneSettingFragment, reading the raw
 * result by the id given at construction. Each branch ends in one of three outcomes: a snackbar on
 * the fragment, a save or contact update through the fragment's view model, or a launch of
 * requestPermissionLauncher.
 */
package app.ringtone;

import android.net.Uri;
import android.provider.Settings;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class RingtoneResultCallback implements ActivityResultCallback {
    public final RingtoneSettingFragment owner;
    public final int id;


    public RingtoneResultCallback(
            RingtoneSettingFragment ringtoneSettingFragment,
            int id
    ) {
        this.id = id;
        this.owner = ringtoneSettingFragment;
    }

    @Override
    public final void onActivityResult(Object resultCallback) {
        switch (id) {
            case 0:
                ActivityResult result = (ActivityResult) resultCallback;
                RingtoneSettingFragment ringtoneSettingFragment = this.owner;


                Intrinsics.checkNotNullParameter(
                        result,
                        "it"
                );

                // The ActivityResult itself is not inspected; the current write-settings state for
                // the checker's context decides between the storage snackbar and saving.
                if (!Settings.System.canWrite((
                        (PermissionChecker)
                                ringtoneSettingFragment.viewModelFactory.getValue()
                ).context
                )) {
                    ringtoneSettingFragment.showSnackbar(R.string.test_storage);

                } else {
                    RingtoneViewModel.saveRingtone(
                            ringtoneSettingFragment.getViewModel(),
                            ringtoneSettingFragment.getTitle(),
                            ringtoneSettingFragment.getUri()
                    );
                }

                return;
            case 1:
                Uri uri = (Uri) resultCallback;
                RingtoneSettingFragment ringtoneSettingFragment2 = this.owner;

                // A null Uri shows the audio-file snackbar and leaves the contact ringtone
                // unchanged.
                if (uri == null) {
                    ringtoneSettingFragment2.showSnackbar(R.string.test_audio_file);

                    return;
                }

                // The returned uri goes in as the third argument, after the fragment's own title
                // and uri.
                ringtoneSettingFragment2.getViewModel().setContactRingtone(
                        ringtoneSettingFragment2.getTitle(),
                        ringtoneSettingFragment2.getUri(),
                        uri
                );
                return;
            // The result must be a non-null Boolean or the getClass call throws; its value is not
            // read, since canAccessStorage rechecks the storage permission instead.
            case 2:
                ((Boolean) resultCallback).getClass();


                RingtoneSettingFragment ringtoneSettingFragment3 = this.owner;

                if (!((PermissionChecker) ringtoneSettingFragment3.viewModelFactory.getValue()).canAccessStorage()) {
                    ringtoneSettingFragment3.showSnackbar(R.string.test_storage);

                } else {
                    RingtoneViewModel.saveRingtone(
                            ringtoneSettingFragment3.getViewModel(),
                            ringtoneSettingFragment3.getTitle(),
                            ringtoneSettingFragment3.getUri()
                    );
                }

                return;
            // Every id other than 0 to 2 expects a Map of permission results.
            default:
                Map map = (Map) resultCallback;
                RingtoneSettingFragment ringtoneSettingFragment4 = this.owner;


                Intrinsics.checkNotNullParameter(
                        map,
                        "it"
                );

                // Any denied entry in the map shows the contact-permission snackbar; an empty or
                // all-true map goes on to requestPermissionLauncher.
                if (map.containsValue(Boolean.FALSE)) {
                    ringtoneSettingFragment4.showSnackbar(R.string.test_contact_permission);

                    return;
                } else {
                    ringtoneSettingFragment4.requestPermissionLauncher.launch(null);
                    return;
                }
        }
    }
}
