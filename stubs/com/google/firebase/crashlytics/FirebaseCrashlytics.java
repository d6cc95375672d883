package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Crashlytics: keeps the reported exceptions and the collection switch. */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final List<Throwable> recorded = new ArrayList<>();
    public Boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Null is kept here; Crashlytics ignores null with a warning.
     */
    public void recordException(Throwable throwable) {
        recorded.add(throwable);
    }

    public void setCrashlyticsCollectionEnabled(Boolean enabled) {
        this.collectionEnabled = enabled;
    }
}
