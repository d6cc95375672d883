package app.ringtones;

/** What the favorites list's adapter works for: the favorites fragment. */
public final class FavoritesSource {
    public final FavoritesFragment fragment;

    /**
     * Holds the fragment itself for as long as this source lives.
     */
    public FavoritesSource(FavoritesFragment fragment) {
        this.fragment = fragment;
    }
}
