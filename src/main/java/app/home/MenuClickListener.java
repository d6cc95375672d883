/*
 * Sends the home toolbar's two menu items to the fragment's favorites and settings screens, and
 * returns true once either is handled.
 */
package app.home;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import solsario.cysanex.R;

/** The home toolbar's menu: opens the favorites or the settings screen. */
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final SoundListFragment fragment;
    public final int variant;

    public MenuClickListener(SoundListFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_favorites) {
            fragment.openFavorites();
            return true;
        }
        if (item.getItemId() == R.id.menu_settings) {
            fragment.openSettings();
            return true;
        }
        // Any other item id is not handled here, so false tells the toolbar the click was not
        // consumed.
        return false;
    }
}
