package app.contextcache;

/**
 * What a listener acts on for its owner: R.b_2 reads target as the dropdown menu whose icon it
 * shows to or hides from accessibility. Equality is identity, which R.b_2's equality follows.
 */
public final class ContextCacheOwner {
    public final Object target;

    public ContextCacheOwner(Object target) {
        this.target = target;
    }
}
