package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Stand-in for the default Firebase app: hands out its components (Crashlytics here). */
public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public Object get(Class component) {
        return component == FirebaseCrashlytics.class ? FirebaseCrashlytics.getInstance() : null;
    }
}
