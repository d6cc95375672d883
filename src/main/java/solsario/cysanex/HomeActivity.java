/*
 * Main activity hosting the home screen, with a frame that holds ads. onCreate inflates the
 * layout, checks that the ad container frame exists, and keeps the root and frame together in
 * bindingHolder before setting the content view. It then links the ad view model to this activity
 * and starts consent gathering through a new AdHelper. Next it observes the main view model's
 * liveEvent so review requests reach ReviewRequestHandler while the activity is active. Last it
 * registers the lazily built back callback. Both view models are activity-scoped and are created
 * on first getValue.
 */
package solsario.cysanex;

import app.ads.AdHelper;
import app.ads.AdViewModel;
import app.ads.CallbackObserver;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.home.ActivityLambda;
import app.home.HomeActions;
import app.home.ReviewRequestHandler;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;


import main.MainViewModel;

import messaging.MessageBus;

import review.ReviewViewModelHolder;


public final class HomeActivity extends AppCompatActivity {

    public MessageBus bindingHolder;

    public static final int DEFAULT_STATE = 0;
    public boolean adLoaded;


    /**
     * ViewModelLazy takes the class, then producers for the store, the factory and the creation
     * extras; the model is built on first getValue and lives as long as the activity's store.
     */
    public final ViewModelLazy<MainViewModel> viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(MainViewModel.class), new ActivityLambda(this,0), new HomeActions(this,3), new ActivityLambda(this,1));

    public final ViewModelLazy<AdViewModel> adViewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(AdViewModel.class), new ActivityLambda(this,3), new ActivityLambda(this,2), new ActivityLambda(this,4));

    public final ArrayList items = new ArrayList();
    /**
     * Built only on its first getValue, which onCreate calls when registering it with the back
     * dispatcher.
     */
    public final Lazy<ReviewViewModelHolder> backCallback = LazyKt.lazy(new HomeActions(this,0));

    public AdHelper adHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        getWindow().getDecorView();
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // findChildViewById searches only the root's direct children, so the ad container must sit
        // directly under the root layout.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container_view);
        if (frameLayout == null) {
            // The message names the missing view's resource so a layout mismatch shows which id is
            // absent.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ad_container_view)));
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        MessageBus messageBus = new MessageBus(constraintLayout, frameLayout);
        this.bindingHolder = messageBus;
        setContentView(constraintLayout);
        AdViewModel adViewModel = (AdViewModel) this.adViewModel.getValue();
        // First access to the ad view model here creates it, then it receives a holder built from
        // this activity.
        adViewModel.activityHolder = new MessageBus(this, 2);
        AdHelper adHelper = new AdHelper(this);
        this.adHelper = adHelper;
        // Consent gathering starts once per onCreate; the HomeActions callback receives its
        // outcome.
        adHelper.gatherConsent(this, new HomeActions(this,2));
        MutableLiveData liveEvent = ((MainViewModel) this.viewModel.getValue()).liveEvent;
        ReviewRequestHandler reviewRequestHandler = new ReviewRequestHandler(this,1);
        // Observing with this activity as owner delivers events only while it is started and drops
        // the observer when it is destroyed.
        liveEvent.observe(this, new CallbackObserver(2, reviewRequestHandler));
        // Back on the home screen ends the session, which may bring the review prompt.
        getOnBackPressedDispatcher().addCallback(this, this.backCallback.getValue());
    }
}
