/*
 * Presents a bottom sheet with ringtone, alarm, notification and contact buttons, wiring them to a
 * RingtoneViewModel and to interstitial and native ads. The constructor sets up every lazily
 * computed setting and every activity-result launcher. onCreateView inflates and checks the
 * layout, starts ad consent, gives the view model a RingtonePreferences view and the file prefix,
 * and attaches one click listener per button. Completion is reported through showDialogForState,
 * which picks strings by RingtoneType and opens showDialog, while loadAdIfNeeded lets an
 * interstitial run before a callback. binding is valid only between onCreateView and
 * onDestroyView, and showSnackbar depends on it.
 */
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
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;

import app.ads.AdEventForwarder;
import app.ads.AdHelper;
import app.listeners.RingtoneListener;
import app.databinding.RingtoneSettingBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.soltenia.SynchronizedLazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import solsario.domain_ringtone.NativeAdViewForDialogCompleteSettingRingtone;
import storage.RingtonePreferences;

public final class RingtoneSettingFragment extends BottomSheetDialogFragment {
   /**
    * Non-null only while the view exists: it is set in onCreateView and cleared in onDestroyView,
    * and every read goes through checkNotNull.
    */
   public RingtoneSettingBinding binding;
   /**
    * Resolves the RingtoneViewModel on first getValue, using the store, factory and extras
    * producers built in the constructor.
    */
   public final ViewModelLazy viewModelLazy;
   public RingtoneListener helper;
   public final SynchronizedLazy viewModelFactory;
   /**
    * Read by showDialog; when this is non-null, the dialog shows this ad and hides its action
    * button.
    */
   public NativeAd nativeAd;
   /**
    * When this is null, loadAdIfNeeded runs its callback at once.
    */
   public InterstitialAd interstitialAd;
   /**
    * Uses the StartActivityForResult contract; results go to RingtoneResultCallback case 0.
    */
   public final ActivityResultLauncher pickAudioLauncher;
   /**
    * Uses the PickContact contract; results go to RingtoneResultCallback case 1.
    */
   public final ActivityResultLauncher requestPermissionLauncher;
   /**
    * Uses the RequestPermission contract; results go to RingtoneResultCallback case 2.
    */
   public final ActivityResultLauncher pickFileLauncher;
   /**
    * Uses the RequestMultiplePermissions contract; results go to RingtoneResultCallback case 3.
    */
   public final ActivityResultLauncher recordAudioLauncher;
   /**
    * Each value below is computed once, on first read, by the AppConfigLambda case given in the
    * constructor, and is then cached.
    */
   public final SynchronizedLazy titleLazy;
   public final SynchronizedLazy uriLazy;
   public final SynchronizedLazy filePrefixLazy;
   public final SynchronizedLazy iconLazy;
   /**
    * Checked against -1 before use; -1 skips the message in both the sheet and the completion
    * dialog.
    */
   public final SynchronizedLazy messageResIdLazy;
   public final SynchronizedLazy typeLazy;
   public final SynchronizedLazy mimeLazy;
   public final SynchronizedLazy adProviderLazy;

