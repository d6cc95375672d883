/*
 * Handles clicks for a RingtoneSettingFragment, picking a ringtone type by the id given at
 * construction. Each click first reports its type to the fragment's helper listener when one is
 * set. The ringtone, notification and alarm branches then ask the fragment's view model to save
 * the fragment's title and uri with settings for that type. The contact branch instead checks
 * permissions and starts one of the fragment's launchers.
 */
package app.ringtone;

import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.RingtoneListener;

public final class RingtoneClickListener implements View.OnClickListener {
    public final RingtoneSettingFragment owner;
    public final int id;

    public RingtoneClickListener(RingtoneSettingFragment ringtoneSettingFragment, int id) {
        this.id = id;
        this.owner = ringtoneSettingFragment;
    }

    public final void onClick(View view) {
        // id 0 is a ringtone, 1 a contact ringtone, 2 a notification; every other id, such as 3,
        // falls to the alarm branch.
        switch (this.id) {
            case 0:
                RingtoneSettingFragment ringtoneSettingFragment = this.owner;


                RingtoneListener handler = ringtoneSettingFragment.helper;
                RingtoneType ringtoneType = RingtoneType.IS_RINGTONE;


                // helper may be null, in which case the type is not reported but the save still
                // happens.
                if (handler != null) {
                    handler.handle(ringtoneType);
                }


                RingtoneViewModel viewModel = ringtoneSettingFragment.getViewModel();
                String title = ringtoneSettingFragment.getTitle();
                Uri uri = ringtoneSettingFragment.getUri();

                // Both values must be non-null; a null title or uri throws before anything is
                // saved.
                Intrinsics.checkNotNullParameter(title, "fileName");
                Intrinsics.checkNotNullParameter(uri, "filePath");

                viewModel.saveRingtoneWithSettings(title, uri, ringtoneType);

                return;
            case 1:
                RingtoneSettingFragment ringtoneSettingFragment2 = this.owner;


                RingtoneListener handler2 = ringtoneSettingFragment2.helper;
                if (handler2 != null) {
                    handler2.handle(RingtoneType.IS_CONTACT_RINGTONE);
                }
                // viewModelFactory yields the PermissionChecker here, and its missing list decides
                // which launcher runs.
                String[] missingPermissions = ((PermissionChecker) ringtoneSettingFragment2.viewModelFactory.getValue()).getMissingPermissions();

                // With nothing missing, requestPermissionLauncher is launched with a null input;
                // otherwise recordAudioLauncher receives exactly the missing permissions, for
                // example both contact permissions.
                if (missingPermissions.length == 0) {
                    ringtoneSettingFragment2.requestPermissionLauncher.launch(null);
                    return;
                }
                ringtoneSettingFragment2.recordAudioLauncher.launch(missingPermissions);

                return;

            case 2:
                RingtoneSettingFragment ringtoneSettingFragment3 = this.owner;


                RingtoneListener handler3 = ringtoneSettingFragment3.helper;
                RingtoneType ringtoneType2 = RingtoneType.IS_NOTIFICATION;

                if (handler3 != null) {
                    handler3.handle(ringtoneType2);
                }

                RingtoneViewModel viewModel2 = ringtoneSettingFragment3.getViewModel();
                String title2 = ringtoneSettingFragment3.getTitle();

                Uri uri2 = ringtoneSettingFragment3.getUri();

                Intrinsics.checkNotNullParameter(title2, "fileName");
                Intrinsics.checkNotNullParameter(uri2, "filePath");

                viewModel2.saveRingtoneWithSettings(title2, uri2, ringtoneType2);

                return;
            // Unlike the other branches this one runs off the end of the switch rather than
            // returning, with the same effect.
            default:

                RingtoneSettingFragment ringtoneSettingFragment4 = this.owner;

                RingtoneListener handler4 = ringtoneSettingFragment4.helper;
                RingtoneType ringtoneType3 = RingtoneType.IS_ALARM;

                if (handler4 != null) {
                    handler4.handle(ringtoneType3);
                }

                RingtoneViewModel viewModel3 = ringtoneSettingFragment4.getViewModel();

                String title3 = ringtoneSettingFragment4.getTitle();

                Uri uri3 = ringtoneSettingFragment4.getUri();


                Intrinsics.checkNotNullParameter(title3, "fileName");
                Intrinsics.checkNotNullParameter(uri3, "filePath");

                viewModel3.saveRingtoneWithSettings(title3, uri3, ringtoneType3);

        }
    }
}
