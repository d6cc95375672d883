/*
 * Holds a list row that has no content of its own.
 */
package app.sound.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds an empty list row. */
public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
