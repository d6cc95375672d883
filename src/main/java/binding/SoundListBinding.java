package binding;

import android.view.View;
import solsario.cysanex.R;

/** The views of a sound list screen (layout R.layout.fragment_sound_list). */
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
