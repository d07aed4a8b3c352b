/*
 * Keeps a coordinator-layout bottom sheet's measured height and position in step with a list of
 * appearances used as anchors. onLayoutChild measures the root view on the first pass or when a
 * nested layout request needs it, and caches the height and the bottom padding. When those values
 * change, or an anchor is pending, it picks the nearest candidate through selectClosestAnchor, and
 * applyState and applyAnchor then set the behavior's offsets and peek height. snapToAnchor turns
 * the sheet's current top into an Idle or Moving state, clamping the root view's height through
 * applyClampedHeight. State changes go to the behavior's appearance listeners, and are deferred to
 * a posted runnable while isSyncingState is set.
 */
package bottomsheet2

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import app.ui.delegates.observableProperty
import bottomsheet.BottomSheetAppearance
import bottomsheet.SheetMetrics
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetRootView
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign
import logging.Logger
import ui.bottomsheet.BottomSheetControllerFactory
import ui.bottomsheet.BottomSheetRequireScrollException
import ui.bottomsheet.ScrollingContentState
import ui.bottomsheet.ViewStateUtils
import ui.bottomsheet.emptyAppearance

/**
 * Measures the sheet of a [SquireBottomSheetBehavior] and moves it between its anchors.
 *
 * The behavior forwards [onLayoutChild], [onViewFling] and [snapToAnchor] to this controller.
 */
