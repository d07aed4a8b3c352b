/*
 * Turns nested scrolls and flings from content inside the sheet into at most one up or down
 * callback per direction per gesture, on top of the inherited sheet behaviour. onStartNestedScroll
 * arms tracking and resets counters, onNestedScroll adds up consumed distance toward a pixel
 * threshold, onNestedPreFling fires early on fast flings, and onStopNestedScroll disarms. After a
 * callback, the accumulator holds Int.MAX_VALUE or Int.MIN_VALUE as a latch.
 */
package com.privovik.squire.screens.booking_flow_v3.cart

import android.content.Context
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import bottomsheet.BottomSheetAppearance
import dimens.toPx
import offsets.SheetOffset
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class BookingCartBottomSheetBehavior<V : ViewGroup>(
    context: Context
) : SquireBottomSheetBehavior<V>(context)
{
    /**
     * While this is null, onStartNestedScroll leaves tracking off, so no scroll callbacks fire.
     */
    var scrollActions: BookingFlowScrollActions<V>? = null
    private var isWithinBottomSheet = false
    /**
     * Consumed distance in one direction that must build up before a scroll callback: 42 converted
     * by toPx with the context's resources, rounded to whole pixels.
     */
    private val nestedScrollOffsetThresholdPx = 42f.toPx(context.resources).roundToInt()
    /**
     * A fling faster than three times the platform's scaled minimum fling velocity fires a
     * callback at once in onNestedPreFling.
     */
    private val nestedScrollFlingThreshold = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 3

    /**
     * Only the sign of distanceY matters: positive reports up, zero or negative reports down. The
     * matching sentinel is then stored, so repeats in that direction are ignored until the
     * accumulator is reset.
     */
    private fun notifyOutsideContentScrolledBy(distanceY: Float)
    {
        // Skip if already notified during this gesture
        val offset = accumulatedScrollOffset
        if (offset == Int.MAX_VALUE || offset == Int.MIN_VALUE)
            return

        if (distanceY > 0) {
            accumulatedScrollOffset = Int.MAX_VALUE
            scrollActions?.onOutsideContentScrolledUp?.invoke(this)
        } else {
            accumulatedScrollOffset = Int.MIN_VALUE
            scrollActions?.onOutsideContentScrolledDown?.invoke(this)
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean
    {
        // Tracking is on only when callbacks are set and the scroll comes from a view other than
        // the sheet itself; vertical scrolls are accepted either way.
        val scrollingEnabled = scrollActions != null && child !== directTargetChild
        isWithinBottomSheet = scrollingEnabled
        accumulatedScrollOffset = 0
        lastNestedScrollDy = 0
        nestedScrolled = false
        return axes and View.SCROLL_AXIS_VERTICAL != 0 || scrollingEnabled
    }

    private var accumulatedScrollOffset = 0

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray)
    {
        if (!isWithinBottomSheet)
            return

        // A change of direction clears the total, latch included. With an 84px threshold, consumed
        // steps of 30, 30 and 30 reach 90 and fire up; scrolling back down then starts again from
        // 0 and can fire down.
        if (0 != dyConsumed && sign(dyConsumed.toFloat()) != sign(accumulatedScrollOffset.toFloat())) {
            accumulatedScrollOffset = 0
        }

        val offset = accumulatedScrollOffset
        if (offset == Int.MAX_VALUE || offset == Int.MIN_VALUE)
            return

        accumulatedScrollOffset += dyConsumed
        if (abs(accumulatedScrollOffset) >= nestedScrollOffsetThresholdPx)
            notifyOutsideContentScrolledBy(sign(accumulatedScrollOffset.toFloat()))
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int)
    {
        isWithinBottomSheet = false
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean
    {
        // Fires in the fling's direction without waiting for the distance threshold; the latch
        // still limits it to once per direction, and the fling is passed on to the inherited
        // behaviour.
        if (isWithinBottomSheet && abs(velocityY) > nestedScrollFlingThreshold) {
            // Treat fling as scrolling if velocity is high
            notifyOutsideContentScrolledBy(sign(velocityY))
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    /**
     * The appearance the sheet is heading to; null clears both the current and the pending one.
     */
    var targetAnchor: BottomSheetAppearance? = null
        set(value) {
            field = value
            setAppearance(value)
        }

    var sheetOffset: SheetOffset? = null

    /**
     * Takes the larger top offset, so a sheetOffset of 200px against an inherited 120px keeps the
     * expanded sheet 200px from the top; it never sits higher than the inherited position.
     */
    override fun getExpandedOffset(): Int {
        val offset = sheetOffset ?: return super.getExpandedOffset()
        return maxOf(offset.px, super.getExpandedOffset())
    }

    data class BookingFlowScrollActions<V : ViewGroup>(
        val onOutsideContentScrolledUp: (BookingCartBottomSheetBehavior<V>) -> Unit,
        val onOutsideContentScrolledDown: (BookingCartBottomSheetBehavior<V>) -> Unit
    )
}
