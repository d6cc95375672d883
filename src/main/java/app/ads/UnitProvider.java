/*
 * A zero-argument function that does nothing and returns Unit, shared through a single instance.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitProvider extends Lambda implements Function0 {
    public static final UnitProvider instance = new UnitProvider(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    /**
     * The arity goes to Lambda; the shared instance uses 0 to match Function0.
     */
    public UnitProvider(int arity) {
        super(arity);
    }
}
