package app.home;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.google.android.gms.internal.measurement.m0_2;

import lang.Intrinsics;

import logging.EventLogger;

import tracking.CategoryState;

/**
 * Logs a select_content analytics event and switches the category when a chip becomes checked;
 * unchecking does nothing.
 */
public final class CategoryChipListener implements CompoundButton.OnCheckedChangeListener {
    public final SoundListFragment owner;
    public final CategoryItem category;

    public CategoryChipListener(SoundListFragment soundListFragment, CategoryItem categoryItem) {
        this.owner = soundListFragment;
        this.category = categoryItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SoundListFragment soundListFragment = this.owner;
        Intrinsics.checkNotNullParameter(soundListFragment, "this$0");
        CategoryItem categoryItem = this.category;
        Intrinsics.checkNotNullParameter(categoryItem, "$categoryForChip");
        if (isChecked) {
            CategoryState categoryState = soundListFragment.categoryState();
            String str = categoryItem.name;
            Intrinsics.checkNotNullParameter(str, "categoryName");
            categoryState.getClass();
            Bundle bundle = new Bundle();
            bundle.putString("content_type", "select_category");
            bundle.putString("item_id", str);
            bundle.putString("item_name", str);
            m0_2 measurement = categoryState.analytics.measurement;
            measurement.getClass();
            EventLogger.logEvent(measurement, null, "select_content", bundle, false);
            // The sounds are refreshed before the new category id is published to the view model.
            soundListFragment.refreshSounds();
            ((CategoryViewModel) soundListFragment.categoryViewModelHolder.getValue()).selectedCategory.i(categoryItem.id);
        }
    }
}
