package app.ringtone;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import app.ads.AdEventForwarder;
import app.ads.AdHelper;
import app.callback.ViewCallback;
import app.consent.ConsentHelper;
import app.databinding.RingtoneSettingBinding;
import app.interstitial.AdLoader;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.SynchronizedLazyImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import solsario.domain_ringtone.NativeAdViewForDialogCompleteSettingRingtone;

/**
 * Screen for choosing a ringtone source; the binding exists only between view creation and A(),
 * which clears it.
 */
public final class RingtoneSettingFragment extends s2.f_2 {
   public RingtoneSettingBinding binding;
   public final ViewModelLazy viewModel$delegate;
   public ConsentHelper helper;
   public final SynchronizedLazyImpl viewModelFactory$delegate;
   public NativeAd nativeAd;
   public AdLoader adLoader;
   public final androidx.fragment.app.s_2 pickAudioLauncher;
   public final androidx.fragment.app.s_2 requestPermissionLauncher;
   public final androidx.fragment.app.s_2 pickFileLauncher;
   public final androidx.fragment.app.s_2 recordAudioLauncher;
   public final SynchronizedLazyImpl titleLazy$delegate;
   public final SynchronizedLazyImpl uriLazy$delegate;
   public final SynchronizedLazyImpl filePrefixLazy$delegate;
   public final SynchronizedLazyImpl iconLazy$delegate;
   public final SynchronizedLazyImpl messageResIdLazy$delegate;
   public final SynchronizedLazyImpl typeLazy$delegate;
   public final SynchronizedLazyImpl mimeLazy$delegate;
   public final SynchronizedLazyImpl adProviderLazy$delegate;

