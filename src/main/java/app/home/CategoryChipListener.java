/*
 * Handles a category chip's check change. When a chip becomes checked, it logs a select_content
 * analytics event naming the category, stops any playing animation, and sets the list view model's
 * mutableLoading to the chip's category id.
 */
package app.home;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.google.android.gms.internal.measurement.MeasurementClient;

import kotlin.jvm.internal.Intrinsics;

import events.EventLogger;

import analytics.FirebaseAnalyticsHelper;

public final class CategoryChipListener implements CompoundButton.OnCheckedChangeListener {
    public final SoundListFragment owner;
    public final CategoryForChip category;

    public CategoryChipListener(SoundListFragment soundListFragment, CategoryForChip categoryItem) {
        this.owner = soundListFragment;
        this.category = categoryItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SoundListFragment soundListFragment = this.owner;
        Intrinsics.checkNotNullParameter(soundListFragment, "this$0");
        CategoryForChip categoryItem = this.category;
        Intrinsics.checkNotNullParameter(categoryItem, "$categoryForChip");
        // An unchecked change is ignored, so only a newly selected category is logged and applied.
        if (isChecked) {
            FirebaseAnalyticsHelper analyticsHelper = soundListFragment.getAnalytics();
            String str = categoryItem.nameForFirebase;
            Intrinsics.checkNotNullParameter(str, "categoryName");
            analyticsHelper.getClass();
            Bundle bundle = new Bundle();
            // The category's nameForFirebase fills both item_id and item_name, and content_type is
            // fixed to select_category.
            bundle.putString("content_type", "select_category");
            bundle.putString("item_id", str);
            bundle.putString("item_name", str);
            MeasurementClient measurement = analyticsHelper.analytics.measurement;
            measurement.getClass();
            // The event goes straight to the measurement client with a null first argument and
            // false as the final flag.
            EventLogger.logEvent(measurement, null, "select_content", bundle, false);
            soundListFragment.stopPlayingAnimation();
            ((SoundListViewModel) soundListFragment.viewModel.getValue()).mutableLoading.setValue(categoryItem.categoryId);
        }
    }
}
