package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' remote ad listener: closed and opened. */
public interface RemoteAdListener {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
