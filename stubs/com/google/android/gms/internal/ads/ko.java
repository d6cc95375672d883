package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads' ad error: a code and a message. */
public class ko {
    public final int code;
    public final String message;

    public ko(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
