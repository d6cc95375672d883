/*
 * Builds an endless up-and-down bobbing animation for the note views inflated into this frame
 * layout. The constructor inflates the note layout into this view. onFinishInflate then gives each
 * note it finds its own translationY animator, with a random distance and duration, set to repeat
 * forever in reverse, and groups them all into animatorSet to play together. The set is only
 * assembled here, so whoever holds animatorSet starts it.
 */
package solsario.domain_soundanimationview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import solsario.cysanex.R;

/**
 * Moves its child views up and down in an endless loop.
 */
public final class SoundAnimationView extends FrameLayout {

    /**
     * Holds one animator per note found. It stays empty until onFinishInflate has run.
     */
    public final AnimatorSet animatorSet = new AnimatorSet();

    public SoundAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Inflating with this view as parent makes the notes its children, so findViewById in
        // onFinishInflate can reach them.
        View.inflate(getContext(), R.layout.view_sound_animation, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Child views that get animated
        final List<View> viewList = new ArrayList<>();
        for (Integer id : ArraysKt.asList(new Integer[]{
                R.id.sound_animation_note_1, R.id.sound_animation_note_12, R.id.sound_animation_note_14, R.id.sound_animation_note_15, R.id.sound_animation_note_16,
                R.id.sound_animation_note_17, R.id.sound_animation_note_18, R.id.sound_animation_note_19, R.id.sound_animation_note_20, R.id.sound_animation_note_2, R.id.sound_animation_note_3, R.id.sound_animation_note_4, R.id.sound_animation_note_5,
                R.id.sound_animation_note_6, R.id.sound_animation_note_7, R.id.sound_animation_note_8, R.id.sound_animation_note_9, R.id.sound_animation_note_10, R.id.sound_animation_note_11, R.id.sound_animation_note_13})) {
            // Ids missing from the inflated layout give null and are skipped, so the animation
            // covers only the notes present.
            View view = findViewById(id);
            if (view != null)
                viewList.add(view);
        }
        final List<Long> durations = ArraysKt.asList(new Long[]{1000L, 1500L, 2000L, 500L});
        // These values are translationY targets in pixels, not delays: ofFloat with one value
        // animates from the current offset (0 at first) to the picked one, e.g. 120 pixels down.
        final List<Float> delayList = ArraysKt.asList(new Float[]{100f, 120f, 80f});
        // Presizes the list to the number of notes found; 10 is only the fallback for a
        // non-collection.
        Collection<Animator> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewList, 10));
        for (View view : viewList) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                    ((Number) CollectionsKt.random(delayList, Random.Default)).floatValue());
            // This sets one pass. With REVERSE and INFINITE, a note given 1500 ms and 80 px moves
            // down in 1.5 s, then back up in 1.5 s, forever.
            animator.setDuration(((Number) CollectionsKt.random(durations, Random.Default)).longValue());
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            collection.add(animator);
        }
        animatorSet.playTogether(collection);
    }
}
