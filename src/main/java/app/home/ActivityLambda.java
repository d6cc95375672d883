/*
 * One Function0 class whose index chooses what it produces for a ComponentActivity: the view-model
 * store, the creation extras or the factory, a SavedStateViewModelFactory built from the intent
 * extras, a fully-drawn report, a FullyDrawnReporter, or, by default, an OnBackPressedDispatcher.
 * Indexes 0 and 3 return the same thing, and so do 1 and 4. Index 7 and the default cast the
 * activity to BaseActivity, so they need that subclass.
 */
package app.home;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.SavedStateViewModelFactory;

import base.BackInvokedObserver;
import base.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tasks.PostedTask;

public final class ActivityLambda extends Lambda implements Function0 {
    public final int index;
    public final ComponentActivity activity;

    public ActivityLambda(ComponentActivity componentActivity, int i) {
        super(0);
        this.index = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity;
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getDefaultViewModelProviderFactory();
            case 3:
                return this.activity.getViewModelStore();
            case 4:
                return this.activity.getDefaultViewModelCreationExtras();
            case 5:
                componentActivity = this.activity;
                Application application = componentActivity.getApplication();
                Bundle extras;
                // An activity without an intent passes null extras to the factory.
                if (componentActivity.getIntent() != null) {
                    extras = componentActivity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                return new SavedStateViewModelFactory(application, componentActivity, extras);
            case 6:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 7:
                componentActivity = this.activity;
                // The reporter runs on the main executor, and its callback is a second
                // ActivityLambda with index 6, which calls reportFullyDrawn and returns Unit.
                return new FullyDrawnReporter(ContextCompat.getMainExecutor(componentActivity), new ActivityLambda((BaseActivity) componentActivity, 6));
            default:
                BaseActivity baseActivity = (BaseActivity) this.activity;
                OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(new PostedTask(baseActivity, 1, null));
                // Below API 33 the dispatcher is returned without the back-invoked observer.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The lifecycle observer has to be added on the main thread.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread, attaching the observer is posted as a PostedTask
                        // that carries the dispatcher, while the dispatcher itself is returned at
                        // once.
                        new Handler(Looper.getMainLooper()).post(new PostedTask(baseActivity, 2, dispatcher));
                    } else {
                        BackInvokedObserver observer = new BackInvokedObserver(dispatcher, baseActivity);
                        baseActivity.lifecycleRegistry.addObserver(observer);
                    }
                }
                return dispatcher;
        }
    }
}
