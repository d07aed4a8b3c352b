/*
 * Renames over the cart sheet behavior, controller, view and tips controller. Most forward to one
 * existing member; setLockedAnchor combines applying an appearance with the drag flag. The anchor
 * getters each return one appearance field of the controller.
 */
package com.privovik.squire.screens.booking_flow_v3.cart

import androidx.constraintlayout.motion.widget.MotionLayout
import booking.cart.bottomsheet.BookingCartSheetController
import booking.cart.bottomsheet.BookingCartView
import booking.cart.bottomsheet.TipsEnableStateController
import bottomsheet.BottomSheetAppearance
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import kotlinx.coroutines.Job

fun SquireBottomSheetBehavior<*>.setSingleAnchor(anchor: BottomSheetAppearance) = applyAppearance(anchor)

fun SquireBottomSheetBehavior<*>.setAnchors(anchors: List<BottomSheetAppearance>) = setAppearances(anchors)

fun SquireBottomSheetBehavior<*>.setCurrentAnchor(anchor: BottomSheetAppearance) = setAppearance(anchor)

/**
 * Keeps the sheet at [anchor] and stops it being dragged; null lets it be dragged again.
 */
fun SquireBottomSheetBehavior<*>.setLockedAnchor(anchor: BottomSheetAppearance?) {
    // With null, the current appearance is left alone and only dragging changes.
    if (anchor != null) {
        applyAppearance(anchor)
    }
    // Dragging is always the reverse of locking: a non-null anchor gives false, null gives true.
    setDraggable(anchor == null)
}

var BookingCartSheetController.lastParams: BookingCartSheetController.RenderState?
    get() = renderState
    set(value) {
        renderState = value
    }

/**
 * Assigning only swaps the reference; an earlier Job keeps running unless it is cancelled.
 */
var BookingCartSheetController.expandJob: Job?
    get() = pendingJob
    set(value) {
        pendingJob = value
    }

val BookingCartSheetController.headerMotion: MotionLayout
    get() = motionLayoutHeader

val BookingCartSheetController.footerMotion: MotionLayout
    get() = motionLayoutFooter

val BookingCartSheetController.closedAnchor: BottomSheetAppearance
    get() = hiddenAppearance

val BookingCartSheetController.minimizedAnchor: BottomSheetAppearance
    get() = minimizedAppearance

val BookingCartSheetController.collapsedAnchor: BottomSheetAppearance
    get() = shortAppearance

/**
 * Backed by fullAppearance, while fullAnchor below is backed by expandedAppearance.
 */
val BookingCartSheetController.expandedAnchor: BottomSheetAppearance
    get() = fullAppearance

val BookingCartSheetController.fullAnchor: BottomSheetAppearance
    get() = expandedAppearance

/**
 * Top offset of the fully open cart: grid_3_5, as the full appearance keeps it below the inset.
 */
val BookingCartSheetController.fullOffset: Int
    get() = context.resources.getDimensionPixelSize(R.dimen.grid_3_5)

fun BookingCartSheetController.setTransition(layout: MotionLayout, transitionId: Int) =
    transitionIfNeeded(layout, transitionId)

/**
 * Showing and hiding swipe-to-delete is done by attaching and detaching the controller's motion
 * listener.
 */
fun BookingCartSheetController.showSwipeToDelete() = attachMotionListener()

fun BookingCartSheetController.hideSwipeToDelete() = detachMotionListener()

fun BookingCartSheetController.refreshLayout() = reset()

/**
 * Passes the anchor list, the current anchor and the restore flag to render in the same order.
 */
fun BookingCartSheetController.applyAnchors(
    anchors: List<BottomSheetAppearance>,
    current: BottomSheetAppearance,
    restoreShortAppearance: Boolean
) = render(anchors, current, restoreShortAppearance)

var BookingCartView.lastState: BookingCartView.State?
    get() = state
    set(value) {
        state = value
    }

/**
 * Alias for the view's onHidden callback; null means no action is pending.
 */
var BookingCartView.deferredAction: (() -> Unit)?
    get() = onHidden
    set(value) {
        onHidden = value
    }

fun BookingCartView.isImmediate(viewState: BookingCartView.State): Boolean = isFullyVisibleWithItems(viewState)

/**
 * Reads and writes through the enableFromState delegate, using the first entry of the controller's
 * delegatedProperties as the property handle.
 */
var TipsEnableStateController.isNextEnabled: Boolean
    get() = enableFromState.getValue(this, TipsEnableStateController.delegatedProperties[0]) as Boolean
    set(value) = enableFromState.setValue(this, TipsEnableStateController.delegatedProperties[0], value)
