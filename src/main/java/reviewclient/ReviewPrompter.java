package reviewclient;

/** Holds the manager that review requests go through. */
public final class ReviewPrompter {
    /**
     * Untyped; users must cast it to the manager they expect.
     */
    public final Object reviewManager;

    public ReviewPrompter(Object reviewManager) {
        this.reviewManager = reviewManager;
    }
}
