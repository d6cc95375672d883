package session;

/** Stand-in for Firebase Sessions' subscriber names: the SDKs that follow the sessions. */
public enum SubscriberName {
    CRASHLYTICS,
    PERFORMANCE
}
