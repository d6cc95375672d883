/*
 * A two-argument suspend lambda that reports whether a state it receives is the same instance it
 * was built with, and whether that instance counts as live. invoke makes a fresh copy through
 * create, which stores the first argument in current, and then runs invokeSuspend on that copy.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.soltenia.Unit;
import kotlin.ResultKt;

public final class ActiveStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object current;
    public final DataState initial;

    public ActiveStateCheck(DataState dataState, Continuation continuation) {
        super(2, continuation);
        this.initial = dataState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        DataState dataState = (DataState) first;
        ActiveStateCheck activeStateCheck = (ActiveStateCheck) create(dataState, (Continuation) second);
        return activeStateCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActiveStateCheck activeStateCheck = new ActiveStateCheck(this.initial, continuation);
        activeStateCheck.current = obj;
        return activeStateCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DataState dataState = (DataState) this.current;
        DataState dataState2 = this.initial;
        // The states are compared by identity, not equality. An InitialState or FailedState in
        // initial always gives false, even when current is that same object.
        return Boolean.valueOf(!(dataState2 instanceof InitialState) && !(dataState2 instanceof FailedState) && dataState == dataState2);
    }
}
