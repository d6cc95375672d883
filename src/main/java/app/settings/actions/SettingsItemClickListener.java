/*
 * Handles clicks on settings rows, with each mode bound to one row of the settings fragment. Nine
 * of the twelve branches first log a select_content analytics event tagged with the row's
 * SettingsItem name, and then act: they open a dialog, an activity, a navigation target, a store
 * listing, a share chooser or a web link. Modes 0 and 6 and the default branch log nothing.
 * Dialogs built here pass their button handling to DialogButtonListener, DismissDialogListener and
 * ThemeSelectionListener. The theme dialog's listeners share one Ref.IntRef holding the selected
 * index.
 */
package app.settings.actions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import analytics.FirebaseAnalyticsHelper;
import app.ringtone.RingtoneSettingsViewModel;
import app.ui.SettingsViewModel;
import app.ui.ThemeMode;
import kotlin.collections.CollectionsKt;
import events.EventResult;
import events.EventLogger;
import kotlin.jvm.internal.Ref;
import market.StoreLauncher;
import solsario.feature_settings.BaseSettingsFragment;
import kotlin.text.StringsKt;
import util.Utils;
import solsario.cysanex.R;

public final class SettingsItemClickListener implements View.OnClickListener {
    /**
     * Chooses the row action in onClick; mode 0 through 10 each have their own case, and any other
     * value falls through to the default branch, which opens the privacy consent sheet.
     */
    public final int mode;
    public final BaseSettingsFragment fragment;

