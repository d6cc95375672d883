package feed;

import android.content.Context;

import app.ui.AppContainer;

import kotlin.jvm.internal.Intrinsics;

public final class AdManager {
    public final AppContainer adLoader;

    /**
     * Every variant builds the same AppContainer from context and 2. A null context throws before
     * anything is created.
     */
    public AdManager(Context context, int variant) {
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.adLoader = new AppContainer(context, 2);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.adLoader = new AppContainer(context, 2);
                return;
        }
    }
}
