/*
 * A two-argument suspend lambda whose body posts onComplete to the main looper and returns Unit
 * without waiting for it to run. invoke makes a fresh copy bound to the given continuation through
 * create and runs its body straight away; the scope argument is ignored.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Starts the ads once per helper: the completion runs on the main thread. */
public final class AdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdHelper helper;
    public final kotlin.jvm.functions.Function0 onComplete;

    public AdsInitializer(AdHelper helper, kotlin.jvm.functions.Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdsInitializer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdsInitializer(this.helper, this.onComplete, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before anything is posted, so onComplete is skipped on
        // failure.
        ResultKt.throwOnFailure(result);
        // Posting queues the call on the main thread even when this body already runs there, so it
        // runs after the current message.
        new Handler(Looper.getMainLooper()).post(this.onComplete::invoke);
        return Unit.INSTANCE;
    }
}
