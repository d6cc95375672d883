package shared;

import java.util.ArrayList;
import java.util.List;

import events.ListenerAdapter;

/**
 * Stand-in for Firebase's measurement messenger: keeps the registered event listeners; as an
 * origin's listener (variant 6) it holds that origin's callback (value).
 */
public final class Holder {
    public final int variant;
    public Object value;
    public final List<ListenerAdapter> listeners = new ArrayList<>();

    public Holder(int variant) {
        this.variant = variant;
    }

    public void register(ListenerAdapter listener) {
        listeners.add(listener);
    }
}