class BottomSheetHeightController<T : ViewGroup>(
  @JvmField
  val behavior: SquireBottomSheetBehavior<T>,
  private val getViewRef: () -> WeakReference<T>?,
  private val setViewRef: (WeakReference<T>?) -> Unit,
  private val createBehaviorInfo: () -> BehaviorInfo?,
) {

  /**
   * Height from the last measure in onLayoutChild. It is null before the first measure and after
   * reset, and createMetrics returns null while it is null.
   */
  private var computedHeight: Int? = null
  /**
   * Bottom padding of the sheet's first child at the last measure. It is used as reservedSpace in
   * SheetMetrics and is subtracted from the offset in snapToAnchor.
   */
  private var paddingBottom: Int = 0
  /**
   * Set by saveViewMetrics. When it is present, snapToAnchor uses it as the reference top for
   * progress outside the anchor range.
   */
  private var savedTop: Int? = null
  /**
   * Root view height saved by saveViewMetrics. When it is present, snapToAnchor passes it as
   * peekTarget instead of the anchor's target.
   */
  private var savedHeight: Int? = null

  /**
   * When set, the next changed layout pass selects an anchor with SheetState.Hidden. The Hidden
   * branch of applyState clears it.
   */
  var hideRequested: Boolean = false
  /**
   * Makes onLayoutChild treat the next pass as changed even when height and padding are the same;
   * it is cleared there. It is also exposed as restored.
   */
  var layoutDirty: Boolean = false
  /**
   * Kept so that replacePendingRunnable can remove the previously posted runnable, which leaves at
   * most one queued.
   */
  private var pendingAction: Runnable? = null
  /**
   * Anchor requested from outside. When set, onLayoutChild uses it as the only candidate and
   * counts the pass as changed. In this class only the Hidden branch of applyState clears it.
   */
  @JvmField
  var pendingAnchor: BottomSheetAppearance? = null
  /**
   * Anchor the sheet last settled on or is moving from. snapToAnchor measures against it, and
   * selectClosestAnchor shortens its distance while settling.
   */
  @JvmField
  var currentAnchor: BottomSheetAppearance? = null
  /**
   * True only around the applyAnchor call in the reserved-space branch of applyState.
   */
  private var isSyncingState: Boolean = false
  /**
   * Dispatch posted while syncing; kept so that the next state change can cancel it.
   */
  private var pendingDispatch: Runnable? = null

  /**
   * The change callback requests a layout of the sheet, so onLayoutChild applies the new offsets.
   */
  var anchors: List<BottomSheetAppearance> by observableProperty(emptyList()) {
    viewGroup?.requestLayout()
  }

  /**
   * The change callback first cancels any queued dispatch, so listeners never receive an older
   * state after a newer one.
   */
  var state: BottomSheetState? by observableProperty<BottomSheetState?>(null) { newState ->
    replacePendingDispatch(null)
    // While the state is being synced the listeners are notified after the current pass.
    if (isSyncingState) {
      replacePendingDispatch(Runnable { dispatchBottomSheetState(newState) })
    } else {
      dispatchBottomSheetState(newState)
    }
  }
    private set

  /**
   * Null when the reference is unset or cleared, or when the view has no children, so every call
   * made through it is skipped for an empty sheet.
   */
  val viewGroup: T?
    get() = getViewRef()?.get()?.takeIf { it.childCount != 0 }

  val view: T?
    get() = viewGroup

  /**
   * Alias for anchors; assigning it goes through the anchors setter and so also requests a layout.
   */
  var appearances: List<BottomSheetAppearance>
    get() = anchors
    set(value) {
      anchors = value
    }

  var targetAppearance: BottomSheetAppearance?
    get() = pendingAnchor
    set(value) {
      pendingAnchor = value
    }

  var currentAppearance: BottomSheetAppearance?
    get() = currentAnchor
    set(value) {
      currentAnchor = value
    }

  /**
   * Alias for layoutDirty; setting it to true forces the next layout pass to select an anchor
   * again.
   */
  var restored: Boolean
    get() = layoutDirty
    set(value) {
      layoutDirty = value
    }

  fun dispatchState(top: Int) = snapToAnchor(top)

  /**
   * An Idle state that is not dragging or settling first saves the view's rendered metrics. An
   * Idle state on the empty appearance reports the sheet hidden instead of calling listeners, and
   * a null state reports nothing. Every other state hands its callback to each appearance listener
   * in order.
   */
  private fun dispatchBottomSheetState(state: BottomSheetState?) {
    val callback = when (state) {
      is BottomSheetState.Idle -> {
        if (!state.isDraggingOrSettling) {
          viewGroup?.let { saveViewMetrics(it, isLayoutHeight = false) }
        }
        if (state.anchor == emptyAppearance) {
          if (!state.isDraggingOrSettling) {
            behavior.onSheetHidden()
          }
          return
        }
        state.callback
      }

      is BottomSheetState.Moving -> {
        // Moving from or to the empty appearance is not reported while it is the only anchor.
        if ((state.from == emptyAppearance || state.to == emptyAppearance) && anchors == listOf(emptyAppearance)) {
          return
        }
        state.callback
      }

      null -> return
    }
    for (listener in behavior.appearanceListeners) {
      callback(listener)
    }
  }

  /**
   * Removing the old runnable before posting leaves at most one dispatch queued, and a null action
   * only cancels. Without a view, the action is stored but not posted.
   */
  private fun replacePendingDispatch(action: Runnable?) {
    viewGroup?.removeCallbacks(pendingDispatch)
    pendingDispatch = action
    if (action != null) {
      viewGroup?.post(action)
    }
  }

  /**
   * Clamps with all three targets equal, so the root height becomes the larger of the anchor
   * target and resolvedMaxHeight, or the target alone when resolvedMaxHeight is 0. A layout is
   * requested only when the new Idle state differs from the current one and the behavior is
   * neither dragging nor settling.
   */
  fun setAnchorState(
    currentAnchor: BottomSheetAppearance,
    metrics: SheetMetrics,
    resolvedMaxHeight: Int,
  ) {
    val isDraggingOrSettling = isDraggingOrSettling(behavior.state)

    val appearance = BottomSheetState.Idle(currentAnchor, isDraggingOrSettling)

    applyClampedHeight(
      peekTarget = currentAnchor.target(metrics),
      currentTarget = currentAnchor.target(metrics),
      previousTarget = currentAnchor.target(metrics),
      resolvedMaxHeight = resolvedMaxHeight,
      requestLayout = state != appearance && !isDraggingOrSettling,
    )

    state = appearance
  }

  /**
   * Converts the anchor list into behavior bounds. With maxHeight 2000 and anchor offsets 300, 800
   * and 1500, minTopOffset is 500, maxTopOffset is 1700, and the peek height is the chosen
   * appearance's offset. An empty list uses the peek offset for both bounds. A non-null mode
   * settles to collapsed with that flag. If the behavior is not settling afterwards, the current
   * top is snapped and the root's layout height is saved.
   */
  fun applyAnchor(
    appearance: BottomSheetAppearance,
    metrics: SheetMetrics,
    view: T,
    mode: Boolean?,
    collapse: Boolean = mode != null,
  ) {
    // The view reference is detached while the behavior's offsets are updated.
    val viewRef = getViewRef()
    setViewRef(null)
    val peekOffset = appearance.offset(metrics)
    val maxOffset = anchors.maxOfOrNull { it.offset(metrics) } ?: peekOffset
    val minOffset = anchors.minOfOrNull { it.offset(metrics) } ?: peekOffset
    behavior.setFitToContents(false)
    val parentHeight = behavior.maxHeight
    behavior.minTopOffset = parentHeight - maxOffset
    behavior.maxTopOffset = parentHeight - minOffset
    behavior.appearancePeekHeight = peekOffset
    behavior.setPeekHeight(peekOffset, false)
    // collapse defaults to true whenever a mode is given; the Hidden branch passes a null mode and
    // sets collapse explicitly.
    if (collapse) {
      behavior.setState(STATE_COLLAPSED)
    }
    setViewRef(viewRef)
    behavior.fitToContentsOffset = behavior.minTopOffset
    behavior.calculateCollapsedOffset()
    // Saves the rendered height before any settle starts, so later clamping while moving starts
    // from it.
    saveViewMetrics(view, isLayoutHeight = false)
    if (mode != null) {
      behavior.settleToState(view, STATE_COLLAPSED, mode)
    }
    // While a settle is running, the snap and the saving of the layout height are skipped.
    if (behavior.state != STATE_SETTLING) {
      snapToAnchor(view.top)
      saveViewMetrics(view, isLayoutHeight = true)
    }
  }

  /**
   * Drops the cached measure and saved metrics, so the next onLayoutChild measures again. It also
   * removes entries for detached views from the factory's shared maps.
   */
  fun reset() {
    computedHeight = null
    paddingBottom = 0
    savedTop = null
    savedHeight = null
    ViewStateUtils.removeDetachedViews(BottomSheetControllerFactory.stateByView)
    ViewStateUtils.removeDetachedViews(BottomSheetControllerFactory.controllersByView)
  }

  /**
   * Returns null when either the behavior info or the measured height is missing.
   */
  fun createMetrics(behaviorInfo: BehaviorInfo?): SheetMetrics? =
    behaviorInfo?.let { info ->
      computedHeight?.let { childHeight ->
        SheetMetrics(
          parentHeight = info.parentHeight,
          systemInsetsTop = info.systemInsetsTop,
          systemInsetsBottom = info.systemInsetsBottom,
          reservedSpace = paddingBottom,
          childHeight = childHeight,
        )
      }
    }

  /**
   * The cast throws if the sheet's first child is not a group holding a BottomSheetRootView first,
   * so callers check hasRootView beforehand.
   */
  fun getRootView(view: T): BottomSheetRootView =
    (view.getChildAt(0) as ViewGroup).getChildAt(0) as BottomSheetRootView

  fun hasRootView(view: T): Boolean =
    (view.getChildAt(0) as? ViewGroup)?.getChildAt(0) is BottomSheetRootView

  /**
   * Returns false, leaving layout to the caller, when the root view or behavior info is missing or
   * performRest is false; otherwise it returns true. It measures, caches the result, then either
   * pins the sheet down or selects an anchor when something changed.
   */
  fun onLayoutChild(
    parent: CoordinatorLayout,
    child: T,
    parentWidthMeasureSpec: Int,
    widthUsed: Int,
    parentHeightMeasureSpec: Int,
    heightUsed: Int,
    performRest: Boolean,
  ): Boolean {
    if (!hasRootView(child)) return false

    val behaviorInfo = createBehaviorInfo() ?: return false

    // Values from before this pass, compared later to decide whether an anchor must be selected
    // again.
    val prevCHeight = computedHeight
    val prevReservedSpace = paddingBottom
    val rootView = getRootView(child)
    val systemHeight = computedHeight
    // This local shadows the field and is copied into it only after a successful measure.
    val paddingBottom = (child.getChildAt(0) as ViewGroup).paddingBottom

    // The cached height is kept unless the root view requested a layout that targets another view.
    val needsMeasure = systemHeight == null ||
      rootView.isLayoutRequested &&
      rootView.resolveTarget(rootView).let { it != rootView && !(it is MotionLayout && rootView.motionEnabled == true) }

    val measuredHeight: Int? = if (!needsMeasure) {
      systemHeight
    } else {
      val behaviorName = behavior.behaviorName
      val maxHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
      // A zero max height, or a root view without children, gives a height of 0 without measuring.
      if (maxHeight > 0 && rootView.childCount != 0) {
        val calculator = BottomSheetControllerFactory.instance.getOrCreateController(
          rootView,
        )
        val measuredChildHeight = if (calculator == null) {
          Logger.info("calculator was not created for the view: ${BottomSheetRootView::class.java}")
          null
        } else {
          // The last argument is true only when no height has been cached yet.
          calculator.measure(parentWidthMeasureSpec, maxHeight, systemHeight == null)
        }
        measuredChildHeight?.let { childHeight ->
          val scrollingState = ViewStateUtils.getValueForView(
            view = rootView,
            valuesByView = BottomSheetControllerFactory.stateByView,
          ) ?: run {
            val hasScrollableContent = if (ViewStateUtils.hasScrollableContent(rootView)) {
              ScrollingContentState.HasScrollingContent
            } else {
              // Only the root itself and its direct children are checked for an EditText.
              val hasNestedEditText = (rootView as View) is EditText ||
                rootView.children.any { it is EditText }
              if (hasNestedEditText) ScrollingContentState.HasNoScrollingContentAndHasInput
              else ScrollingContentState.HasNoScrollingContentAndNoInput
            }
            ViewStateUtils.putValueForView(
              view = rootView,
              value = hasScrollableContent,
              valuesByView = BottomSheetControllerFactory.stateByView,
            )
            hasScrollableContent
          }
          when (scrollingState) {
            ScrollingContentState.HasScrollingContent,
              -> Unit

            ScrollingContentState.HasNoScrollingContentAndHasInput,
            ScrollingContentState.HasNoScrollingContentAndNoInput,
              -> {
              // Content with an input is flagged earlier, at 65% of the max height instead of 80%.
              val warnHeight = if (scrollingState == ScrollingContentState.HasNoScrollingContentAndNoInput) {
                0.8f
              } else {
                0.65f
              }

              // Worked example: with density 2.0, childHeight 1400 gives 700 and maxHeight 1600
              // gives 800. Without input the threshold is 640, and 700 is above it, so the "near
              // maxHeight" message is chosen.
              val dpHeight = (childHeight / rootView.resources.displayMetrics.density).roundToInt()
              val dpMax = (maxHeight / rootView.resources.displayMetrics.density).roundToInt()
              val exceptionMessage = when {
                dpHeight > dpMax -> "$behaviorName: height is bigger then maxHeight by ${dpHeight - dpMax} px. please add any scrollable view."
                dpHeight > dpMax * warnHeight -> "$behaviorName: height ($dpHeight px) is near maxHeight ($dpMax px). please add any scrollable view."
                dpHeight > 480 -> "$behaviorName: height ($dpHeight) is bigger then the minimum supported height. please add any scrollable view."
                else -> null
              }

              // If the content has become scrollable since its state was stored, the state is
              // updated and nothing is logged; otherwise the error is logged, not thrown.
              exceptionMessage?.let { message ->
                if (ViewStateUtils.hasScrollableContent(rootView)) {
                  // The content has become scrollable since its state was stored.
                  ViewStateUtils.putValueForView(
                    view = rootView,
                    value = ScrollingContentState.HasScrollingContent,
                    valuesByView = BottomSheetControllerFactory.stateByView,
                  )
                } else {
                  Logger.error(
                    BottomSheetRequireScrollException(behaviorName, message),
                  )
                }
              }
            }
          }
          // The kept height never exceeds the max height, even after a message about excess
          // height.
          min(childHeight, maxHeight)
        }
      } else {
        0
      }
    }

    // A null height means no calculator was created; the cached values are then left as they were
    // and the child is not measured again.
    if (measuredHeight != null) {
      computedHeight = measuredHeight
      this.paddingBottom = paddingBottom
      // The root height is taken from the current anchor only on the first measure or while the
      // sheet's top is below the parent height. Without a current anchor it falls back to the full
      // measured height.
      if (systemHeight == null || child.top > behaviorInfo.parentHeight) {
        val anchorPeekHeight = currentAnchor?.target(
          SheetMetrics(
            parentHeight = behaviorInfo.parentHeight,
            systemInsetsTop = behaviorInfo.systemInsetsTop,
            systemInsetsBottom = behaviorInfo.systemInsetsBottom,
            reservedSpace = this.paddingBottom,
            childHeight = measuredHeight,
          ),
        ) ?: measuredHeight
        getRootView(child).setPeekHeight(peekHeight = anchorPeekHeight)
      }
      // Measures the child again now that the root view's height may have changed.
      parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }

    if (!performRest) {
      return false
    }

    // Without metrics, the sheet is pinned at the bottom: both top bounds equal maxHeight and the
    // peek height is 0.
    if (createMetrics(behaviorInfo) == null) {
      behavior.setFitToContents(false)
      behavior.minTopOffset = behavior.maxHeight
      behavior.maxTopOffset = behavior.minTopOffset
      behavior.setPeekHeight(0, false)
      return true
    }

    if (behavior.forceHidden) {
      behavior.setFitToContents(false)
      behavior.minTopOffset = behavior.maxHeight
      behavior.maxTopOffset = behavior.minTopOffset
      behavior.setPeekHeight(0, false)
      return true
    }

    val sheetState = behavior.state
    // A hidden sheet stays hidden unless an anchor is pending.
    if (sheetState == STATE_HIDDEN && pendingAnchor == null) {
      return true
    }

    // The pass counts as unchanged only when the height and padding are the same, the layout is
    // not dirty, and no anchor is pending.
    val isChanged = !(prevCHeight == computedHeight && prevReservedSpace == this.paddingBottom && !layoutDirty && pendingAnchor == null)
    if (isChanged) {
      layoutDirty = false
      // Distance from the sheet's resolved top to the parent's bottom, which selectClosestAnchor
      // compares with each anchor's offset.
      val offset = behaviorInfo.parentHeight - behavior.resolveTop(child, 0)
      val pendingAnchor = pendingAnchor
      // A pending anchor wins. Without a current anchor nothing is chosen. While dragging or
      // settling, only the current anchor is a candidate.
      val candidates = if (pendingAnchor != null) {
        listOf(pendingAnchor)
      } else {
        val currentAnchor = currentAnchor ?: return true
        if (isDraggingOrSettling(sheetState)) {
          listOf(currentAnchor)
        } else {
          anchors
        }
      }
      // Precedence: a hide request, then the first measure, then a change of reserved space;
      // otherwise a plain settle.
      val mode = when {
        hideRequested -> SheetState.Hidden
        prevCHeight == null -> SheetState.Settle
        prevReservedSpace != this.paddingBottom -> SheetState.FromMeasureBottomReservedChanged(
          previousReservedSpace = prevReservedSpace,
          newReservedSpace = this.paddingBottom,
          previousChildHeight = prevCHeight,
          newChildHeight = computedHeight!!,
        )
        else -> SheetState.Settle
      }
      // When applyState reports a change, a layout of the root view is posted and this method runs
      // again with the same measure specs.
      if (selectClosestAnchor(candidates, offset, mode, child)) {
        child.post { getRootView(child).requestLayout() }
        onLayoutChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed, performRest)
      }
    }

    return true
  }

  /**
   * Mode that tells applyState how to move the sheet to the chosen anchor.
   */
  sealed class SheetState {
    object Hidden : SheetState()

    object Expanded : SheetState()

    object Dragging : SheetState()

    object Settle : SheetState()

    /**
     * The bottom reserved space changed while the sheet was measured.
     */
    data class FromMeasureBottomReservedChanged(
      val previousReservedSpace: Int,
      val newReservedSpace: Int,
      val previousChildHeight: Int,
      val newChildHeight: Int,
    ) : SheetState()
  }

  /**
   * Returns true when another layout pass is wanted. Hidden always returns true. Settle returns
   * true when setPeekHeight on a sheet at or below the parent's bottom returns true. The
   * reserved-space branch returns true when the root's layout height changed. Dragging and
   * Expanded return false.
   */
  fun applyState(
    currentAnchor: BottomSheetAppearance,
    metrics: SheetMetrics,
    mode: SheetState,
    view: T?,
  ): Boolean {
    // Falls back to the tracked view; without either, nothing is applied.
    val viewGroup = view ?: viewGroup ?: return false

    // Cancels any queued AppearanceUpdater, so only the newest request can run.
    replacePendingRunnable(action = null)

    return when (mode) {
      SheetState.Hidden -> {
        applyAnchor(
          appearance = currentAnchor,
          metrics = metrics,
          view = viewGroup,
          mode = null,
          collapse = true,
        )
        this.currentAnchor = currentAnchor
        pendingAnchor = null
        hideRequested = false
        true
      }

      SheetState.Settle -> {
        // Only a sheet at or below the parent's bottom has its height set directly here.
        if (viewGroup.top >= metrics.parentHeight) {
          if (getRootView(viewGroup).setPeekHeight(peekHeight = currentAnchor.target(metrics))) {
            return true
          }
        }

        // Otherwise the appearance is applied from a posted runnable.
        replacePendingRunnable(
          action = AppearanceUpdater(
            this,
            viewGroup,
            currentAnchor,
            metrics,
          ),
        )
        false
      }

      is SheetState.FromMeasureBottomReservedChanged -> {
        if (currentAnchor == this.currentAnchor) {
          val rootView = getRootView(viewGroup)
          // Root layout height before applyAnchor, compared afterwards to see whether this pass
          // changed it.
          val reservedBeforeAppearancePass = rootView.layoutParams.height
          val previousReservedSpace = mode.previousReservedSpace
          val newReservedSpace = mode.newReservedSpace
          val previousChildHeight = mode.previousChildHeight
          val newChildHeight = mode.newChildHeight
          // Metrics as they were before the reserved space changed.
          val metricsBeforeReservedSpaceChange = SheetMetrics(
            parentHeight = metrics.parentHeight,
            systemInsetsTop = metrics.systemInsetsTop,
            systemInsetsBottom = metrics.systemInsetsBottom,
            reservedSpace = previousReservedSpace,
            childHeight = previousChildHeight,
          )
          val topBeforeReservedSpaceChange = viewGroup.top
          // The anchor's snapOffset recomputes the top from the old and new metrics before the
          // offsets are applied again.
          viewGroup.top = currentAnchor.adjustedTop(
            topBeforeReservedSpaceChange,
            metrics,
            metricsBeforeReservedSpaceChange,
          )
          val wasSettlingBeforeRecompute = behavior.state == STATE_SETTLING

          isSyncingState = true
          val preApplyAppearance = state
          applyAnchor(
            appearance = currentAnchor,
            metrics = metrics,
            view = viewGroup,
            mode = if (behavior.state == STATE_DRAGGING) null else false,
          )
          isSyncingState = false
          // When applyAnchor leaves the state as it was, that state's callback is sent directly to
          // the behavior's appearanceListener.
          if (state == preApplyAppearance && preApplyAppearance != null) {
            preApplyAppearance.callback?.invoke(behavior.appearanceListener)
          }
          val isChildHeightUnchanged = reservedBeforeAppearancePass == rootView.layoutParams.height
          val shouldAnimateSheet = topBeforeReservedSpaceChange != viewGroup.top
          val isSettlingAfterRecompute = behavior.state == STATE_SETTLING

          // The move is eased only when the sheet moved, was settling both before and after, and
          // the root height stayed the same.
          if (shouldAnimateSheet && wasSettlingBeforeRecompute && isSettlingAfterRecompute && isChildHeightUnchanged) {
            val actualTopAfterReservedSpaceChange = viewGroup.top
            val expandedTop = behavior.expandedTop
            val delta = actualTopAfterReservedSpaceChange - topBeforeReservedSpaceChange
            val gap = expandedTop - actualTopAfterReservedSpaceChange
            val direction = delta.toDouble().sign
            if (direction == gap.toDouble().sign) {
              // Moves the sheet part of the way towards the expanded top and applies the state again.
              val animationDelta = (min(abs(delta), abs(gap)) * direction * 0.75f).roundToInt()
              viewGroup.top = viewGroup.top + animationDelta
              return applyState(
                currentAnchor = currentAnchor,
                metrics = metrics,
                mode = SheetState.FromMeasureBottomReservedChanged(
                  previousReservedSpace = newReservedSpace,
                  newReservedSpace = newReservedSpace,
                  previousChildHeight = newChildHeight,
                  newChildHeight = newChildHeight,
                ),
                view = view,
              )
            }
          }
          // True makes onLayoutChild lay out again.
          !isChildHeightUnchanged
        } else {
          // An anchor other than the current one is applied as a plain settle.
          applyState(
            currentAnchor = currentAnchor,
            metrics = metrics,
            mode = SheetState.Settle,
            view = view,
          )
        }
      }

      // Dragging passes mode true and Expanded passes false; both record the anchor and never ask
      // for another pass.
      SheetState.Dragging -> {
        applyAnchor(
          appearance = currentAnchor,
          metrics = metrics,
          view = viewGroup,
          mode = true,
        )
        this.currentAnchor = currentAnchor

        false
      }

      SheetState.Expanded -> {
        applyAnchor(
          appearance = currentAnchor,
          metrics = metrics,
          view = viewGroup,
          mode = false,
        )
        this.currentAnchor = currentAnchor

        false
      }
    }
  }

  /**
   * Picks the candidate whose offset is closest to the given offset. While settling, the current
   * anchor's distance is scaled by 0.4. For example, with anchors at 300 and 800, the current one
   * at 800, and offset 450, the distances are 150 and 140, so 800 is kept. Returns false without
   * metrics, and an empty candidate list clears currentAnchor.
   */
  fun selectClosestAnchor(
    candidates: List<BottomSheetAppearance>,
    offset: Int,
    mode: SheetState,
    view: T?,
  ): Boolean {
    val metrics = createMetrics(createBehaviorInfo()) ?: return false
    // While settling, the current anchor counts as closer than it is.
    val needsDampening = currentAnchor != null && mode is SheetState.Settle
    val targetAnchor = candidates.minByOrNull {
      val distance = abs(it.offset(metrics) - offset)
      if (needsDampening && it == currentAnchor) {
        (distance * 0.4).roundToInt()
      } else {
        distance
      }
    }
    return if (targetAnchor != null) {
      applyState(targetAnchor, metrics, mode, view)
    } else {
      currentAnchor = null
      false
    }
  }

  /**
   * Translates a top into a state; for example, parent height 2000 and top 1400 give offset 600.
   * An anchor exactly at the offset gives Idle, or Moving from it with progress 0 while dragging
   * toward another anchor. Offsets outside the anchors, or a single anchor, give Moving from
   * NOOP_APPEARANCE; otherwise the state moves between two neighbours.
   */
  fun snapToAnchor(top: Int) {
    val currentAnchor = currentAnchor ?: return
    if (anchors.isEmpty()) return
    val metrics = createMetrics(createBehaviorInfo()) ?: return

    val offset = metrics.parentHeight - top
    // Visible height above the reserved padding, never negative; offset 600 and padding 50 give
    // 550.
    val resolvedMaxHeight = maxOf(0, offset - paddingBottom)
    val currentTarget = currentAnchor.offset(metrics)

    val anchors = when {
      // A hideable sheet also counts the empty appearance as an anchor.
      behavior.isHideable -> anchors + emptyAppearance
      else -> anchors
    }

    // Anchors paired with their offsets, lowest offset first; a duplicated anchor appears only
    // once.
    val sortedAnchors = anchors.associateWith { it.offset(metrics) }.entries.toList().sortedBy { it.value }

    val currentAnchorEntry = sortedAnchors.firstOrNull { it.value == offset }
    if (currentAnchorEntry != null) {
      val anchorAtOffset = currentAnchorEntry.key
      if (currentAnchor != anchorAtOffset && isDraggingOrSettling(behavior.state)) {
        applyClampedHeight(
          peekTarget = savedHeight ?: anchorAtOffset.target(metrics),
          currentTarget = anchorAtOffset.target(metrics),
          previousTarget = currentAnchor.target(metrics),
          resolvedMaxHeight = resolvedMaxHeight,
          requestLayout = false,
        )

        state = BottomSheetState.Moving(
          from = anchorAtOffset,
          to = currentAnchor,
          progress = 0.0f,
        )
      } else {
        this.currentAnchor = anchorAtOffset
        setAnchorState(anchorAtOffset, metrics, resolvedMaxHeight)
      }
    } else if (currentTarget == offset) {
      this.currentAnchor = currentAnchor
      setAnchorState(currentAnchor, metrics, resolvedMaxHeight)
    } else if (offset > sortedAnchors.last().value || offset < sortedAnchors.first().value || sortedAnchors.size == 1) {
      val targetOffset = savedTop ?: metrics.parentHeight
      // Example: savedTop 1000, current offset 600, parent height 2000 and top 1200 give 200 / 400
      // = 0.5.
      val progress = abs(
        abs(top - targetOffset).toFloat() / (metrics.parentHeight - currentTarget - targetOffset),
      )
      applyClampedHeight(
        peekTarget = savedHeight ?: currentAnchor.target(metrics),
        currentTarget = currentAnchor.target(metrics),
        previousTarget = currentAnchor.target(metrics),
        resolvedMaxHeight = resolvedMaxHeight,
        requestLayout = false,
      )
      state = BottomSheetState.Moving(
        from = AppearanceDefaults.NOOP_APPEARANCE,
        to = currentAnchor,
        progress = progress,
      )
    } else if (sortedAnchors.size >= 2) {
      val from: Map.Entry<BottomSheetAppearance, Int>
      val to: Map.Entry<BottomSheetAppearance, Int>

      // Above the current anchor's offset, from is the nearest anchor below the offset and to is
      // the nearest above it; below, the roles swap. Example: offsets 300, 800 and 1500, current
      // 800 and offset 1000 give from 800, to 1500 and progress 200 / 700 ≈ 0.29.
      from = if (offset > currentTarget) {
        sortedAnchors.last { offset > it.value }
      } else {
        sortedAnchors.first { offset < it.value }
      }

      to = if (offset > currentTarget) {
        sortedAnchors.first { offset < it.value }
      } else {
        sortedAnchors.last { offset > it.value }
      }

      // The current anchor follows the from side of the pair.
      if (from.key != this.currentAnchor) {
        this.currentAnchor = from.key
      }

      val progress = abs(
        (offset - from.value).toFloat() / (to.value - from.value),
      )
      applyClampedHeight(
        peekTarget = savedHeight ?: from.key.target(metrics),
        currentTarget = from.key.target(metrics),
        previousTarget = to.key.target(metrics),
        resolvedMaxHeight = resolvedMaxHeight,
        requestLayout = false,
      )
      state = BottomSheetState.Moving(
        from = from.key,
        to = to.key,
        progress = progress,
      )
    }
  }

  fun onViewFling(view: View, velocityY: Float): Boolean =
    flingTo(view, velocityY, SheetState.Expanded)

  fun flingTo(view: View, velocityY: Float, mode: SheetState): Boolean {
    // Projects the top along the fling; velocityY 1000 and top 900 give 950, and with maxHeight
    // 2000 the offset compared with the anchors is 1050.
    val offset = velocityY * 0.05f + view.top
    val appearance = behavior.maxHeight - offset.roundToInt()
    val anchors = when {
      behavior.isHideable -> anchors + emptyAppearance
      else -> anchors
    }
    selectClosestAnchor(
      candidates = anchors,
      offset = appearance,
      mode = mode,
      view = null,
    )
    // True tells the behavior that a settle toward the chosen anchor has started.
    return behavior.state == STATE_SETTLING
  }

  /**
   * Removing the previous runnable before posting leaves at most one queued, and a null action
   * only cancels.
   */
  fun replacePendingRunnable(action: Runnable?) {
    viewGroup?.removeCallbacks(pendingAction)
    pendingAction = action
    if (action != null) {
      viewGroup?.post(action)
    }
  }

  /**
   * Clamps the root height between targets. With the current and previous targets equal at 600,
   * peek 900 and resolved 700, the result is min(900, 700) = 700. With current 600, previous 300,
   * peek 500 and resolved 400, the result is max(min(600, 400), 300) = 400. A resolved height of 0
   * yields previousTarget.
   */
  fun applyClampedHeight(peekTarget: Int, currentTarget: Int, previousTarget: Int, resolvedMaxHeight: Int, requestLayout: Boolean) {
    val viewGroup = viewGroup ?: return

    // Follows the resolved height while keeping it within the bounds given by the targets.
    val constrained = (
      if (resolvedMaxHeight != 0) {
        if (peekTarget == currentTarget && peekTarget == previousTarget) {
          max(currentTarget, resolvedMaxHeight)
        } else if (currentTarget == previousTarget) {
          if (peekTarget > previousTarget) {
            min(
              max(peekTarget, currentTarget),
              max(resolvedMaxHeight, previousTarget),
            )
          } else {
            max(
              min(peekTarget, currentTarget),
              min(resolvedMaxHeight, previousTarget),
            )
          }
        } else if (currentTarget > previousTarget) {
          max(
            min(
              max(peekTarget, currentTarget),
              resolvedMaxHeight,
            ),
            previousTarget,
          )
        } else {
          min(
            max(
              min(peekTarget, currentTarget),
              resolvedMaxHeight,
            ),
            previousTarget,
          )
        }
      } else {
        previousTarget
      }
      )

    getRootView(viewGroup).setPeekHeight(peekHeight = constrained)
    if (requestLayout) {
      getRootView(viewGroup).requestLayout()
    }
  }

  /**
   * With isLayoutHeight set, the requested layoutParams height is stored; otherwise the rendered
   * height is stored.
   */
  fun saveViewMetrics(view: T, isLayoutHeight: Boolean) {
    savedTop = view.top
    savedHeight = if (isLayoutHeight) getRootView(view).layoutParams.height else getRootView(view).height
  }

  fun isDraggingOrSettling(state: Int): Boolean =
    state == STATE_DRAGGING || state == STATE_SETTLING

  data class BehaviorInfo(
    val parentHeight: Int,
    val systemInsetsTop: Int,
    val systemInsetsBottom: Int,
  )

  private companion object {
    /**
     * Codes compared with behavior.state and passed to its setState and settleToState.
     */
    const val STATE_DRAGGING = 1
    const val STATE_SETTLING = 2
    const val STATE_COLLAPSED = 4
    const val STATE_HIDDEN = 5
  }
}

