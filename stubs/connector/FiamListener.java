package connector;

import com.google.android.gms.internal.ads.Jo;

import java.util.Set;

/** Stand-in for Firebase's analytics connector listener of the in-app messaging origin: its listener and the event names it follows. */
public final class FiamListener {
    public Jo listener;
    public Set eventNames;
}
