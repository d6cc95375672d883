/*
 * Opens the ringtone settings bottom sheet for one sound and logs the click. It reaches the owning
 * fragment through the adapter's source and logs a select_content event with content type
 * open_ringtone_settings. It then builds a RingtoneSettingFragment whose arguments carry the
 * sound's file name, the file prefix and two ad unit ids, attaches a RingtoneListener, and shows
 * the sheet with the fragment's child fragment manager.
 */
package app.ringtones;

import analytics.FirebaseAnalyticsHelper;
import kotlin.jvm.functions.Function0;
import app.home.SoundListFragment;
import app.home.SoundListSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.soltenia.Unit;
import app.listeners.RingtoneListener;
import events.EventLogger;
import androidx.recyclerview.widget.RecyclerView;
import app.ringtone.RingtoneSettingFragment;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;
import solsario.cysanex.R;

/**
 * One click handler for two screens. Variant 0 casts the source to a FavoritesSource for a
 * FavoritesFragment; any other value casts it to a SoundListSource for a SoundListFragment. The
 * adapter must be an ItemListAdapter built with the matching source, or the casts throw
 * ClassCastException.
 */
public final class RingtoneSettingsAction extends Lambda implements Function0 {
    public final int variant;
    /**
     * Declared as a general adapter, but invoke always casts it to ItemListAdapter.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * ItemListAdapter passes the sound id here, not a row position; the value keys both the
     * analytics ids and the file name lookup.
     */
    public final int position;

    public RingtoneSettingsAction(RecyclerView.Adapter recyclerAdapter, int position, int variant) {
        super(0);
        this.variant = variant;
        this.adapter = recyclerAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                FavoritesSource source = (FavoritesSource) ((ItemListAdapter) this.adapter).source;
                int intValue = this.position;
                FavoritesFragment fragment = source.fragment;
                // item_id and item_name both become ringtone_ followed by this string; for an id
                // string of abc, both are ringtone_abc.
                String itemIdString = fragment.getItemIdString(Integer.valueOf(intValue));
                FirebaseAnalyticsHelper analytics = fragment.getAnalytics();
                String ringtoneItemId = "ringtone_".concat(itemIdString);
                String ringtoneItemName = "ringtone_".concat(itemIdString);
                // getClass only null-checks the helper before its measurement client is read.
                analytics.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("content_type", "open_ringtone_settings");
                bundle.putString("item_id", ringtoneItemId);
                bundle.putString("item_name", ringtoneItemName);
                MeasurementClient measurement = analytics.analytics.measurement;
                measurement.getClass();
                EventLogger.logEvent(measurement, null, "select_content", bundle, false);
                // The sound's file name is passed to the sheet as SOUND_FILE_NAME.
                String itemName = fragment.getItemName(intValue);
                // The file prefix becomes FILE_PREFIX and is checked non-null on the next line,
                // so a null throws before any sheet is built.
                String filePrefix = fragment.getString(R.string.file_prefix);
                Intrinsics.checkNotNullExpressionValue(filePrefix, "getString(...)");
                // Both ad unit ids are taken from the fragment and stored without a check, so
                // either may be null in the arguments.
                String interstitialAdUnitId = fragment.getInterstitialAdUnitId();
                String nativeAdUnitId = fragment.getNativeAdUnitId();
                RingtoneSettingFragment ringtoneSettingFragment = new RingtoneSettingFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("SOUND_FILE_NAME", itemName);
                bundle2.putString("FILE_PREFIX", filePrefix);
                bundle2.putString("AD_UNIT_ID_INTERSTITIAL", interstitialAdUnitId);
                bundle2.putString("AD_UNIT_ID_NATIVE", nativeAdUnitId);
                // setArguments runs before show, since a Fragment's arguments cannot be replaced
                // once its state has been saved.
                ringtoneSettingFragment.setArguments(bundle2);
                // The listener receives the id string, the fragment, the sheet itself and 10; the
                // sound-list path passes 12 instead.
                ringtoneSettingFragment.helper = new RingtoneListener(itemIdString, fragment, ringtoneSettingFragment, 10);
                // Both paths use the same tag, so the child fragment manager holds the sheet under
                // RingtoneSettingModalBottomSheet either way.
                ringtoneSettingFragment.show(fragment.getChildFragmentManager(), "RingtoneSettingModalBottomSheet");
                return Unit.INSTANCE;
            }
            // Every variant other than 0 takes this path, and the source must be a
            // SoundListSource. The event logged is the same as in the favorites branch.
            default: {
                // Here the fragment is a SoundListFragment reached through SoundListSource. The
                // rest matches the favorites path except for the listener's last argument.
                SoundListSource source = (SoundListSource) ((ItemListAdapter) this.adapter).source;
                int intValue2 = this.position;
                SoundListFragment soundListFragment = source.fragment;
                String itemIdString = soundListFragment.getItemIdString(Integer.valueOf(intValue2));
                FirebaseAnalyticsHelper analytics = soundListFragment.getAnalytics();
                String ringtoneItemId = "ringtone_".concat(itemIdString);
                String ringtoneItemName = "ringtone_".concat(itemIdString);
                analytics.getClass();
                Bundle bundle3 = new Bundle();
                bundle3.putString("content_type", "open_ringtone_settings");
                bundle3.putString("item_id", ringtoneItemId);
                bundle3.putString("item_name", ringtoneItemName);
                MeasurementClient measurement = analytics.analytics.measurement;
                measurement.getClass();
                EventLogger.logEvent(measurement, null, "select_content", bundle3, false);
                String itemName = soundListFragment.getItemName(intValue2);
                String filePrefix = soundListFragment.getString(R.string.file_prefix);
                Intrinsics.checkNotNullExpressionValue(filePrefix, "getString(...)");
                String interstitialAdUnitId = soundListFragment.getInterstitialAdUnitId();
                String nativeAdUnitId = soundListFragment.getNativeAdUnitId();
                RingtoneSettingFragment ringtoneSettingFragment2 = new RingtoneSettingFragment();
                Bundle bundle4 = new Bundle();
                bundle4.putString("SOUND_FILE_NAME", itemName);
                bundle4.putString("FILE_PREFIX", filePrefix);
                bundle4.putString("AD_UNIT_ID_INTERSTITIAL", interstitialAdUnitId);
                bundle4.putString("AD_UNIT_ID_NATIVE", nativeAdUnitId);
                ringtoneSettingFragment2.setArguments(bundle4);
                ringtoneSettingFragment2.helper = new RingtoneListener(itemIdString, soundListFragment, ringtoneSettingFragment2, 12);
                ringtoneSettingFragment2.show(soundListFragment.getChildFragmentManager(), "RingtoneSettingModalBottomSheet");
                return Unit.INSTANCE;
            }
        }
    }
}
