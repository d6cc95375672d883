package playback;

/** What the list screens hear of a sound: it started playing, or it stopped. */
public enum SoundEvent {
    /**
     * Sent through MainViewModel.state to the list screens.
     */
    STARTED,
    STOPPED
}
