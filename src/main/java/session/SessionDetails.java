/*
 * Immutable value holding a session id, rejecting null when it is built; equality, the hash and
 * the text form all follow that id.
 */
package session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, null included, fails this check and compares unequal.
        if (obj instanceof SessionDetails) {
            return Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("SessionDetails(sessionId=").append(this.sessionId).append(')').toString();
    }
}
