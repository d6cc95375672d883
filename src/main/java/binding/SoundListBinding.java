/*
 * Holds the six views of a sound list screen as one object. The constructor only stores the views
 * it is given and looks nothing up, so callers must find each view in the layout first.
 */
package binding;

import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

/** The views of a sound list screen (layout fragment_sound_list). */
public final class SoundListBinding {
    /**
     * The layout's root, the view to hand back as the screen's content.
     */
    public final CoordinatorLayout root;
    public final ChipGroup chipGroup;
    public final HorizontalScrollView horizontalScrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public SoundListBinding(CoordinatorLayout root, ChipGroup chipGroup, HorizontalScrollView horizontalScrollView, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.horizontalScrollView = horizontalScrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
