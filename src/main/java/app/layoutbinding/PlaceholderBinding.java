package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import solsario.cysanex.R;

/** An empty list row (layout view_holder_placeholder), kept for an ad that has not come yet. */
public final class PlaceholderBinding {
    public final View root;

    public PlaceholderBinding(View root) {
        this.root = root;
    }

    public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached: parent only gives the layout params, and the recycler view adds the row
        // itself.
        return new PlaceholderBinding(inflater.inflate(R.layout.view_holder_placeholder, parent, false));
    }
}
