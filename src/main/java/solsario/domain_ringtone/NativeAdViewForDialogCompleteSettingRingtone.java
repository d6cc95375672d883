package solsario.domain_ringtone;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Inflates view_native_ad_dialog into itself, caches its child views in onFinishInflate, and fills
 * and registers them from a NativeAd in setNativeAd. The calls must come in that order: the cached
 * fields stay null until onFinishInflate runs, and setNativeAd throws
 * UninitializedPropertyAccessException on any field still null. The secondary line shows the store
 * or the advertiser unless a positive star rating replaces it with a rating bar. The icon hides
 * when absent, and the ad is bound only after every asset view is registered.
 */
public final class NativeAdViewForDialogCompleteSettingRingtone extends FrameLayout {
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public RatingBar ratingBar;
    public TextView secondaryView;
    public Button callToActionView;
    public NativeAdView nativeAdView;

    /**
     * attrs must be non-null (the check throws NullPointerException otherwise), so this view is
     * built only from XML inflation.
     */
    public NativeAdViewForDialogCompleteSettingRingtone(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // Adds the layout's views as children of this FrameLayout so the lookups in
        // onFinishInflate can find them.
        View.inflate(getContext(), R.layout.view_native_ad_dialog, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Each lookup must succeed: a missing id fails the null check with NullPointerException,
        // and a view of another type fails its cast.
        View findViewById = findViewById(R.id.ad_media);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.mediaView = (MediaView) findViewById;
        View findViewById2 = findViewById(R.id.ad_app_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.iconView = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.ad_headline);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.headlineView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.ad_stars);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.ratingBar = (RatingBar) findViewById4;
        View findViewById5 = findViewById(R.id.ad_store);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.secondaryView = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.ad_call_to_action);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.callToActionView = (Button) findViewById6;
        View findViewById7 = findViewById(R.id.ad_view);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.nativeAdView = (NativeAdView) findViewById7;
    }

    public final void setNativeAd(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        String headline = nativeAd.getHeadline();
        NativeAdView nativeAdView = this.nativeAdView;
        // Here and in every matching else branch below, a null field means onFinishInflate has not
        // run; the method throws instead of binding a partial ad.
        if (nativeAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
            throw null;
        }
        TextView textView = this.headlineView;
        if (textView != null) {
            // Registering an asset view with the NativeAdView lets the ads SDK treat touches on it
            // as ad clicks.
            nativeAdView.setHeadlineView(textView);
            TextView textView2 = this.headlineView;
            if (textView2 != null) {
                textView2.setText(headline);
                String callToAction = nativeAd.getCallToAction();
                NativeAdView nativeAdView2 = this.nativeAdView;
                if (nativeAdView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
                    throw null;
                }
                Button button = this.callToActionView;
                if (button != null) {
                    nativeAdView2.setCallToActionView(button);
                    Button button2 = this.callToActionView;
                    if (button2 != null) {
                        button2.setText(callToAction);
                        // All three values are read first because the store and advertiser decide
                        // which view is registered and the rating decides what is shown.
                        Double starRating = nativeAd.getStarRating();
                        String secondaryText = nativeAd.getStore();
                        String advertiser = nativeAd.getAdvertiser();
                        // the secondary line shows the store or the advertiser
                        if (!TextUtils.isEmpty(secondaryText) && TextUtils.isEmpty(advertiser)) {
                            NativeAdView nativeAdView3 = this.nativeAdView;
                            if (nativeAdView3 != null) {
                                TextView textView3 = this.secondaryView;
                                if (textView3 != null) {
                                    nativeAdView3.setStoreView(textView3);
                                    // Re-read from the ad; it ends up equal to the store value
                                    // read above.
                                    secondaryText = nativeAd.getStore();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("secondaryView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
                                throw null;
                            }
                        } else {
                            // Reached when the store is empty or the advertiser is non-empty. An
                            // advertiser of only spaces passes TextUtils.isEmpty, lands here, and
                            // is then caught as blank.
                            String advertiserName = nativeAd.getAdvertiser();
                            // A blank or null advertiser name empties the secondary text and
                            // registers no advertiser view; only a non-blank
                            // advertiser registers it.
                            if (advertiserName == null || StringsKt.isBlank(advertiserName)) {
                                secondaryText = "";
                            } else {
                                NativeAdView nativeAdView4 = this.nativeAdView;
                                if (nativeAdView4 != null) {
                                    TextView textView4 = this.secondaryView;
                                    if (textView4 != null) {
                                        nativeAdView4.setAdvertiserView(textView4);
                                        secondaryText = nativeAd.getAdvertiser();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("secondaryView");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
                                    throw null;
                                }
                            }
                        }
                        // A null or zero-or-less rating shows the secondary text and sets the
                        // rating bar INVISIBLE (4), so it keeps its space. A rating of 4.5 instead
                        // takes the else branch.
                        if (starRating == null || starRating.doubleValue() <= 0.0d) {
                            TextView textView5 = this.secondaryView;
                            if (textView5 != null) {
                                // May set "" when no usable store or advertiser was found; the
                                // view stays visible anyway.
                                textView5.setText(secondaryText);
                                TextView textView6 = this.secondaryView;
                                if (textView6 != null) {
                                    textView6.setVisibility(0);
                                    RatingBar ratingBar = this.ratingBar;
                                    if (ratingBar != null) {
                                        ratingBar.setVisibility(4);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ratingBar");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("secondaryView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("secondaryView");
                                throw null;
                            }
                        } else {
                            TextView textView7 = this.secondaryView;
                            if (textView7 != null) {
                                // With a positive rating the text becomes INVISIBLE and the bar
                                // VISIBLE. A store or advertiser view registered above stays
                                // registered while hidden.
                                textView7.setVisibility(4);
                                RatingBar ratingBar2 = this.ratingBar;
                                if (ratingBar2 != null) {
                                    ratingBar2.setVisibility(0);
                                    RatingBar ratingBar3 = this.ratingBar;
                                    if (ratingBar3 != null) {
                                        // The double rating is narrowed to float, so 4.5 becomes
                                        // 4.5f on the bar.
                                        ratingBar3.setRating((float) starRating.doubleValue());
                                        NativeAdView nativeAdView5 = this.nativeAdView;
                                        if (nativeAdView5 != null) {
                                            RatingBar ratingBar4 = this.ratingBar;
                                            if (ratingBar4 != null) {
                                                // The rating view is registered only when a positive
                                                // rating is shown.
                                                nativeAdView5.setStarRatingView(ratingBar4);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("ratingBar");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ratingBar");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("ratingBar");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("secondaryView");
                                throw null;
                            }
                        }
                        NativeAd.Image icon = nativeAd.getIcon();
                        // With an icon the view is shown with its drawable; without one it becomes
                        // GONE (8) and gives up its layout space.
                        if (icon != null) {
                            ImageView imageView = this.iconView;
                            if (imageView != null) {
                                imageView.setVisibility(0);
                                ImageView imageView2 = this.iconView;
                                if (imageView2 != null) {
                                    imageView2.setImageDrawable(icon.getDrawable());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("iconView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("iconView");
                                throw null;
                            }
                        } else {
                            ImageView imageView3 = this.iconView;
                            if (imageView3 != null) {
                                imageView3.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("iconView");
                                throw null;
                            }
                        }
                        NativeAdView nativeAdView6 = this.nativeAdView;
                        if (nativeAdView6 != null) {
                            MediaView mediaView = this.mediaView;
                            if (mediaView != null) {
                                // The media view is registered on every call, whatever the ad
                                // holds.
                                nativeAdView6.setMediaView(mediaView);
                                NativeAdView nativeAdView7 = this.nativeAdView;
                                if (nativeAdView7 != null) {
                                    // Called last so the ad is bound with every asset view already
                                    // registered.
                                    nativeAdView7.setNativeAd(nativeAd);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("nativeAdView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("callToActionView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callToActionView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("headlineView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headlineView");
            throw null;
        }
    }
}
