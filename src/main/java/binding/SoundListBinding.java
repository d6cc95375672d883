package binding;

import android.view.View;

/** The views of a sound list screen (layout 2131492916). */
public final class SoundListBinding {
    public final View root;
    public final View chipGroup;
    public final View horizontalScrollView;
    public final View progressBar;
    public final View recyclerView;
    public final View toolbar;

    public SoundListBinding(View root, View chipGroup, View horizontalScrollView, View progressBar, View recyclerView, View toolbar) {
        this.root = root;
        this.chipGroup = chipGroup;
        this.horizontalScrollView = horizontalScrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
