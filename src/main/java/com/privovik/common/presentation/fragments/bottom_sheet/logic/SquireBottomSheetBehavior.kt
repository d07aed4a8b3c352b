/*
 * Lets a material-style bottom sheet be driven by a list of appearances kept in a lazily built
 * height controller. When that list is empty, the sheet falls back to the plain state machine.
 * While appearances exist, measuring, release, nested flings, slide dispatch and drag-state
 * changes go to the controller, and expanded or half-expanded requests become collapsed. An
 * optional scrim sets opacity, color and whether touches below are blocked, and a tap outside the
 * sheet on a blocking scrim hides a hideable sheet. The weak view reference, the drag helper and
 * the controller state are dropped on attach to and detach from layout params and on release.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.logic

import android.content.Context
import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.customview.widget.ViewDragHelper
import bottomsheet.BottomSheetAppearance
import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.material.SheetAnimator
import com.privovik.common.utils.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.delegates.observableProperty
import java.lang.ref.WeakReference
import logging.Logger as AppLogger
import scrim.ScrimInfo
import bottomsheet2.BottomSheetHeightController
import ui.bottomsheet.AnimatedBottomSheetBehavior
import ui.bottomsheet.BottomSheetCornerController
import ui.bottomsheet.BottomSheetDetachListener
import ui.bottomsheet.BottomSheetAppearanceKt.emptyAppearance

open class SquireBottomSheetBehavior<V : ViewGroup>(context: Context) : MaterialBottomSheetBehavior<V>() {

    /**
     * appearanceListener passes each of these calls on to every member of appearanceListeners.
     */
    interface AppearanceListener {
        fun onAppearanceTransition(
            currentAppearance: BottomSheetAppearance,
            newAppearance: BottomSheetAppearance,
            progress: Float
        )

        fun onAppearanceChanged(
            currentAppearance: BottomSheetAppearance,
            isCurrentAppearanceChanged: Boolean
        )
    }

    /**
     * Duplicate adds are ignored by the set, and the init block registers the corner controller
     * here.
     */
    @JvmField
    val appearanceListeners = mutableSetOf<AppearanceListener>()

    /**
     * A single listener that can be handed out and forwards both events to every registered
     * listener, in set order.
     */
    val appearanceListener: AppearanceListener = object : AppearanceListener {
        override fun onAppearanceTransition(
            currentAppearance: BottomSheetAppearance,
            newAppearance: BottomSheetAppearance,
            progress: Float
        ) {
            appearanceListeners.forEach { it.onAppearanceTransition(currentAppearance, newAppearance, progress) }
        }

        override fun onAppearanceChanged(
            currentAppearance: BottomSheetAppearance,
            isCurrentAppearanceChanged: Boolean
        ) {
            appearanceListeners.forEach { it.onAppearanceChanged(currentAppearance, isCurrentAppearanceChanged) }
        }
    }

    /**
     * Built on first use without synchronization. It reads and writes this behavior's viewRef
     * through lambdas and calls behaviorInfo for the parent size and insets when it needs them.
     */
    private val heightController = lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetHeightController<V>(
            behavior = this,
            getViewRef = { viewRef },
            setViewRef = { viewRef = it },
            createBehaviorInfo = ::behaviorInfo,
        )
    }

    /**
     * Fed only with touches outside the sheet from onTouchEvent. onDown returns true so the
     * detector keeps tracking the gesture, and a single tap hides the sheet only if it is
     * hideable.
     */
    private val gestureHelper = GestureDetectorCompat(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                if (hideable) {
                    hideSheet()
                }
                return true
            }

            override fun onDown(event: MotionEvent): Boolean {
                return true
            }
        }
    )

    /**
     * Each write invalidates the sheet's parent so the scrim is redrawn. With null, opacity is 0,
     * color is black and nothing below is blocked.
     */
    internal var scrimInfo: ScrimInfo? by observableProperty<ScrimInfo?>(null) {
        (viewRef?.get()?.parent as? View)?.invalidate()
    }

    var sheetName: String = "unknown"

    /**
     * Every write clears hideRequested first. Turning it off while hidden shows the sheet: with
     * appearances it requests a layout, posted when the view is mid-layout so it runs after that
     * pass; with no appearances and no behaviorInfo yet it sets hideRequested; otherwise it
     * collapses at once.
     */
    internal var postponeEnterTransition: Boolean by observableProperty(false) { newValue ->
        hideRequested = false
        if (newValue.not() && state == BottomSheetBehavior.STATE_HIDDEN) {
            if (isDraggingOrSettling()) {
                viewRef?.get()?.let { group ->
                    if (group.isInLayout) {
                        group.post { group.requestLayout() }
                    } else {
                        group.requestLayout()
                    }
                }
            } else if (behaviorInfo() == null) hideRequested = true
            // without window insets yet, showing waits for onApplyWindowInsets
            else setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * Marks a show that waits for insets. onApplyWindowInsets consumes it, and hideSheet and every
     * postponeEnterTransition write clear it.
     */
    private var hideRequested: Boolean = false

    /**
     * Returned by getPeekHeight only while the controller has a current appearance.
     */
    var appearancePeekHeight: Int = 0

    /**
     * The lambda reads viewRef each time it runs, so it yields null while no view is held.
     */
    private val cornerController =
        BottomSheetCornerController { viewRef?.get()?.children?.firstOrNull() }

    /**
     * setDraggable and setState reach overrides here that read heightController. This works only
     * because heightController and cornerController are declared above this block and are
     * initialized first.
     */
    init {
        maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
        fitToContents = true
        setDraggable(true)
        setPeekHeight(-1, false)
        setHideable(true)
        setState(BottomSheetBehavior.STATE_HIDDEN)
        appearanceListeners.add(cornerController)
    }

    fun getAppearances(): List<BottomSheetAppearance> = heightController().appearances

    fun setAppearances(value: List<BottomSheetAppearance>) {
        heightController().appearances = value
    }

    /**
     * null clears both target and current, and a value not in the list is only logged. Otherwise
     * the target is cleared, and only a value different from the current one becomes the new
     * target, with the pending runnable dropped and a layout requested. Choosing the current
     * appearance again leaves the target null.
     */
    fun setAppearance(value: BottomSheetAppearance?) {
        val controller = heightController()
        if (value == null) {
            controller.targetAppearance = null
            controller.currentAppearance = null
        } else if (!controller.appearances.contains(value)) {
            AppLogger.d("current appearance is not a part of all appearances")
        } else {
            controller.targetAppearance = null
            if (controller.currentAppearance != value) {
                controller.targetAppearance = value
                // An update to another appearance still posted by an earlier layout pass would clear this target.
                controller.replacePendingRunnable(null)
                controller.view?.requestLayout()
            }
        }
    }

    /**
     * Makes this the only appearance, so the contains check in setAppearance always passes.
     */
    fun applyAppearance(bottomSheetAppearance: BottomSheetAppearance) {
        setAppearances(listOf(bottomSheetAppearance))
        setAppearance(bottomSheetAppearance)
    }

    /**
     * True whenever the controller holds at least one appearance. Every appearance-driven branch
     * in this class keys off this; with an empty list the base behavior handles dragging and
     * states.
     */
    fun isDraggingOrSettling(): Boolean {
        return heightController.value.appearances.isNotEmpty()
    }

    /**
     * Drops pending shows and disables dragging, which with appearances also ends an active drag.
     * With appearances it then targets emptyAppearance as the only appearance; without them it
     * goes to STATE_HIDDEN through hideAnimated.
     */
    fun hideSheet() {
        postponeEnterTransition = false
        hideRequested = false
        setDraggable(false)
        val root = viewRef?.get()
        val isKeyboardVisible = root?.let {
            ViewCompat.getRootWindowInsets(it)?.isVisible(WindowInsetsCompat.Type.ime())
        }
        // unknown keyboard visibility is treated as visible
        if (isKeyboardVisible != false && root != null) {
            root.context?.hideKeyboard(root)
        }
        if (isDraggingOrSettling()) applyAppearance(emptyAppearance)
        else hideAnimated()
    }

    /**
     * If the sheet is already hidden, the hidden state is sent through onViewDragStateChanged
     * again instead of being set.
     */
    fun hideAnimated() {
        viewRef?.get()
            ?.run { context.hideKeyboard(this) }
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            viewRef?.get()?.let { onViewDragStateChanged(it, state) }
        } else {
            setHideable(true)
            setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    /**
     * Same reset as onDetachedFromLayoutParams and SheetLifecycle.release, so a newly attached
     * sheet starts without old view or heights.
     */
    override fun onAttachedToLayoutParams(params: CoordinatorLayout.LayoutParams) {
        viewRef = null
        viewDragHelper = null
        heightController.value.reset()
    }

    /**
     * Completes a show that postponeEnterTransition deferred for lack of behaviorInfo: once insets
     * arrive and there are no appearances, a still-hidden sheet collapses. The flag stays set
     * while appearances exist.
     */
    override fun onApplyWindowInsets(insets: WindowInsetsCompat) {
        super.onApplyWindowInsets(insets)
        if (isDraggingOrSettling().not()) {
            if (hideRequested && state == BottomSheetBehavior.STATE_HIDDEN) {
                setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
            hideRequested = false
        }
    }

    /**
     * Example: with a current appearance and appearancePeekHeight 300, this returns 300 whatever
     * defaultPeekHeight is.
     */
    override fun getPeekHeight(): Int {
        return if (heightController().currentAppearance == null) defaultPeekHeight
        else appearancePeekHeight
    }

    /**
     * The controller sees the new top before the base behavior dispatches the slide.
     */
    override fun dispatchOnSlide(top: Int) {
        heightController().dispatchState(top)
        super.dispatchOnSlide(top)
    }

    /**
     * The parent size is recorded only from specs that carry one. Example: EXACTLY 1080 by EXACTLY
     * 1920 stores 1920 as parentHeight, which behaviorInfo needs. Measuring is then delegated to
     * the controller with isDraggingOrSettling as performRest, and its result is returned.
     */
    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: V,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        if (View.MeasureSpec.getMode(parentWidthMeasureSpec) != View.MeasureSpec.UNSPECIFIED &&
            View.MeasureSpec.getMode(parentHeightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            parentWidth = View.MeasureSpec.getSize(parentWidthMeasureSpec)
            parentHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
        }
        return heightController().onLayoutChild(
            parent = parent,
            child = child,
            parentWidthMeasureSpec = parentWidthMeasureSpec,
            widthUsed = widthUsed,
            parentHeightMeasureSpec = parentHeightMeasureSpec,
            heightUsed = heightUsed,
            performRest = isDraggingOrSettling()
        )
    }

    /**
     * hideAnimated also calls this to repeat the hidden state. With appearances, the sheet's
     * current top is reported after the base handling.
     */
    override fun onViewDragStateChanged(bottomSheet: View, newState: Int) {
        super.onViewDragStateChanged(bottomSheet, newState)
        if (isDraggingOrSettling()) {
            heightController().dispatchState(bottomSheet.top)
        }
    }

    /**
     * With appearances, the controller picks where a released drag goes from the vertical velocity
     * alone.
     */
    override fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float) {
        if (isDraggingOrSettling()) {
            heightController().flingTo(
                view = releasedChild,
                velocityY = yVelocity,
                mode = BottomSheetHeightController.SheetState.Dragging
            )
        } else super.onViewReleased(releasedChild, xVelocity, yVelocity)
    }

    /**
     * Clears saveFlags before the saved state is built from this behavior over an empty base
     * state.
     */
    override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable {
        saveFlags = 0
        return MaterialBottomSheetBehavior.SavedState(View.BaseSavedState.EMPTY_STATE, this)
    }

    /**
     * The state held before restore is set again afterwards, overriding whatever the restore
     * applied. The controller is marked restored in between.
     */
    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
        val handCodedSetState = this.state
        super.onRestoreInstanceState(parent, child, state)
        heightController().restored = true
        setState(handCodedSetState)
    }

    override fun onDetachedFromLayoutParams() {
        heightController.value.reset()
        viewRef = null
        viewDragHelper = null
    }

    /**
     * With appearances, expanded and half-expanded become collapsed; for example, STATE_EXPANDED
     * with two appearances ends in STATE_COLLAPSED. Going from settling to dragging removes a
     * posted settle runnable and marks it unposted, so it cannot finish the settle over the user's
     * drag.
     */
    override fun setStateInternal(state: Int) {
        val previous = this.state
        if (isDraggingOrSettling() && (state == BottomSheetBehavior.STATE_EXPANDED ||
                    state == BottomSheetBehavior.STATE_HALF_EXPANDED)) {
            super.setStateInternal(BottomSheetBehavior.STATE_COLLAPSED)
        } else super.setStateInternal(state)
        if (previous == BottomSheetBehavior.STATE_SETTLING &&
            this.state == BottomSheetBehavior.STATE_DRAGGING) {
            viewRef?.get()?.let { view ->
                settleRunnable?.let { runnable ->
                    view.removeCallbacks(runnable)
                    runnable.isPosted = false
                }
            }
        }
    }

    /**
     * Runs for true as well as false. With appearances and an active drag, it ends the gesture at
     * once: the controller gets a zero-velocity fling, the helper's animation stops, a settling
     * scroller's last step is reported through onViewPositionChanged, and the helper goes idle.
     */
    override fun setDraggable(draggable: Boolean) {
        this.draggable = draggable
        if (isDraggingOrSettling() && state == BottomSheetBehavior.STATE_DRAGGING) {
            viewRef?.get()?.let { heightController.value.onViewFling(it, 0f) }
            viewDragHelper?.run {
                abortAnimation()
                if (dragState == ViewDragHelper.STATE_SETTLING) {
                    val oldX: Int = scroller.currX
                    val oldY: Int = scroller.currY
                    scroller.abortAnimation()
                    val x: Int = scroller.currX
                    val y: Int = scroller.currY
                    callback.onViewPositionChanged(capturedView, x, y, x - oldX, y - oldY)
                }
                setDragState(ViewDragHelper.STATE_IDLE)
            }
        }
    }

    /**
     * When a scrim is set, its own flag decides; with none this is false, because opacity is then
     * 0.
     */
    override fun blocksInteractionBelow(parent: CoordinatorLayout, child: V): Boolean {
        return scrimInfo?.blocksInteractionBelow ?: (getScrimOpacity(parent, child) > 0f)
    }

    /**
     * True only for events outside the sheet's bounds while interaction below is blocked.
     * Coordinates are truncated to ints.
     */
    fun isTouchOutsideSheet(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        return blocksInteractionBelow(parent, child) &&
                !parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt())
    }

    /**
     * Outside touches are intercepted as well, so the rest of that gesture reaches onTouchEvent
     * and the tap detector.
     */
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        return super.onInterceptTouchEvent(parent, child, event) ||
                isTouchOutsideSheet(parent, child, event)
    }

    /**
     * Each event is checked on its own, so a gesture that moves into the sheet stops feeding the
     * detector.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return if (super.onTouchEvent(parent, child, event)) true
        else if (isTouchOutsideSheet(parent, child, event)) gestureHelper.onTouchEvent(event) else false
    }

    /**
     * With appearances, a nested scroll on the tracked target that ends with a fling still pending
     * is settled by the controller at zero velocity. The base handler is skipped entirely in that
     * mode.
     */
    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        type: Int
    ) {
        if (isDraggingOrSettling()) {
            if (nestedScrollTarget?.get() === target && nestedFlingPending) {
                nestedFlingPending = false
                heightController.value.onViewFling(child, 0f)
            }
        } else super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    override fun createBottomSheetCallbackDragger(
        parent: CoordinatorLayout,
        dragCallback: SheetAnimator.Callback
    ): SheetAnimator {
        return AnimatedBottomSheetBehavior(parent, dragCallback)
    }

    /**
     * Claims a pending fling on the tracked target for the controller and passes it the negated
     * vertical velocity. The base call still runs, but its result is discarded and the
     * controller's result is returned.
     */
    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return if (isDraggingOrSettling() && nestedScrollTarget?.get() === target
            && nestedFlingPending) {
            nestedFlingPending = false
            super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
            heightController.value.onViewFling(child, -velocityY)
        } else super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    override fun getScrimOpacity(parent: CoordinatorLayout, child: V): Float {
        return scrimInfo?.opacity ?: 0f
    }

    /**
     * Resolved against the parent's context; black when there is no scrim or no color.
     */
    override fun getScrimColor(parent: CoordinatorLayout, child: V): Int {
        return scrimInfo?.color?.resolve(parent.context) ?: android.graphics.Color.BLACK
    }

    /**
     * Only a weak reference to the sheet view is kept, and a fresh detach listener is added on
     * each attach.
     */
    override fun onAttachedToWindow(child: V) {
        viewRef = WeakReference(child)
        child.addOnAttachStateChangeListener(BottomSheetDetachListener(this as SquireBottomSheetBehavior<ViewGroup>))
    }

    /**
     * With fit-to-contents, the top inset sets a lower bound and halfExpandedOffset caps the
     * result. Example: expandedOffset 0, inset 80 and halfExpandedOffset 900 give min(max(0, 80),
     * 900) = 80.
     */
    override fun getExpandedOffset(): Int {
        return if (!fitToContents) {
            super.getExpandedOffset()
        } else {
            val expandedOffsetFromViewTop = systemInsetsTop
            minOf(maxOf(expandedOffset, expandedOffsetFromViewTop), halfExpandedOffset)
        }
    }

    /**
     * Takes the peek height value from peekHeightAuto after the base computes the child's top.
     */
    override fun onLayoutChildComputedTop() {
        peekHeightValue = peekHeightAuto
    }

    // null until the parent has been measured and insets are known
    private fun behaviorInfo(): BottomSheetHeightController.BehaviorInfo? {
        // Example: parentHeight 2000 with insets 80 and 0 yields info. A zero parent height or a
        // negative inset yields null, which makes postponeEnterTransition defer the show.
        val parent = parentHeight
        if (parent <= 0) return null
        val statusBars = systemInsetsTop
        if (statusBars < 0) return null
        val navBars = systemInsetsBottom
        if (navBars < 0) return null
        return BottomSheetHeightController.BehaviorInfo(
            parentHeight = parent,
            systemInsetsTop = statusBars,
            systemInsetsBottom = navBars
        )
    }

    /**
     * Released when the sheet view leaves the window: the view, its drag helper and the measured
     * heights go, so a later attach starts afresh.
     */
    val sheetLifecycle = SheetLifecycle()

    /**
     * As an inner class, it clears this behavior's own fields, with the same steps as
     * onDetachedFromLayoutParams.
     */
    inner class SheetLifecycle {
        fun release() {
            heightController.value.reset()
            viewRef = null
            viewDragHelper = null
        }
    }

    /**
     * Goes through setStateInternal directly, where only expanded and half-expanded are remapped,
     * so hidden is kept.
     */
    fun onSheetHidden() {
        setStateInternal(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Forces the controller to be built on the first call.
     */
    fun heightController(): BottomSheetHeightController<V> {
        return heightController.value
    }

    companion object
}
