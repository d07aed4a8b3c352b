/*
 * Starts the expand animation: as it begins, it makes the map interactive and animates the city
 * name out of view, while ignoring end, cancel and repeat.
 */
package app.booking.location

import android.animation.Animator

internal class ExpandMapStartListener(
    private val fragment: BookingMapFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = with(fragment) {
        setMapInteractive(true)
        animateCityNameVisibility(false)
    }

    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