   /**
    * The launchers are registered here because AndroidX requires registerForActivityResult to be
    * called before the fragment is created; registering later, for example in onCreateView,
    * throws.
    */
   public RingtoneSettingFragment() {
      final int index = 0;
      FragmentAccessorLambda ownerProducer = new FragmentAccessorLambda(index, this);
      // The owner is computed on first access without synchronisation.
      final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(ownerProducer, index));
      Function0 storeProducer = (Function0)(new ViewModelStateLambda(owner, index));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(RingtoneViewModel.class);
      Function0 factoryProducer = (Function0)(new ViewModelStoreLambda(this, owner, index));
      // Passed as the extras producer; it is case 1 of the same lambda class that, as case 0,
      // produces the store.
      ViewModelStateLambda extrasProducer = new ViewModelStateLambda(owner, 1);
      this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      final AppConfigLambda factoryInitializer = new AppConfigLambda(this, 11);
      this.viewModelFactory = new SynchronizedLazy(factoryInitializer);
      this.pickAudioLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RingtoneResultCallback(this, 0));
      this.requestPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.PickContact(), new RingtoneResultCallback(this, 1));
      this.pickFileLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new RingtoneResultCallback(this, 2));
      this.recordAudioLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new RingtoneResultCallback(this, 3));
      AppConfigLambda titleInitializer = new AppConfigLambda(this, 3);
      this.titleLazy = new SynchronizedLazy(titleInitializer);
      AppConfigLambda uriInitializer = new AppConfigLambda(this, 4);
      this.uriLazy = new SynchronizedLazy(uriInitializer);
      AppConfigLambda filePrefixInitializer = new AppConfigLambda(this, 5);
      this.filePrefixLazy = new SynchronizedLazy(filePrefixInitializer);
      AppConfigLambda iconInitializer = new AppConfigLambda(this, 12);
      this.iconLazy = new SynchronizedLazy(iconInitializer);
      AppConfigLambda messageInitializer = new AppConfigLambda(this, 13);
      this.messageResIdLazy = new SynchronizedLazy(messageInitializer);
      AppConfigLambda typeInitializer = new AppConfigLambda(this, 1);
      this.typeLazy = new SynchronizedLazy(typeInitializer);
      AppConfigLambda mimeInitializer = new AppConfigLambda(this, 2);
      this.mimeLazy = new SynchronizedLazy(mimeInitializer);
      AppConfigLambda adProviderInitializer = new AppConfigLambda(this, 0);
      this.adProviderLazy = new SynchronizedLazy(adProviderInitializer);
   }

   /**
    * Chooses title and message strings by the raw ordinal of state: 0 is ringtone, 1 alarm, 2
    * notification and 3 contact, and any other ordinal opens nothing. It uses the ordinal
    * directly, not the case numbers in StateSwitchMap.
    */
   public static final void showDialogForState(RingtoneSettingFragment fragment, RingtoneType state) {
      switch(state.ordinal()) {
      case 0:
         fragment.showDialog(R.string.complete_ringtone_title, R.string.complete_ringtone_message);
         break;
      case 1:
         fragment.showDialog(R.string.complete_alarm_title, R.string.complete_alarm_message);
         break;
      case 2:
         fragment.showDialog(R.string.complete_notification_title, R.string.complete_notification_message);
         break;
      case 3:
         fragment.showDialog(R.string.complete_contact_title, R.string.complete_contact_message);
      }

   }

   // Runs the callback directly when no ad is loaded, otherwise after the ad has been shown.
   public final void loadAdIfNeeded(Function0 onComplete) {
      InterstitialAd loader = this.interstitialAd;
      if (loader == null) {
         onComplete.invoke();
      } else {
         // The forwarder receives onComplete, so the ad's full-screen events decide when the
         // callback runs, not this method.
         loader.setFullScreenContentCallback(new AdEventForwarder(onComplete, 1));
         // The field is read again; if it became null after the callback was attached, no ad is
         // shown and onComplete is not called here.
         InterstitialAd currentLoader = this.interstitialAd;
         if (currentLoader != null) {
            // Shows over the hosting activity; requireActivity throws if the fragment is detached.
            currentLoader.show(this.requireActivity());
         }
      }

   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Drops the binding together with the view so the old hierarchy is not held; later binding
      // reads would fail their null checks.
      this.binding = null;
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   /** Loads the next ads once the shown interstitial is used up. */
   public final void reregisterEventReporter() {
      // Runs the same AppConfigLambda case 6 that onCreateView passes to gatherConsent as its
      // completion.
      new AppConfigLambda(this, 6).invoke();
   }

   public final String getTitle() {
      return (String)this.titleLazy.getValue();
   }

   public final Uri getUri() {
      return (Uri)this.uriLazy.getValue();
   }

   /**
    * Callers treat -1 as no message, and both showDialog and onCreateView skip the message views
    * in that case.
    */
   public final int getMessageResId() {
      return ((Number)this.messageResIdLazy.getValue()).intValue();
   }

   public final RingtoneViewModel getViewModel() {
      // The first call creates or fetches the view model through the producers set in the
      // constructor; later calls return the cached instance.
      return (RingtoneViewModel)this.viewModelLazy.getValue();
   }

   public final void showDialog(int titleResId, int messageResId) {
      // The fragment caches its inflater and creates it only on first use.
      LayoutInflater inflater = this.getLayoutInflater();

      // Inflated without a parent, so the dialog window hosts the layout rather than a container.
      View dialogView = inflater.inflate(R.layout.dialog_complete_setting_ringtone, (ViewGroup)null);
      // A loaded native ad is shown in place of the default button.
      if (this.nativeAd != null) {
         NativeAdViewForDialogCompleteSettingRingtone adView = (NativeAdViewForDialogCompleteSettingRingtone)dialogView.findViewById(R.id.dialog_complete_native_ad);
         if (adView != null) {
            NativeAd ad = this.nativeAd;
            // Checks the field read just above before it is handed to the ad view.
            Intrinsics.checkNotNull(ad);
            adView.setNativeAd(ad);
            // 0 is View.VISIBLE.
            adView.setVisibility(0);
         }

         Button hiddenButton = (Button)dialogView.findViewById(R.id.dialog_complete_action_button);
         if (hiddenButton != null) {
            // 8 is View.GONE, which also frees the space the button held in the layout.
            hiddenButton.setVisibility(8);
         }
      }

      TextView titleView = (TextView)dialogView.findViewById(R.id.dialog_complete_title);
      if (titleView != null) {
         titleView.setText(titleResId);
      }

      // The fragment's own message goes into the origin row and the messageResId argument into the
      // media-type row, and the two rows appear only together. These two lookups are not
      // null-checked, so the layout must contain both views.
      if (this.getMessageResId() != -1) {
         TextView originView = (TextView)dialogView.findViewById(R.id.dialog_complete_origin);
         originView.setText(this.getMessageResId());
         originView.setVisibility(0);
         TextView mediaTypeView = (TextView)dialogView.findViewById(R.id.dialog_complete_media_type);
         mediaTypeView.setText(messageResId);
         mediaTypeView.setVisibility(0);
      }

      // Built before the listeners so that each listener can be given this dialog instance.
      AlertDialog dialog = (new AlertDialog.Builder(this.requireContext())).setView(dialogView).create();
      Button actionButton = (Button)dialogView.findViewById(R.id.dialog_complete_action_button);
      if (actionButton != null) {
         // Case 0 handles the action button and case 1 below handles the close button; both
         // receive this fragment and the dialog.
         actionButton.setOnClickListener(new DialogDismissListener(this, dialog, 0));
      }

      AppCompatImageButton closeButton = (AppCompatImageButton)dialogView.findViewById(R.id.dialog_complete_close_button);
      if (closeButton != null) {
         closeButton.setOnClickListener(new DialogDismissListener(this, dialog, 1));
      }

      dialog.show();
   }

   /**
    * Valid only while the view exists, because checkNotNull throws after onDestroyView; the
    * snackbar is anchored on the sheet's root layout.
    */
   public final void showSnackbar(int messageResId) {
      RingtoneSettingBinding currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      Snackbar.make((ConstraintLayout)currentBinding.root, messageResId, Snackbar.LENGTH_SHORT).show();
   }

   /**
    * Looks up every required child in order and sets missingId before each lookup, so a failure
    * reports the first absent view. For example, a layout without ringtone_button_contact ends
    * with "Missing required view with ID:" followed by that resource's full name. The two
    * guidelines and the drag handle are checked but not kept.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.modal_ringtone_setting, container, false);
      int missingId = R.id.ringtone_button_alarm;
      Button buttonFour = (Button)ViewBindings.findChildViewById(view, R.id.ringtone_button_alarm);
      if (buttonFour != null) {
         missingId = R.id.ringtone_button_contact;
         Button buttonTwo = (Button)ViewBindings.findChildViewById(view, R.id.ringtone_button_contact);
         if (buttonTwo != null) {
            missingId = R.id.ringtone_guideline_start;
            if ((Guideline)ViewBindings.findChildViewById(view, R.id.ringtone_guideline_start) != null) {
               missingId = R.id.ringtone_guideline_end;
               if ((Guideline)ViewBindings.findChildViewById(view, R.id.ringtone_guideline_end) != null) {
                  missingId = R.id.ringtone_button_ringtone;
                  Button buttonThree = (Button)ViewBindings.findChildViewById(view, R.id.ringtone_button_ringtone);
                  if (buttonThree != null) {
                     missingId = R.id.ringtone_icon;
                     ShapeableImageView icon = (ShapeableImageView)ViewBindings.findChildViewById(view, R.id.ringtone_icon);
                     if (icon != null) {
                        missingId = R.id.ringtone_message;
                        AppCompatTextView message = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.ringtone_message);
                        if (message != null) {
                           missingId = R.id.ringtone_divider;
                           MaterialDivider divider = (MaterialDivider)ViewBindings.findChildViewById(view, R.id.ringtone_divider);
                           if (divider != null) {
                              missingId = R.id.ringtone_drag_handle;
                              if ((BottomSheetDragHandleView)ViewBindings.findChildViewById(view, R.id.ringtone_drag_handle) != null) {
                                 missingId = R.id.ringtone_button_notification;
                                 Button buttonOne = (Button)ViewBindings.findChildViewById(view, R.id.ringtone_button_notification);
                                 if (buttonOne != null) {
                                    this.binding = new RingtoneSettingBinding((ConstraintLayout)view, buttonFour, buttonTwo, buttonThree, icon, message, divider, buttonOne);
                                    ((AdHelper)this.adProviderLazy.getValue()).gatherConsent(this.requireActivity(), new AppConfigLambda(this, 6));
                                    this.getViewModel().setView(new RingtonePreferences(this, 24));
                                    RingtoneViewModel viewModel = this.getViewModel();
                                    String filePrefix = (String)this.filePrefixLazy.getValue();
                                    // A null prefix throws here, before setTitlePrefix is reached.
                                    Intrinsics.checkNotNullParameter(filePrefix, "filePrefix");
                                    viewModel.setTitlePrefix(filePrefix);
                                    RingtoneSettingBinding currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    View.OnClickListener listener = new RingtoneClickListener(this, 0);
                                    // Listener cases 0 to 3 go to buttonThree, buttonTwo,
                                    // buttonOne and buttonFour, in that order.
                                    currentBinding.buttonThree.setOnClickListener(listener);
                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    listener = new RingtoneClickListener(this, 1);
                                    currentBinding.buttonTwo.setOnClickListener(listener);
                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    listener = new RingtoneClickListener(this, 2);
                                    currentBinding.buttonOne.setOnClickListener(listener);
                                    currentBinding = this.binding;
                                    Intrinsics.checkNotNull(currentBinding);
                                    listener = new RingtoneClickListener(this, 3);
                                    currentBinding.buttonFour.setOnClickListener(listener);
                                    // Icon and message are each optional; the divider is made
                                    // visible when at least one of them is shown, and otherwise
                                    // keeps the visibility the layout gives it.
                                    if (((Number)this.iconLazy.getValue()).intValue() != -1) {
                                       currentBinding = this.binding;
                                       Intrinsics.checkNotNull(currentBinding);
                                       int iconResId = ((Number)this.iconLazy.getValue()).intValue();
                                       ShapeableImageView iconView = (ShapeableImageView)currentBinding.icon;
                                       iconView.setImageResource(iconResId);
                                       iconView.setVisibility(0);
                                       currentBinding = this.binding;
                                       Intrinsics.checkNotNull(currentBinding);
                                       MaterialDivider dividerView = (MaterialDivider)currentBinding.divider;
                                       dividerView.setVisibility(0);
                                    }

                                    // For example, with an icon set but a message id of -1, only
                                    // the icon and the divider appear.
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

      // Reached only when a lookup failed; getResourceName gives the package-qualified name of the
      // missing id.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
