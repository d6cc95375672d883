package com.google.android.gms.internal.ads;

/** Stand-in for Firebase's analytics connector listener: told of the events of one origin. */
public interface Jo {
}