/**
 * Offsets compared by selection and snapping come from getPeekHeight, while heights passed to the
 * root view come from getHiddenOffset.
 */
private fun BottomSheetAppearance.offset(metrics: SheetMetrics): Int = getPeekHeight(metrics)

private fun BottomSheetAppearance.target(metrics: SheetMetrics): Int = getHiddenOffset(metrics)

private fun BottomSheetAppearance.adjustedTop(top: Int, metrics: SheetMetrics, previousMetrics: SheetMetrics): Int =
  snapOffset(top, previousMetrics, metrics)

/**
 * The Boolean from setHeight is what the Settle branch of applyState returns as its need for
 * another pass.
 */
private fun BottomSheetRootView.setPeekHeight(peekHeight: Int): Boolean = setHeight(peekHeight)

/**
 * The single nested view that requested a layout, the view itself when none did, or null when
 * several did.
 */
private fun BottomSheetRootView.resolveTarget(view: View): View? {
  (view as? ViewGroup)?.children
    ?.filter { it.isLayoutRequested }
    ?.toSet()
    ?.map { resolveTarget(it) }
    ?.filter { it?.parent != this }
    ?.let {
      // Results whose parent is the root itself are dropped, while a null from an ambiguous deeper
      // branch still counts, so a single such null also yields null.
      return when (it.size) {
        0 -> view
        1 -> it.single()
        else -> null
      }
    }
  // A view that is not a group resolves to itself.
  return view
}

/** Whether a MotionLayout of the sheet is running its transition, so its layout requests need no new measure. */
private val BottomSheetRootView.motionEnabled: Boolean?
  get() = (resolveTarget(this) as? MotionLayout)?.let { it.progress > 0f && it.progress < 1f }