    public SettingsItemClickListener(BaseSettingsFragment baseSettingsFragment, int i) {
        this.mode = i;
        this.fragment = baseSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                BaseSettingsFragment fragment = this.fragment;
                // getContext returns null once the fragment is detached; the confirmation dialog
                // is then skipped without error, where requireContext would throw.
                Context context = fragment.getContext();
                if (context != null) {
                    // The positive button runs DialogButtonListener mode 0, which performs the
                    // actual analytics reset, so nothing is reset until the user confirms; cancel
                    // only dismisses.
                    new MaterialAlertDialogBuilder(context)
                            .setTitle(R.string.reset_analytics_data_title)
                            .setMessage(R.string.reset_analytics_data_message)
                            .setPositiveButton(R.string.reset_analytics_data_positive, new DialogButtonListener(fragment, 0))
                            .setNegativeButton(R.string.cancel, new DismissDialogListener(0))
                            .create()
                            .show();
                }
                return;
            }
            case 1: {
                BaseSettingsFragment fragment = this.fragment;
                FirebaseAnalyticsHelper helper = fragment.firebaseAnalyticsHelper;
                // Logs through the helper with a SettingsItemEvent instead of a hand-built bundle,
                // and this happens before the licenses activity is started.
                helper.logEvent(new SettingsItemEvent(SettingsItem.OPEN_SOURCE_LICENSES));
                fragment.startActivity(new Intent(fragment.requireContext(), OssLicensesMenuActivity.class));
                OssLicensesMenuActivity.setActivityTitle(fragment.getString(R.string.open_source_licenses));
                return;
            }
            case 2: {
                BaseSettingsFragment fragment = this.fragment;
                FirebaseAnalyticsHelper helper = fragment.firebaseAnalyticsHelper;
                helper.logEvent(new SettingsItemEvent(SettingsItem.SOUND_AND_IMAGE_LICENSES));
                NavController navController = NavHostFragment.findNavController(fragment);
                NavDestination destination = navController.getCurrentDestination();
                // The Navigation library throws when asked to follow an action the current
                // destination does not define, so the move happens only from adFragment; from any
                // other destination, or with none, the click is logged and nothing else happens.
                if (destination != null && destination.getId() == R.id.adFragment) {
                    navController.navigate(R.id.action_adFragment_to_licensesFragment);
                }
                return;
            }
            case 3: {
                BaseSettingsFragment fragment = this.fragment;
                FirebaseAnalyticsHelper helper = fragment.firebaseAnalyticsHelper;
                SettingsItem item = SettingsItem.SEND_FEEDBACK;
                // Both item_id and item_name hold the enum constant's name, so for this row each
                // is SEND_FEEDBACK.
                String itemId = item.name();
                String itemName = item.name();
                Bundle bundle = new Bundle();
                bundle.putString("content_type", "select_settings");
                bundle.putString("item_id", itemId);
                bundle.putString("item_name", itemName);
                MeasurementClient measurement = helper.analytics.measurement;
                EventLogger.logEvent(measurement, null, "select_content", bundle, false);
                FragmentActivity activity = fragment.requireActivity();
                // Starts empty so that the link can still be built when the package lookup below
                // fails.
                String versionCode = "";
                String feedbackUrl = activity.getString(R.string.feedback_url);
                String packageName = activity.getPackageName();
                // Keeps only the last dot-separated segment of the package name; for a package
                // a.b.c the source is c.
                String source = (String) CollectionsKt.last(StringsKt.split(packageName, new String[]{"."}, false, 0));
                PackageManager packageManager = activity.getPackageManager();
                String versionName;
                try {
                    // On NameNotFoundException the version name falls back to an empty string
                    // instead of stopping the click.
                    versionName = packageManager.getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    versionName = "";
                }
                PackageManager packageManager2 = activity.getPackageManager();
                try {
                    PackageInfo packageInfo = packageManager2.getPackageInfo(activity.getPackageName(), 0);
                    // getLongVersionCode exists only from API 28; older releases read the int
                    // versionCode field, and a failed lookup leaves the code empty.
                    versionCode = Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode())
                            : String.valueOf(packageInfo.versionCode);
                } catch (PackageManager.NameNotFoundException e) {}
                // The feedback link carries the app and its version as campaign parameters.
                Uri uri = Uri.parse(feedbackUrl + "?utm_source=" + source + "&utm_campaign=v" + versionCode + "(" + versionName + ")");
                // With source c, version code 42 and version name 1.2, the query reads
                // ?utm_source=c&utm_campaign=v42(1.2) after the feedback_url text.
                Utils.openUri(activity, uri, new EventResult(4));
                return;
            }
            case 4: {
                BaseSettingsFragment fragment = this.fragment;
                FirebaseAnalyticsHelper helper = fragment.firebaseAnalyticsHelper;
                SettingsItem item = SettingsItem.REVERT_RINGTONE;
                String itemId = item.name();
                String itemName = item.name();
                Bundle bundle = new Bundle();
                bundle.putString("content_type", "select_settings");
                bundle.putString("item_id", itemId);
                bundle.putString("item_name", itemName);
                MeasurementClient measurement = helper.analytics.measurement;
                // After the REVERT_RINGTONE event is logged, ringtones are applied directly
                // through the ringtone view model; this branch goes through no permission result
                // handler.
                EventLogger.logEvent(measurement, null, "select_content", bundle, false);
                ((RingtoneSettingsViewModel) fragment.primaryViewModelDelegate.getValue()).applyRingtones();
                return;
            }
            case 5: {
                BaseSettingsFragment fragment = this.fragment;
                FirebaseAnalyticsHelper helper = fragment.firebaseAnalyticsHelper;
                SettingsItem item = SettingsItem.VERSION;
                String itemId = item.name();
                String itemName = item.name();
                Bundle bundle = new Bundle();
                bundle.putString("content_type", "select_settings");
                bundle.putString("item_id", itemId);
                bundle.putString("item_name", itemName);
                MeasurementClient measurement = helper.analytics.measurement;
                EventLogger.logEvent(measurement, null, "select_content", bundle, false);
                Context context = fragment.requireContext();
                String packageName = fragment.requireContext().getPackageName();
                // Opens the store listing for the app's own package through StoreLauncher.
                StoreLauncher.open(context, packageName);
                return;
            }
            case 6: {
                BaseSettingsFragment fragment = this.fragment;
                // Returns to the previous destination on the fragment's navigation back stack;
                // this row logs no analytics event.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 7: {
                BaseSettingsFragment fragment = this.fragment;
                // As in mode 0, a null context means the fragment is detached; the whole branch,
                // logging included, is then skipped.
                Context context = fragment.getContext();
                if (context != null) {
                    FirebaseAnalyticsHelper helper = fragment.firebaseAnalyticsHelper;
                    SettingsItem item = SettingsItem.THEME;
                    String itemId = item.name();
                    String itemName = item.name();
                    Bundle bundle = new Bundle();
                    bundle.putString("content_type", "select_settings");
                    bundle.putString("item_id", itemId);
                    bundle.putString("item_name", itemName);
                    MeasurementClient measurement = helper.analytics.measurement;
                    // This row posts its analytics event straight to the measurement client
                    // instead of going through EventLogger.logEvent like the other rows.
                    measurement.execute(new LogEventTask(measurement, null, "select_content", bundle, false));
                    ThemeMode[] themes = ThemeMode.values();
                    ArrayList<String> labels = new ArrayList<>(themes.length);
                    for (ThemeMode theme : themes) {
                        // Builds one label per ThemeMode constant in declaration order, so a list
                        // index equals the constant's ordinal; both the preselection below and
                        // ThemeSelectionListener's values()[index] lookup rely on that match.
                        labels.add(fragment.getString(theme.titleResId));
                    }
                    String[] items = labels.toArray(new String[0]);
                    String title = fragment.getResources().getString(R.string.theme_dialog_title);
                    // The same holder goes to the list click handler, which writes each tapped
                    // index, and to the OK handler, which reads it; cancelling only dismisses, so
                    // no choice is saved.
                    Ref.IntRef checkedItem = new Ref.IntRef();
                    // Preselects the saved theme by its ordinal, read through the app context held
                    // by the settings view model's container.
                    checkedItem.element = Utils.getSavedTheme(((SettingsViewModel) fragment.secondaryViewModelDelegate.getValue()).container.appContext).ordinal();
                    new MaterialAlertDialogBuilder(context)
                            .setTitle(title)
                            .setSingleChoiceItems((CharSequence[]) items, checkedItem.element, new DialogButtonListener(checkedItem, 1))
                            .setPositiveButton(fragment.getResources().getString(R.string.ok), new ThemeSelectionListener(checkedItem, fragment))
                            .setNegativeButton(fragment.getResources().getString(R.string.cancel), new DismissDialogListener(1))
                            .create()
                            .show();
                }
                return;
            }
            case 8: {
                BaseSettingsFragment fragment = this.fragment;
                FirebaseAnalyticsHelper helper = fragment.firebaseAnalyticsHelper;
                SettingsItem item = SettingsItem.REVIEW_APP;
                String itemId = item.name();
                String itemName = item.name();
                Bundle bundle = new Bundle();
                bundle.putString("content_type", "select_settings");
                bundle.putString("item_id", itemId);
                bundle.putString("item_name", itemName);
                MeasurementClient measurement = helper.analytics.measurement;
                EventLogger.logEvent(measurement, null, "select_content", bundle, false);
                Context context = fragment.requireContext();
                String packageName = fragment.requireContext().getPackageName();
                // Leads to the same store listing as the VERSION row; only the logged item
                // differs.
                StoreLauncher.open(context, packageName);
                return;
            }
            case 9: {
                BaseSettingsFragment fragment = this.fragment;
                FirebaseAnalyticsHelper helper = fragment.firebaseAnalyticsHelper;
                // The event is logged before the context check, so it is recorded even when no
                // chooser is shown.
                helper.logEvent(new SettingsItemEvent(SettingsItem.SHARE_APP));
                Context context = fragment.getContext();
                if (context != null) {
                    String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The shared text is the share_text string followed directly by the store
                    // link, with no separator added between them.
                    intent.putExtra("android.intent.extra.TEXT", fragment.getString(R.string.share_text) + link);
                    fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_text)));
                }
                return;
            }
            case 10: {
                BaseSettingsFragment fragment = this.fragment;
                FirebaseAnalyticsHelper helper = fragment.firebaseAnalyticsHelper;
                SettingsItem item = SettingsItem.PRIVACY_POLICY;
                String itemId = item.name();
                String itemName = item.name();
                Bundle bundle = new Bundle();
                bundle.putString("content_type", "select_settings");
                bundle.putString("item_id", itemId);
                bundle.putString("item_name", itemName);
                MeasurementClient measurement = helper.analytics.measurement;
                EventLogger.logEvent(measurement, null, "select_content", bundle, false);
                FragmentActivity activity = fragment.requireActivity();
                Uri uri = Uri.parse("https://privacy.example/policy");
                // Opens the fixed privacy policy link through Utils.openUri, the same call the
                // feedback row uses.
                Utils.openUri(activity, uri, new EventResult(4));
                return;
            }
            default: {
                BaseSettingsFragment fragment = this.fragment;
                DialogFragment sheet = new ChangePrivacyConsentModalBottomSheet();
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                // The sheet is shown through the child fragment manager under a fixed tag, so it
                // is tied to the settings fragment and not to the activity.
                sheet.show(fragmentManager, "ChangePrivacyConsentModalBottomSheet");
                return;
            }
        }
    }
}
