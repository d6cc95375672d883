package subscribers;

import session.SubscriberName;

/** Stand-in for Firebase Sessions' subscriber: an SDK told of each new session. */
public interface Subscriber {
    SubscriberName getSessionSubscriberName();
}
