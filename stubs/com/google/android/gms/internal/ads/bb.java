package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' remote ad listener: closed (c) and opened (q). */
public interface bb {
    void c() throws RemoteException;

    void q() throws RemoteException;
}
