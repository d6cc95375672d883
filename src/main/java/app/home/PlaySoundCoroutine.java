/*
 * Coroutine body that asks the fragment's lazily created SoundPreferences to handle one sound id.
 * invoke builds a fresh copy bound to the given continuation through create, runs invokeSuspend at
 * once, and returns Unit. invokeSuspend has no suspension point, so the whole call finishes on the
 * caller's thread.
 */
package app.home;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import prefs.SoundPreferences;

import kotlinx.coroutines.CoroutineScope;

public final class PlaySoundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SoundListFragment fragment;
    public final int soundId;

    public PlaySoundCoroutine(SoundListFragment soundListFragment, int i, Continuation continuation) {
        super(2, continuation);
        this.fragment = soundListFragment;
        this.soundId = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope coroutineScope = (CoroutineScope) first;
        PlaySoundCoroutine coroutine = (PlaySoundCoroutine) create(coroutineScope, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaySoundCoroutine(this.fragment, this.soundId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume result is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        ((SoundPreferences) this.fragment.contentLoader.getValue()).handleSound(this.soundId);
        return Unit.INSTANCE;
    }
}
