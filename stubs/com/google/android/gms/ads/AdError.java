package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad error: a code and a message. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
