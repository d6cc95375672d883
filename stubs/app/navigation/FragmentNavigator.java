package app.navigation;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the parts of AndroidX Navigation's fragment navigator that
 * app.datastore.ObserverAction reads: the pending fragment operations (Pairs whose first is the
 * fragment's tag) and the factory of the view lifecycle observer for a back stack entry.
 */
public final class FragmentNavigator {
    public final ArrayList pendingOps = new ArrayList();
    public final Function1 observerFactory;

    public FragmentNavigator(Function1 observerFactory) {
        this.observerFactory = observerFactory;
    }
}
