/*
 * Caches a sound row's views from its binding. On each bind it sets the image, wires the card,
 * favorite and ringtone clicks to the given callbacks, and shows the favorite state.
 * updateFavoriteIcon can also be called alone to flip the icon without rebinding the row.
 */
package app.sound.ui

import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import app.itembinding.SoundItemBinding as ViewHolderSoundBinding
import com.google.android.material.button.MaterialButton
import solsario.domain_soundanimationview.SoundAnimationView
import androidx.recyclerview.widget.RecyclerView
import solsario.cysanex.R

class SoundViewHolder(binding: ViewHolderSoundBinding) : RecyclerView.ViewHolder(binding.root) {

    val soundImageView: AppCompatImageView = binding.viewHolderSoundImageView
    val soundCardView: CardView = binding.viewHolderSoundCardView
    val favoriteButton: Button = binding.viewHolderSoundFavoriteButton
    val ringtoneButton: Button = binding.viewHolderSoundRingtoneButton
    @JvmField val statusImageView: AppCompatImageView = binding.soundStatusImageView
    @JvmField val soundAnimationView: SoundAnimationView = binding.viewHolderSoundSoundAnimationView

    fun bind(imageResId: Int, isFavorite: Boolean, onCardClick: () -> Unit, onFavoriteClick: () -> Unit, onRingtoneClick: () -> Unit) {
        soundImageView.setImageResource(imageResId)
        soundCardView.setOnClickListener { onCardClick() }
        favoriteButton.setOnClickListener { onFavoriteClick() }
        ringtoneButton.setOnClickListener { onRingtoneClick() }

        updateFavoriteIcon(isFavorite)
    }

    fun updateFavoriteIcon(isFavorite: Boolean) {
        (favoriteButton as MaterialButton).setIconResource(if (isFavorite) {
            R.drawable.ic_favorite_on
        } else {
            R.drawable.ic_favorite_off
        })
    }
}
