package messaging;

/**
 * Holds what a screen hands on to others: the activity's root and ad container (target and
 * value), or one object with the variant it was made for (an activity or a fragment).
 */
public final class MessageBus {
    public final Object target;
    public final Object value;
    public final int variant;

    public MessageBus(Object target, Object value) {
        this.target = target;
        this.value = value;
        // The two-object form always has variant 0; the one-object form always has a null value.
        this.variant = 0;
    }

    public MessageBus(Object target, int variant) {
        this.target = target;
        this.value = null;
        this.variant = variant;
    }
}
