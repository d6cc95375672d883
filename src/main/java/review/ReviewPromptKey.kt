package review

/** Preference keys of the review prompt, with the value a missing key reads as. */
enum class ReviewPromptKey(val key: String, val default: Any) {
    LAST_DAY_REQUESTED_REVIEW("preference_key_last_day_requested_review", 0L),
    /**
     * Int, not Long: it must match SoundPreferences' putInt on the same key.
     */
    NUM_CLICK_SOUND("preference_key_num_click_sound", 0)
}
