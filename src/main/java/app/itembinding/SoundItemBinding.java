/*
 * Holds the views of one sound row, each looked up once by id from the row's root, so the adapter
 * does not have to search for them every time it binds; inflate builds the row from its layout
 * first.
 */
package app.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import solsario.cysanex.R;
import solsario.domain_soundanimationview.SoundAnimationView;

/** The views of one sound row (layout view_holder_sound). */
public final class SoundItemBinding {
    public final View root;
    public final AppCompatImageView viewHolderSoundImageView;
    public final CardView viewHolderSoundCardView;
    public final Button viewHolderSoundFavoriteButton;
    public final Button viewHolderSoundRingtoneButton;
    public final AppCompatImageView soundStatusImageView;
    public final SoundAnimationView viewHolderSoundSoundAnimationView;

    /**
     * root should be a view_holder_sound row, because findViewById returns null for any id the
     * layout lacks, and that null is stored as it is.
     */
    public SoundItemBinding(View root) {
        this.root = root;
        this.viewHolderSoundImageView = root.findViewById(R.id.view_holder_sound_image_view);
        this.viewHolderSoundCardView = root.findViewById(R.id.view_holder_sound_card_view);
        this.viewHolderSoundFavoriteButton = root.findViewById(R.id.view_holder_sound_favorite_button);
        this.viewHolderSoundRingtoneButton = root.findViewById(R.id.view_holder_sound_ringtone_button);
        this.soundStatusImageView = root.findViewById(R.id.sound_status_image_view);
        this.viewHolderSoundSoundAnimationView = root.findViewById(R.id.view_holder_sound_sound_animation_view);
    }

    public static SoundItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the recycler view adds the row itself, while parent still
        // gives the inflated root its layout parameters.
        return new SoundItemBinding(inflater.inflate(R.layout.view_holder_sound, parent, false));
    }
}