   public RingtoneSettingFragment() {
      final int index = 0;
      FragmentAccessorLambda ownerProducer = new FragmentAccessorLambda(index, this);
      // Index 0 selects the fragment-accessor and view-model producer variants; the extras
      // producer below uses variant 1 of the same lambda class.
      final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(ownerProducer, index));
      Function0 storeProducer = (Function0)(new ViewModelStateLambda(owner, index));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(RingtoneViewModel.class);
      Function0 factoryProducer = (Function0)(new ViewModelStoreLambda(this, owner, index));
      ViewModelStateLambda extrasProducer = new ViewModelStateLambda(owner, 1);
      // The view model is created lazily on first getViewModel() call, not in the constructor.
      this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      final AppConfigLambda factoryInitializer = new AppConfigLambda(this, 11);
      this.viewModelFactory$delegate = new SynchronizedLazyImpl(factoryInitializer, null);
      // Launchers are registered in the constructor because activity result registration has to
      // happen before the fragment is created.
      this.pickAudioLauncher = this.M(new RingtoneContract(4), new LauncherResultCallback(this, 0));
      this.requestPermissionLauncher = this.M(new RingtoneContract(index), new LauncherResultCallback(this, 1));
      this.pickFileLauncher = this.M(new RingtoneContract(3), new LauncherResultCallback(this, 2));
      this.recordAudioLauncher = this.M(new RingtoneContract(2), new LauncherResultCallback(this, 3));
      // Each settings value is computed once on first access; the numeric tag picks which value
      // the shared lambda class produces.
      AppConfigLambda titleInitializer = new AppConfigLambda(this, 3);
      this.titleLazy$delegate = new SynchronizedLazyImpl(titleInitializer, null);
      AppConfigLambda uriInitializer = new AppConfigLambda(this, 4);
      this.uriLazy$delegate = new SynchronizedLazyImpl(uriInitializer, null);
      AppConfigLambda filePrefixInitializer = new AppConfigLambda(this, 5);
      this.filePrefixLazy$delegate = new SynchronizedLazyImpl(filePrefixInitializer, null);
      AppConfigLambda iconInitializer = new AppConfigLambda(this, 12);
      this.iconLazy$delegate = new SynchronizedLazyImpl(iconInitializer, null);
      AppConfigLambda messageInitializer = new AppConfigLambda(this, 13);
      this.messageResIdLazy$delegate = new SynchronizedLazyImpl(messageInitializer, null);
      AppConfigLambda typeInitializer = new AppConfigLambda(this, 1);
      this.typeLazy$delegate = new SynchronizedLazyImpl(typeInitializer, null);
      AppConfigLambda mimeInitializer = new AppConfigLambda(this, 2);
      this.mimeLazy$delegate = new SynchronizedLazyImpl(mimeInitializer, null);
      AppConfigLambda adProviderInitializer = new AppConfigLambda(this, 0);
      this.adProviderLazy$delegate = new SynchronizedLazyImpl(adProviderInitializer, null);
   }

   /**
    * Ordinals 0 to 3 each pick a title and message pair; any other ordinal shows no dialog.
    */
   public static final void access$showDialogForState(RingtoneSettingFragment $this, RingtoneType state) {
      switch(state.ordinal()) {
      case 0:
         $this.showDialog(2131951883, 2131951884);
         break;
      case 1:
         $this.showDialog(2131951872, 2131951873);
         break;
      case 2:
         $this.showDialog(2131951878, 2131951879);
         break;
      case 3:
         $this.showDialog(2131951876, 2131951877);
      }

   }

   // Runs the callback directly when no ad is loaded, otherwise after the ad has been shown.
   public static final void access$loadAdIfNeeded(RingtoneSettingFragment $this, Function0 onComplete) {
      AdLoader loader = $this.adLoader;
      if (loader == null) {
         onComplete.invoke();
      } else {
         // The callback is installed before show() so the completion forwarded by the ad is not
         // missed.
         loader.setCallback(new AdEventForwarder(onComplete, 1));
         // The field is read again because it is mutable and show() is only called when it is
         // still set.
         AdLoader currentLoader = $this.adLoader;
         if (currentLoader != null) {
            currentLoader.show($this.N());
         }
      }

   }

   @Override
   public final void A() {
      super.A();
      // Clears the view binding so later binding users fail their null checks instead of touching
      // a destroyed view.
      this.binding = null;
   }

   @Override
   public final void F() {
      super.F();
   }

   public final String getTitle() {
      return (String)this.titleLazy$delegate.getValue();
   }

   public final Uri getUri() {
      return (Uri)this.uriLazy$delegate.getValue();
   }

   public final int getMessageResId() {
      return ((Number)this.messageResIdLazy$delegate.getValue()).intValue();
   }

   public final RingtoneViewModel getViewModel() {
      return (RingtoneViewModel)this.viewModel$delegate.getValue();
   }

   public final void showDialog(int titleResId, int messageResId) {
      // The inflater is cached in h0 and created only on first use.
      LayoutInflater inflater = this.h0;
      if (inflater == null) {
         inflater = this.C(null);
         this.h0 = inflater;
      }

      View dialogView = inflater.inflate(2131492914, (ViewGroup)null);
      // A loaded native ad is shown in place of the default button.
      if (this.nativeAd != null) {
         NativeAdViewForDialogCompleteSettingRingtone adView = (NativeAdViewForDialogCompleteSettingRingtone)dialogView.findViewById(2131296405);
         if (adView != null) {
            NativeAd ad = this.nativeAd;
            Intrinsics.checkNotNull(ad);
            adView.setNativeAd(ad);
            adView.setVisibility(0);
         }

         Button hiddenButton = (Button)dialogView.findViewById(2131296402);
         if (hiddenButton != null) {
            hiddenButton.setVisibility(8);
         }
      }

      TextView titleView = (TextView)dialogView.findViewById(2131296406);
      if (titleView != null) {
         titleView.setText(titleResId);
      }

      // -1 means no message; the origin and media-type lines stay hidden in that case.
      if (this.getMessageResId() != -1) {
         TextView originView = (TextView)dialogView.findViewById(2131296401);
         originView.setText(this.getMessageResId());
         originView.setVisibility(0);
         TextView mediaTypeView = (TextView)dialogView.findViewById(2131296404);
         mediaTypeView.setText(messageResId);
         mediaTypeView.setVisibility(0);
      }

      // The dialog is built before the listeners so both buttons can dismiss this same instance.
      AlertDialog dialog = (new AlertDialog.Builder(this.j())).setView(dialogView).create();
      Button actionButton = (Button)dialogView.findViewById(2131296402);
      if (actionButton != null) {
         actionButton.setOnClickListener(new DialogButtonListener(this, dialog, 0));
      }

      AppCompatImageButton closeButton = (AppCompatImageButton)dialogView.findViewById(2131296403);
      if (closeButton != null) {
         closeButton.setOnClickListener(new DialogButtonListener(this, dialog, 1));
      }

      dialog.show();
   }

   public final void showSnackbar(int messageResId) {
      RingtoneSettingBinding currentBinding = this.binding;
      // Only valid while the view exists; after A() the check throws.
      Intrinsics.checkNotNull(currentBinding);
      L2.k_2.f((ConstraintLayout)currentBinding.root, messageResId).g();
   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(2131492948, container, false);
      // Tracks the last id looked up, so the exception below names the first required view that is
      // missing.
      int missingId = 2131296551;
      Button buttonFour = (Button)ViewBindings.findChildViewById(view, 2131296551);
      if (buttonFour != null) {
         missingId = 2131296552;
         Button buttonTwo = (Button)ViewBindings.findChildViewById(view, 2131296552);
         if (buttonTwo != null) {
            missingId = 2131296553;
            if ((Guideline)ViewBindings.findChildViewById(view, 2131296553) != null) {
               missingId = 2131296554;
               if ((Guideline)ViewBindings.findChildViewById(view, 2131296554) != null) {
                  missingId = 2131296555;
                  Button buttonThree = (Button)ViewBindings.findChildViewById(view, 2131296555);
                  if (buttonThree != null) {
                     missingId = 2131296556;
                     ShapeableImageView icon = (ShapeableImageView)ViewBindings.findChildViewById(view, 2131296556);
                     if (icon != null) {
                        missingId = 2131296557;
                        AppCompatTextView message = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131296557);
                        if (message != null) {
                           missingId = 2131296558;
                           MaterialDivider divider = (MaterialDivider)ViewBindings.findChildViewById(view, 2131296558);
                           if (divider != null) {
                              missingId = 2131296559;
                              if ((BottomSheetDragHandleView)ViewBindings.findChildViewById(view, 2131296559) != null) {
                                 missingId = 2131296560;
                                 Button buttonOne = (Button)ViewBindings.findChildViewById(view, 2131296560);
                                 if (buttonOne != null) {
                                    this.binding = new RingtoneSettingBinding((ConstraintLayout)view, buttonFour, buttonTwo, buttonThree, icon, message, divider, buttonOne);
                                    ((AdHelper)this.adProviderLazy$delegate.getValue()).gatherConsent(this.N(), new AppConfigLambda(this, 6));
                                    this.getViewModel().view = new ViewCallback(this, 24);
                                    RingtoneViewModel viewModel = this.getViewModel();
                                    String filePrefix = (String)this.filePrefixLazy$delegate.getValue();
                                    Intrinsics.checkNotNullParameter(filePrefix, "filePrefix");
                                    // The view model builds saved titles from this prefix, so it
                                    // is set before any button can start a save.
                                    viewModel.titlePrefix = filePrefix;
                                    RingtoneSettingBinding currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    View.OnClickListener listener = new ButtonClickListener(this, 0);
                                    ((Button)currentBinding.buttonThree).setOnClickListener(listener);
                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    listener = new ButtonClickListener(this, 1);
                                    ((Button)currentBinding.buttonTwo).setOnClickListener(listener);
                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    listener = new ButtonClickListener(this, 2);
                                    ((Button)currentBinding.buttonOne).setOnClickListener(listener);
                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    listener = new ButtonClickListener(this, 3);
                                    ((Button)currentBinding.buttonFour).setOnClickListener(listener);
                                    // -1 means no icon; the divider is shown together with the
                                    // icon or the message.
                                    if (((Number)this.iconLazy$delegate.getValue()).intValue() != -1) {
                                       currentBinding = this.binding;
                                       Intrinsics.checkNotNull(currentBinding);
                                       int iconResId = ((Number)this.iconLazy$delegate.getValue()).intValue();
                                       ShapeableImageView iconView = (ShapeableImageView)currentBinding.icon;
                                       iconView.setImageResource(iconResId);
                                       iconView.setVisibility(0);
                                       currentBinding = this.binding;
                                       Intrinsics.checkNotNull(currentBinding);
                                       MaterialDivider dividerView = (MaterialDivider)currentBinding.divider;
                                       dividerView.setVisibility(0);
                                    }

                                    if (this.getMessageResId() != -1) {
                                       currentBinding = this.binding;
                                       Intrinsics.checkNotNull(currentBinding);
                                       int messageResId = this.getMessageResId();
                                       AppCompatTextView messageView = (AppCompatTextView)currentBinding.message;
                                       messageView.setText(messageResId);
                                       messageView.setVisibility(0);
                                       currentBinding = this.binding;
                                       Intrinsics.checkNotNull(currentBinding);
                                       MaterialDivider dividerView = (MaterialDivider)currentBinding.divider;
                                       dividerView.setVisibility(0);
                                    }

                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    ConstraintLayout root = (ConstraintLayout)currentBinding.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some required child is absent from the inflated layout.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
