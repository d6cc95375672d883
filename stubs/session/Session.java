package session;

/** Stand-in for Firebase Sessions' session: its id. */
public final class Session {
    public final String sessionId;

    public Session(String sessionId) {
        this.sessionId = sessionId;
    }
}
