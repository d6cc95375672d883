package app.sound.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NativeAdRowBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Holds a list row that shows a native ad. */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdView adView;

    public NativeAdViewHolder(NativeAdRowBinding binding) {
        super(binding.root);
        // The binding's root is the ad view itself. It is kept so the ad can be filled in.
        this.adView = binding.root;
    }
}
