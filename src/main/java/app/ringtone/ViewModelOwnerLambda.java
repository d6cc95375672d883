package app.ringtone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The owner of a screen's view model: what the owner producer gives (the variant marks the use site). */
public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final int variant;

    public ViewModelOwnerLambda(Function0 ownerProducer, int variant) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.variant = variant;
    }

    /**
     * The variant does not change the result. Each call asks the producer again.
     */
    @Override
    public final Object invoke() {
        return ownerProducer.invoke();
    }
}
