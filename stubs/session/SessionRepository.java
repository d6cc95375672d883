package session;

import java.util.EnumMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import subscribers.Subscriber;

/**
 * Stand-in for Firebase Sessions' dependency registry: the subscribers registered by name, handed
 * out (handle) to whoever starts a session.
 */
public final class SessionRepository {
    private final Map<SubscriberName, Subscriber> subscribers = new EnumMap<>(SubscriberName.class);

    public synchronized void register(Subscriber subscriber) {
        subscribers.put(subscriber.getSessionSubscriberName(), subscriber);
    }

    public synchronized Object handle(Continuation continuation) {
        return new EnumMap<>(subscribers);
    }
}
