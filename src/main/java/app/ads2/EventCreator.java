package app.ads2;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.ads.Jo;

import connector.EventResult;
import connector.FiamListener;

import events.ListenerAdapter;
import events.OriginNames;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import shared.Holder;

public final class EventCreator implements EventFactory {
    public static volatile EventCreator INSTANCE;
    public final Holder messenger;
    public final ConcurrentHashMap cache;

    public EventCreator(Holder holder) {
        Preconditions.checkNotNull(holder);
        this.messenger = holder;
        this.cache = new ConcurrentHashMap();
    }

    /**
     * Returns null for names in OriginNames.names, for an empty name, for a name that already has
     * a listener, and for any name other than "fiam" or "clx".
     */
    public final EventResult createEvent(String str, Jo jo) {
        if (!OriginNames.names.contains(str)) {
            // Only one listener is kept per origin.
            if (str.isEmpty() || !this.cache.containsKey(str) || this.cache.get(str) == null) {
                Object listener;
                if ("fiam".equals(str)) {
                    FiamListener fiamListener = new FiamListener();
                    listener = fiamListener;
                    fiamListener.listener = jo;
                    // The listener is registered before its event name set exists, so a
                    // callback that arrives during register would see it unset.
                    this.messenger.register(new ListenerAdapter(listener, 0));
                    fiamListener.eventNames = new HashSet();
                } else if ("clx".equals(str)) {
                    Holder clxListener = new Holder(6);
                    listener = clxListener;
                    clxListener.value = jo;
                    this.messenger.register(new ListenerAdapter(listener, 1));
                } else {
                    listener = null;
                }
                if (listener == null) {
                    return null;
                }
                // Caching the listener makes a second call with the same name return null instead
                // of registering again.
                this.cache.put(str, listener);
                // A non-null result means a new listener was registered for this call.
                return new EventResult(15);
            }
        }
        return null;
    }
}
