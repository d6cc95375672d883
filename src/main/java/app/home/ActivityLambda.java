package app.home;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.SavedStateViewModelFactory;

import base.BaseActivity;

import core.Unit;

import functions.Function0;

import lang.Intrinsics;
import lang.Lambda;

import tasks.PostedTask;

/**
 * Bundles several no-argument ComponentActivity factories chosen by index; indices 0/3 and 1/4
 * call the same methods.
 */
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
                return this.activity.e();
            case 1:
                return this.activity.d();
            case 2:
                return this.activity.c();
            case 3:
                return this.activity.e();
            case 4:
                return this.activity.d();
            case 5:
                componentActivity = this.activity;
                Application application = componentActivity.getApplication();
                Bundle extras;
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
                // The reporter's callback is index 6, which calls reportFullyDrawn.
                return new FullyDrawnReporter(componentActivity.z, new ActivityLambda((BaseActivity) componentActivity, 6));
            default:
                // Cases 7 and default cast to BaseActivity and fail with ClassCastException for
                // any other ComponentActivity.
                BaseActivity baseActivity = (BaseActivity) this.activity;
                OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(new androidx.activity.d_2(baseActivity, 1));
                // Below API 33 the dispatcher is returned without a lifecycle observer.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The lifecycle observer has to be added on the main thread.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new PostedTask(baseActivity, 2, dispatcher));
                    } else {
                        androidx.activity.h observer = new androidx.activity.h(dispatcher, 0, baseActivity);
                        baseActivity.lifecycleRegistry.a(observer);
                    }
                }
                return dispatcher;
        }
    }
}
