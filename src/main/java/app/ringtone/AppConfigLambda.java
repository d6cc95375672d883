/*
 * Supplies what the ringtone settings fragment needs as zero-argument Kotlin functions: ad unit
 * ids, file name, prefix and resource ids read from the fragment's arguments, a raw resource URI,
 * helper objects built from its context, an action that starts both ad loads, and actions that
 * open the dialog for one ringtone type. Every invoke computes its value anew, and nothing here
 * caches a result.
 */
package app.ringtone;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import app.ads.AdHelper;
import app.ads.UnitProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppConfigLambda extends Lambda implements Function0 {
    public final RingtoneSettingFragment fragment;
    public final int classId;

    public AppConfigLambda(RingtoneSettingFragment ringtoneSettingFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = ringtoneSettingFragment;
    }

    @Override
    public final Object invoke() {
        // One class holds several lambdas of the fragment; classId picks the body to run.
        switch (this.classId) {
            case 0:
                // A new helper is built on every call, and requireContext throws
                // IllegalStateException if the fragment is not attached.
                return new AdHelper(this.fragment.requireContext());
            case 1: {
                // Missing arguments and an absent key both yield the empty string rather than
                // null, so ids 1, 2, 3 and 5 never return null.
                String adUnitId = "";
                BaseBundle bundle = this.fragment.getArguments();
                String string;
                if (bundle != null && (string = bundle.getString("AD_UNIT_ID_INTERSTITIAL")) != null) {
                    adUnitId = string;
                }
                return adUnitId;
            }
            case 2: {
                String adUnitId = "";
                BaseBundle bundle = this.fragment.getArguments();
                String string;
                if (bundle != null && (string = bundle.getString("AD_UNIT_ID_NATIVE")) != null) {
                    adUnitId = string;
                }
                return adUnitId;
            }
            case 3: {
                String fileName = "";
                BaseBundle bundle = this.fragment.getArguments();
                String string;
                if (bundle != null && (string = bundle.getString("SOUND_FILE_NAME")) != null) {
                    fileName = string;
                }
                return fileName;
            }
            case 4: {
                Context context = this.fragment.requireContext();
                // The fragment title becomes the raw resource name after the package name and the
                // raw segment, so an empty title leaves that last segment empty.
                String fileName = this.fragment.getTitle();
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + fileName);
                return uri;
            }
            case 5: {
                String filePrefix = "";
                BaseBundle bundle = this.fragment.getArguments();
                String string;
                if (bundle != null && (string = bundle.getString("FILE_PREFIX")) != null) {
                    filePrefix = string;
                }
                return filePrefix;
            }
            // Starts both loads with callbacks that store the results in the fragment, id 0 for
            // the interstitial and id 1 for the native ad; the values of adProviderLazy, typeLazy
            // and mimeLazy are resolved on their first read.
            case 6:
                ((AdHelper) this.fragment.adProviderLazy.getValue()).loadInterstitialAd((String) this.fragment.typeLazy.getValue(), new AdCallbackLambda(this.fragment, 0));
                ((AdHelper) this.fragment.adProviderLazy.getValue()).loadNativeAd(1, (String) this.fragment.mimeLazy.getValue(), new AdCallbackLambda(this.fragment, 1), UnitProvider.instance);
                return Unit.INSTANCE;
            // Ids 7 to 10 each open the dialog for one ringtone type, in the order alarm, contact
            // ringtone, notification and ringtone.
            case 7:
                RingtoneSettingFragment.showDialogForState(this.fragment, RingtoneType.IS_ALARM);
                return Unit.INSTANCE;
            case 8:
                RingtoneSettingFragment.showDialogForState(this.fragment, RingtoneType.IS_CONTACT_RINGTONE);
                return Unit.INSTANCE;
            case 9:
                RingtoneSettingFragment.showDialogForState(this.fragment, RingtoneType.IS_NOTIFICATION);
                return Unit.INSTANCE;
            case 10:
                RingtoneSettingFragment.showDialogForState(this.fragment, RingtoneType.IS_RINGTONE);
                return Unit.INSTANCE;
            case 11:
                return new PermissionChecker(this.fragment.requireContext());
            case 12: {
                // Returns -1 when there are no arguments or the key is absent, because getInt
                // falls back to the given default.
                int imageResId = -1;
                BaseBundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    imageResId = bundle.getInt("RINGTONE_IMAGE_RES_ID", -1);
                }
                return imageResId;
            }
            // Every id outside 0 to 12, negative ones included, reads the title resource id.
            default: {
                int titleResId = -1;
                BaseBundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    titleResId = bundle.getInt("RINGTONE_TITLE_RES_ID", -1);
                }
                return titleResId;
            }
        }
    }
}
