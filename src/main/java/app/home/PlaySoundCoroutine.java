package app.home;

import continuation.Continuation;

import core.Unit;

import coroutines.SuspendLambda;

import failures.ResultChecks;

import functions.Function2;

import prefs.SoundPreferences;

import scope.CoroutineScope;

/**
 * Plays a sound through SoundPreferences in a coroutine; it has no suspension points and ignores
 * its scope.
 */
public final class PlaySoundCoroutine extends SuspendLambda implements Function2 {
    public final SoundListFragment fragment;
    public final int soundId;

    public PlaySoundCoroutine(SoundListFragment soundListFragment, int i, Continuation continuation) {
        super(2, continuation);
        this.fragment = soundListFragment;
        this.soundId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PlaySoundCoroutine coroutine = (PlaySoundCoroutine) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PlaySoundCoroutine(this.fragment, this.soundId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ((SoundPreferences) this.fragment.soundPreferencesHolder.getValue()).handleSound(this.soundId);
        return Unit.INSTANCE;
    }
}
