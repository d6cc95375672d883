/*
 * Runs when a sound card is tapped and splits on variant. Variant 2 drives the home list through
 * its view model state. On that path the previous animation is stopped, the tapped position is
 * recorded, the player's completion is wired to publish STOPPED, playback is launched on the main
 * dispatcher and STARTED is published. Any other variant drives the favorites screen directly,
 * starting the card's animation and letting the player's completion stop it.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.home.PlaySoundCoroutine;
import app.home.SoundListFragment;
import app.home.SoundListSource;
import app.ringtones.FavoritesFragment;
import app.ringtones.FavoritesSource;
import app.ringtones.ItemListAdapter;
import app.sound.ui.SoundViewHolder;

import feed.AnimatedViewHolderPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import main.MainViewModel;

import playback.SoundEvent;

import prefs.SoundPreferences;

/**
 * A tap on a sound card: plays the sound and shows the card playing until the sound ends.
 * Variant 2 is the home list (the screen animates the card on the sound's events), variant 1 the
 * favorites (the card is animated here).
 */
public final class PlaySoundAction extends Lambda implements Function0 {
    public final ItemListAdapter adapter;
    public final int soundId;
    public final RecyclerView.ViewHolder holder;
    public final int variant;

    public PlaySoundAction(ItemListAdapter adapter, int soundId, RecyclerView.ViewHolder holder, int variant) {
        super(0);
        this.adapter = adapter;
        this.soundId = soundId;
        this.holder = holder;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 2 takes the favorites path. There the adapter's source must be a
        // FavoritesSource and the holder a SoundViewHolder, or the casts throw.
        if (variant == 2) {
            SoundListFragment fragment = ((SoundListSource) adapter.source).fragment;
            fragment.stopPlayingAnimation();
            fragment.getSceneViewModel().position = new AnimatedViewHolderPosition(holder.getBindingAdapterPosition());
            MainViewModel events = (MainViewModel) fragment.contentViewModel.getValue();
            SoundPreferences player = (SoundPreferences) fragment.contentLoader.getValue();
            // The completion handler is set before playback is launched, so the end of this sound
            // publishes STOPPED.
            player.onCompletion = mediaPlayer -> events.state.setValue(SoundEvent.STOPPED);
            // launch returns without waiting for playback, so STARTED below is published while the
            // coroutine is still pending or running.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new PlaySoundCoroutine(fragment, soundId, null));
            events.state.setValue(SoundEvent.STARTED);
        } else {
            FavoritesFragment fragment = ((FavoritesSource) adapter.source).fragment;
            SoundViewHolder soundHolder = (SoundViewHolder) holder;
            fragment.startPlayingAnimation(soundHolder);
            SoundPreferences player = fragment.player;
            // The animation and this handler are both set up before handleSound, so the end of the
            // sound stops the animation.
            player.onCompletion = mediaPlayer -> fragment.stopPlayingAnimation();
            player.handleSound(soundId);
        }
        return Unit.INSTANCE;
    }
}
