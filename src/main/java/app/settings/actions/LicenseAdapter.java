/*
 * Shows one string per row, using the platform's single-line list row as a plain text row.
 */
package app.settings.actions;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** One row a licence text. */
public final class LicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept, not copied, so later changes to it need a notify call to show.
     */
    public final List<String> licenses;

    public LicenseAdapter(List<String> licenses) {
        this.licenses = licenses;
    }

    @Override
    public int getItemCount() {
        return licenses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because the platform layout simple_list_item_1 has a TextView as its
        // root.
        TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass stands in for a holder class.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    /**
     * The position indexes the list directly, one licence per row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(licenses.get(position));
    }
}
