package com.google.android.gms.internal.ads;

/** Stand-in for a Google Mobile Ads internal string helper: ends a toString with a value and a closing character. */
public final class iv {
    private iv() {
    }

    public static String l(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
