/*
 * Pairs a coroutine mutex with an optional subscriber that starts null and can be set later;
 * equality, hashing and the text form use both fields.
 */
package session;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

import subscribers.Subscriber;

public final class Dependency {

    public final Mutex mutex;
    /**
     * Because this field can change, a Dependency's hash changes when a subscriber is set, so it
     * should not be changed while the object sits in a hashed collection.
     */
    public Subscriber subscriber;

    public Dependency(MutexImpl mutexImpl) {
        this.mutex = mutexImpl;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        if (!Intrinsics.areEqual(this.mutex, dependency.mutex)) {
            return false;
        }
        return Intrinsics.areEqual(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        // A null subscriber adds zero, so the hash is then just the mutex hash times 31.
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
