/*
 * Handles a value delivered to a callback, choosing what to do by the variant number fixed at
 * construction: store an interstitial ad, append a native ad to the activity's item list, or try
 * to show an in-app review. The review branch reads timestamps and usage counters from shared
 * preferences and passes only when every gate holds. It then builds a Play review request and gets
 * a task that either has already failed or is completed later by the review service. A completion
 * listener handles the result.
 */
package app.home

import com.google.android.gms.ads.interstitial.InterstitialAd
import events.ReviewTrigger
import playreview.PlayReviewManager
import playreview.ReviewCallback
import com.google.android.gms.common.api.ApiException as ReviewError
import playservice.ReviewRequestRunnable
import reviewerrors.ReviewErrorCodes
import com.google.android.gms.tasks.TaskCompletionSource as ReviewTaskSource
import com.google.android.gms.tasks.Tasks as TaskFactory
import prefs.defaultPreferences
import logging.Logger
import listeners.ReviewCompleteListener
import reviewclient.ReviewPrompter
import review.ReviewPromptKey
import review.ReviewViewModelHolder
import solsario.cysanex.HomeActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.common.api.Status
import android.util.Log
import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import solsario.cysanex.R

/**
 * The class is used as a one-argument function, so `variant` decides how every later `value` is
 * read.
 */
class ReviewRequestHandler(val activity: HomeActivity, val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // The cast throws if the value is null or not an `InterstitialAd`; the ad replaces
                // whatever the ad view model held.
                val interstitialAd = value as InterstitialAd
                activity.adViewModel.value.interstitialAd = interstitialAd
            }
            1 -> {
                // Only `SESSION_END` leads to any work; a null value matches the empty branch and
                // is ignored.
                when (value as ReviewTrigger?) {
                    ReviewTrigger.SESSION_END -> {
                        val reviewState = activity.backCallback.value.state.value
                        val requestReviewUseCase = reviewState.requestReviewUseCase
                        val reviewRepository = (requestReviewUseCase.holder as ReviewViewModelHolder).reviewRepository.value
                        // The same 28-day limit applies both to the last review request and to the
                        // second stored timestamp.
                        val minReviewIntervalDays = 28L
                        val time1 = LocalDateTime.now()
                        val context = reviewRepository.context
                        val key = ReviewPromptKey.LAST_DAY_REQUESTED_REVIEW
                        val preferences = defaultPreferences(context)
                        // Stored epoch milliseconds become a local date-time in the device's
                        // default zone. When the key is absent, the key's own default is used and
                        // must be a `Long` for the cast to work. A value stored 30 days ago gives
                        // 30, which passes.
                        val time2 = LocalDateTime.ofInstant(Instant.ofEpochMilli(preferences.getLong(key.key, key.default as Long)), TimeZone.getDefault().toZoneId())
                        // The review is only asked for after enough days and enough use of the app
                        if (ChronoUnit.DAYS.between(time2, time1) >= minReviewIntervalDays) {
                            val preferences2 = defaultPreferences(context)
                            val key2 = "preference_key_num_click_sound"
                            // At least 10 recorded sound clicks are needed before the other
                            // counters are checked.
                            if (preferences2.getInt(key2, 0) >= 10) {
                                val preferences3 = defaultPreferences(context)
                                val key3 = "preference_key_num_add_favorite_sound"
                                val addFavoriteClickTimes = preferences3.getInt(key3, 0)
                                val preferences4 = defaultPreferences(context)
                                val key4 = "preference_key_num_complete_ringtone_settings"
                                val ringtonesClickTimes = preferences4.getInt(key4, 0)
                                // One counter reaching 2 is enough: 1 favorite and 2 ringtone
                                // settings pass, 1 and 1 do not.
                                if (addFavoriteClickTimes >= 2 || ringtonesClickTimes >= 2) {
                                    val time3 = LocalDateTime.now()
                                    val preferenceStore = reviewState.preferenceStore
                                    val stringId = preferenceStore.context.getString(R.string.settings_key_thinking_effect_stored_time)
                                    // When nothing is stored under this key, the default is the
                                    // current time. That gives 0 days, so the prompt is skipped.
                                    val time4 = LocalDateTime.ofInstant(Instant.ofEpochMilli(preferenceStore.preferences.getLong(stringId, Date().time)), TimeZone.getDefault().toZoneId())
                                    if (ChronoUnit.DAYS.between(time4, time3) >= minReviewIntervalDays) {
                                        val initialContext = reviewState.initialContext
                                        // The application context is preferred, and the initial
                                        // context is used when it is null.
                                        val context5 = initialContext.applicationContext ?: initialContext
                                        val playReviewManager = PlayReviewManager(context5)
                                        val prompter = ReviewPrompter(playReviewManager)
                                        // The manager is read back from the prompter as
                                        // `PlayReviewManager` to reach its package name and review
                                        // service.
                                        val localPlayReviewManager = prompter.reviewManager as PlayReviewManager
                                        val logger = PlayReviewManager.logger
                                        logger.log("requestInAppReview (%s)", arrayOf<Any?>(localPlayReviewManager.packageName))
                                        val service = localPlayReviewManager.reviewService
                                        // With no service, the task is one that has already
                                        // failed; otherwise a pending task is completed later by
                                        // the service.
                                        val task = if (service == null) {
                                            val objects = arrayOf<Any?>()
                                            // Priority 6 is `Log.ERROR`, so the message is written
                                            // only when that level is loggable for the tag.
                                            if (Log.isLoggable("PlayCore", 6)) {
                                                Log.e("PlayCore", Logger.format(logger.tag, "Play Store app is either not installed or not the official version", objects))
                                            }
                                            val locale = Locale.getDefault()
                                            val message = ReviewErrorCodes.messages
                                            val outerLink = ReviewErrorCodes.anchors
                                            // The error text uses code -1 and is left empty when
                                            // the message table has no entry for -1.
                                            val message3 = String.format(locale, "Review Error(%d): %s", -1, if (!message.containsKey(-1)) "" else message[-1] + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + outerLink[-1] + ")")
                                            val status = Status(-1, message3, null)
                                            TaskFactory.forException<Any?>(ReviewError(status))
                                        } else {
                                            val taskCompletionSource = ReviewTaskSource<Any?>()
                                            val callback = ReviewCallback(localPlayReviewManager, taskCompletionSource, taskCompletionSource)
                                            // The request runs on the service's handler thread.
                                            // The same completion source is given to the runnable
                                            // and the callback so that either can finish the task.
                                            service.handler().post(ReviewRequestRunnable(service, taskCompletionSource, taskCompletionSource, callback))
                                            taskCompletionSource.task
                                        }
                                        // The listener is added on both paths, so it runs for the
                                        // already-failed task as well as for a real result.
                                        task.addOnCompleteListener(ReviewCompleteListener(prompter, 4, reviewState))
                                    }
                                }
                            }
                        }
                    }
                    null -> {}
                }
            }
            else -> {
                // Every variant other than 0 and 1 expects a `NativeAd`, and each one received is
                // appended to the activity's items.
                val nativeAd = value as NativeAd
                activity.items.add(nativeAd)
            }
        }
    }
}
