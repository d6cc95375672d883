package events;

/** Moments at which the app may ask for a review. */
public enum ReviewTrigger {
    /**
     * The only moment defined at which a review request may start.
     */
    SESSION_END
}
