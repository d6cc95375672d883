package app.sound.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.measurement.S1_2;

/** Holds a list row that shows a native ad. */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdView adView;

    public NativeAdViewHolder(S1_2 binding) {
        super((View) binding.v);
        this.adView = (NativeAdView) binding.v;
    }
}
