package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the sound and image licences screen (layout fragment_licenses). */
public final class LicensesBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Both views are passed in, not looked up here; rootView is the layout's root, recyclerView
     * the list inside it.
     */
    public LicensesBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
