/*
 * Keeps the review prompt's love-it flag and a stored booking count in SharedPreferences, which
 * backs the ReviewSheetView contract.
 */
package com.privovik.squire.ribs.home_screen.main.review

import android.content.SharedPreferences
import app.review.effects.ReviewSheetView
import javax.inject.Inject

class InAppReviewSharedPrefStore @Inject constructor(private val sharedPreferences: SharedPreferences) :
    ReviewSheetView {

    override fun show() {
        // apply() writes to disk asynchronously, but later reads on the same preferences see the
        // new value at once.
        sharedPreferences
            .edit()
            .putBoolean(KEY_INTERSTITIAL_LOVE_IT_CLICKED, true)
            .apply()
    }

    override fun isShown(): Boolean = sharedPreferences
        .getBoolean(
            KEY_INTERSTITIAL_LOVE_IT_CLICKED,
            false
        )

    override fun setMinimizedHeight(count: Int) {
        sharedPreferences
            .edit()
            .putInt(KEY_INTERSTITIAL_BOOKING_COUNT, count)
            .apply()
    }

    /**
     * A missing key reads as -1, and any negative value maps to null, which callers treat as no
     * count ever recorded.
     */
    override fun getMinimizedHeight(): Int? =
        sharedPreferences
            .getInt(
                KEY_INTERSTITIAL_BOOKING_COUNT,
                -1
            )
            .takeIf { it >= 0 }

    /**
     * Clears both keys, so isShown returns false and getMinimizedHeight returns null afterwards.
     */
    override fun reset() {
        sharedPreferences
            .edit()
            .remove(KEY_INTERSTITIAL_BOOKING_COUNT)
            .remove(KEY_INTERSTITIAL_LOVE_IT_CLICKED)
            .apply()
    }

    private companion object {
        const private val KEY_INTERSTITIAL_LOVE_IT_CLICKED =
            "InAppReviewInterstitialLoveItClicked"

        const private val KEY_INTERSTITIAL_BOOKING_COUNT =
            "InAppReviewInterstitialBookingCount"
    }
}
