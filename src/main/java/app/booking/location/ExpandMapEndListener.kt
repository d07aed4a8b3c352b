/*
 * Finishes the expand animation: when it ends, it shows the expanded header, dispatches a
 * locate-me input to the booking map and swaps the snapshot back for the live map.
 */
package app.booking.location

import android.animation.Animator
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap

internal class ExpandMapEndListener(
    private val fragment: BookingMapFragment
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) = with(fragment) {
        animateExpandedHeaderVisibility(true)
        dispatch(BookingMap.Input.OnLocateMeClicked)
        showLiveMap(true)
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
