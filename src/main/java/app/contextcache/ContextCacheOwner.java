package app.contextcache;

/**
 * What a listener acts on for its owner: accessibility.EndIconTouchExplorationListener reads
 * target as the dropdown menu whose icon it shows to or hides from accessibility. Equality is
 * identity, which the listener's equality follows.
 */
public final class ContextCacheOwner {
    /**
     * Kept as given; no equals or hashCode is defined, so two owners of one target are never
     * equal.
     */
    public final Object target;

    public ContextCacheOwner(Object target) {
        this.target = target;
    }
}
