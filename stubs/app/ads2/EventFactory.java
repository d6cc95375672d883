package app.ads2;

import com.google.android.gms.internal.ads.Jo;

/** Stand-in for Firebase's analytics connector: registers a listener for an event origin. */
public interface EventFactory {
    Object createEvent(String origin, Jo listener);
}
