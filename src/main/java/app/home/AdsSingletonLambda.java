package app.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import analytics.FirebaseAnalyticsHelper;

public final class AdsSingletonLambda extends Lambda implements Function0 {
    /**
     * A single shared instance that returns a new FirebaseAnalyticsHelper each time it is invoked.
     */
    public static final AdsSingletonLambda INSTANCE = new AdsSingletonLambda(0);

    @Override
    public final Object invoke() {
        return new FirebaseAnalyticsHelper();
    }

    public AdsSingletonLambda(int i) {
        super(i);
    }
}
