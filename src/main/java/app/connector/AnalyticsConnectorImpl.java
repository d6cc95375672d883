/*
 * Registers at most one analytics connector listener per origin and hands a wrapped form of it to
 * the shared messenger through a ListenerAdapter. Origins found in OriginNames.names are refused.
 * Only "fiam" and "clx" produce a wrapper, and any other origin returns null. Each wrapper is
 * stored in cache under its origin, so a later call for an origin that already has a non-null
 * entry returns null without registering again.
 */
package app.connector;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import connector.AnalyticsConnectorHandle;
import connector.FiamListener;

import events.ListenerAdapter;
import events.OriginNames;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import shared.Holder;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads.
     */
    public static volatile AnalyticsConnectorImpl INSTANCE;
    public final Holder messenger;
    /**
     * Maps an origin string to the wrapper object registered for it, and is filled only after a
     * successful registration.
     */
    public final ConcurrentHashMap cache;

    public AnalyticsConnectorImpl(Holder holder) {
        Preconditions.checkNotNull(holder);
        this.messenger = holder;
        this.cache = new ConcurrentHashMap();
    }

    /**
     * Returns a new handle on success, or null when the origin is refused, already holds a
     * listener, or is neither fiam nor clx.
     */
    public final AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnector.AnalyticsConnectorListener connectorListener) {
        if (!OriginNames.names.contains(origin)) {
            // Only one listener is kept per origin.
            if (origin.isEmpty() || !this.cache.containsKey(origin) || this.cache.get(origin) == null) {
                Object listener;
                if ("fiam".equals(origin)) {
                    FiamListener fiamListener = new FiamListener();
                    listener = fiamListener;
                    fiamListener.listener = connectorListener;
                    // The listener is registered before its event name set exists, so a
                    // callback that arrives during register would see it unset.
                    this.messenger.register(new ListenerAdapter(listener, 0));
                    fiamListener.eventNames = new HashSet();
                } else if ("clx".equals(origin)) {
                    Holder clxListener = new Holder(6);
                    listener = clxListener;
                    clxListener.value = connectorListener;
                    // The clx wrapper is a Holder whose value is the caller's listener, and it
                    // goes to the adapter with 1 where fiam used 0.
                    this.messenger.register(new ListenerAdapter(listener, 1));
                } else {
                    listener = null;
                }
                if (listener == null) {
                    return null;
                }
                // An unsupported origin returns before reaching this point, so it never leaves a
                // cache entry.
                this.cache.put(origin, listener);
                return new AnalyticsConnectorHandle(15);
            }
        }
        return null;
    }
}
