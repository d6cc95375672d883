package app.home;

import androidx.recyclerview.widget.RecyclerView;

/** What the sound list's adapter works for: the list's fragment and its recycler view. */
public final class SoundListSource {
    public final SoundListFragment fragment;
    public final RecyclerView recyclerView;

    /**
     * Both are passed in together; the recycler view is not looked up through the fragment.
     */
    public SoundListSource(SoundListFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }
}
