/*
 * Drives a sheet view inside a CoordinatorLayout between collapsed, half-expanded, expanded and
 * hidden positions. onLayoutChild measures the parent, derives each resting top offset and places
 * the child at the top for its state; touch drags go through a SheetAnimator built with
 * dragCallback, while nested scrolls move the sheet directly in onNestedPreScroll. A release or a
 * stopped scroll picks a target state, and the sheet slides there while a SettleRunnable repeats
 * each animation frame, ending with setStateInternal. State changes reach the registered callbacks
 * through setStateInternal, and moves are reported through dispatchOnSlide.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.material;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.customview.view.AbsSavedState;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Fork of material's BottomSheetBehavior whose offsets, drag helper and state changes are open to
 * the sheet behaviors built on it.
 */
public class MaterialBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * onStateChanged is called from setStateInternal only when the state really changes and a
     * sheet view is attached; onSlide is called from dispatchOnSlide.
     */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    /**
     * DRAGGING and SETTLING are transient: onRestoreInstanceState turns either of them into
     * COLLAPSED, and resolveTop keeps the current top for them.
     */
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    /**
     * Passing this to setPeekHeight makes the peek follow peekHeightAuto, which is recomputed on
     * each layout.
     */
    public static final int PEEK_HEIGHT_AUTO = -1;

    /**
     * Bits of saveFlags choose which SavedState fields onRestoreInstanceState applies; for example
     * SAVE_PEEK_HEIGHT | SAVE_HIDEABLE is 5 and restores only peek height and hideable. SAVE_ALL
     * (-1) sets every bit, and with SAVE_NONE only the state is restored.
     */
    public static final int SAVE_PEEK_HEIGHT = 0x1;
    public static final int SAVE_FIT_TO_CONTENTS = 1 << 1;
    public static final int SAVE_HIDEABLE = 1 << 2;
    public static final int SAVE_SKIP_COLLAPSED = 1 << 3;
    public static final int SAVE_ALL = -1;
    public static final int SAVE_NONE = 0;

    /**
     * shouldHide hides when the projected top lies more than half a peek height below the
     * collapsed offset, projecting by adding yvel times HIDE_FRICTION.
     */
    private static final float HIDE_THRESHOLD = 0.5f;
    private static final float HIDE_FRICTION = 0.1f;

    /**
     * Set on the first onLayoutChild and cleared whenever the behavior is attached to or detached
     * from layout params; while it is null, state changes are only recorded.
     */
    public WeakReference<V> viewRef;
    /**
     * The view that started the current nested scroll; cleared on each ACTION_DOWN so a stale
     * target can't block the next drag.
     */
    public WeakReference<View> nestedScrollTarget;
    /**
     * Created lazily in onLayoutChild and dropped together with viewRef.
     */
    public SheetAnimator viewDragHelper;
    public SettleRunnable settleRunnable;
    public MaterialShapeDrawable callback;

    /**
     * A sheet that has never been set to another state starts collapsed.
     */
    public int state = STATE_COLLAPSED;
    public boolean hideable;
    public boolean skipCollapsed;
    public boolean fitToContents = true;
    public boolean draggable = true;
    public boolean forceHidden;
    /**
     * Set by onNestedPreScroll and read then cleared by onStopNestedScroll, so a nested scroll
     * that moved nothing settles nothing.
     */
    public boolean nestedFlingPending;
    public int saveFlags = SAVE_NONE;
    public int maxFlingVelocity;

    public int parentWidth;
    public int parentHeight;
    /**
     * Stay -1 until applyInsets first runs.
     */
    public int systemInsetsTop = -1;
    public int systemInsetsBottom = -1;

    /**
     * Offsets below are top positions in parent pixels: a smaller value places the sheet higher,
     * and parentHeight places it fully below the parent.
     */
    public int defaultPeekHeight;
    public int peekHeightValue;
    /**
     * Recomputed on each layout as the smaller of the child's height and 9/16 of the parent's
     * height.
     */
    public int peekHeightAuto;
    private boolean peekHeightAutoEnabled;
    public int expandedOffset;
    public int fitToContentsOffset;
    public int halfExpandedOffset;
    /**
     * Half-expanded top is parentHeight * (1 - ratio); with a 1600 px parent and 0.5 that is 800.
     */
    public float halfExpandedRatio = 0.5f;
    public int collapsedOffset;
    /**
     * Bounds on collapsedOffset; maxTopOffset applies only when it is greater than minTopOffset,
     * so leaving both at 0 leaves the offset unclamped above.
     */
    public int minTopOffset;
    public int maxTopOffset;

    /**
     * Its sign decides where onStopNestedScroll settles: positive expands, zero picks the nearer
     * rest, negative collapses.
     */
    protected int lastNestedScrollDy;
    protected boolean nestedScrolled;
    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();

    public MaterialBottomSheetBehavior() {
    }

    /**
     * contains compares with equals, so a callback already in the list is not added a second time
     * and is called once per event.
     */
    public void addBottomSheetCallback(@NonNull BottomSheetCallback bottomSheetCallback) {
        if (!callbacks.contains(bottomSheetCallback)) {
            callbacks.add(bottomSheetCallback);
        }
    }

    public void removeBottomSheetCallback(@NonNull BottomSheetCallback bottomSheetCallback) {
        callbacks.remove(bottomSheetCallback);
    }

    public String getBehaviorName() {
        return getClass().getSimpleName();
    }

    public int getState() {
        return state;
    }

    public boolean isHideable() {
        return hideable;
    }

    /**
     * Turning hiding off while hidden moves the sheet to collapsed through setState, which
     * animates when a view is attached.
     */
    public void setHideable(boolean hideable) {
        if (this.hideable != hideable) {
            this.hideable = hideable;
            if (!hideable && state == STATE_HIDDEN) {
                setState(STATE_COLLAPSED);
            }
        }
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isFitToContents() {
        return fitToContents;
    }

    /**
     * The collapsed offset is recomputed only when a view has been laid out; a half-expanded sheet
     * is recorded as expanded once fitToContents is on.
     */
    public void setFitToContents(boolean fitToContents) {
        if (this.fitToContents == fitToContents) {
            return;
        }
        this.fitToContents = fitToContents;
        if (viewRef != null) {
            calculateCollapsedOffset();
        }
        setStateInternal(this.fitToContents && state == STATE_HALF_EXPANDED ? STATE_EXPANDED : state);
    }

    public int getPeekHeight() {
        return peekHeightValue;
    }

    /**
     * Values below zero other than PEEK_HEIGHT_AUTO become 0. With AUTO before the first layout
     * the peek is the initial peekHeightAuto of 0 until onLayoutChild recomputes it. Only a
     * collapsed sheet is moved or relaid out.
     */
    public void setPeekHeight(int peekHeight, boolean animate) {
        peekHeightAutoEnabled = peekHeight == PEEK_HEIGHT_AUTO;
        if (peekHeight == PEEK_HEIGHT_AUTO) {
            peekHeightValue = peekHeightAuto;
        } else {
            peekHeightValue = Math.max(0, peekHeight);
        }
        defaultPeekHeight = peekHeightValue;
        if (viewRef != null) {
            calculateCollapsedOffset();
            V view = viewRef.get();
            if (view != null && state == STATE_COLLAPSED) {
                if (animate) {
                    settleToState(view, STATE_COLLAPSED, true);
                } else {
                    view.requestLayout();
                }
            }
        }
    }

    /**
     * The parent height as of the last layout, 0 before it.
     */
    public int getMaxHeight() {
        return parentHeight;
    }

    /**
     * With fitToContents the expanded top leaves the child's whole height on screen instead of
     * using expandedOffset.
     */
    public int getExpandedOffset() {
        return fitToContents ? fitToContentsOffset : expandedOffset;
    }

    public int getExpandedTop() {
        return getExpandedOffset();
    }

    /**
     * With parent 1600, peek 400 and child 1000, fitToContentsOffset is 600 and collapsed is
     * max(1200, 600) = 1200; with a 300 px child, fitToContentsOffset is 1300, so collapsed
     * becomes 1300 and never sits above the fully-expanded top. The result is then raised to
     * minTopOffset and capped at maxTopOffset when that is set.
     */
    public void calculateCollapsedOffset() {
        int peek = getPeekHeight();
        if (fitToContents) {
            collapsedOffset = Math.max(parentHeight - peek, fitToContentsOffset);
        } else {
            collapsedOffset = parentHeight - peek;
        }
        collapsedOffset = Math.max(collapsedOffset, minTopOffset);
        if (maxTopOffset > minTopOffset) {
            collapsedOffset = Math.min(collapsedOffset, maxTopOffset);
        }
        halfExpandedOffset = (int) (parentHeight * (1 - halfExpandedRatio));
    }

    /**
     * Transient or unknown states map to the child's current top, so settling to them does not
     * move the sheet.
     */
    public int resolveTop(View child, int state) {
        switch (state) {
            case STATE_EXPANDED:
                return getExpandedOffset();
            case STATE_HALF_EXPANDED:
                return halfExpandedOffset;
            case STATE_HIDDEN:
                return parentHeight;
            case STATE_COLLAPSED:
                return collapsedOffset;
            default:
                return child.getTop();
        }
    }

    /**
     * Before any layout only a resting state is recorded (HIDDEN only when hideable) and other
     * values are ignored; once attached, the sheet animates there and the state changes as the
     * slide runs. Nothing happens if the weakly held view was collected.
     */
    public void setState(int state) {
        if (state == this.state) {
            return;
        }
        if (viewRef == null) {
            if (state == STATE_COLLAPSED || state == STATE_EXPANDED || state == STATE_HALF_EXPANDED
                    || (hideable && state == STATE_HIDDEN)) {
                this.state = state;
            }
            return;
        }
        V child = viewRef.get();
        if (child == null) {
            return;
        }
        settleToState(child, state, true);
    }

    /**
     * Records the state and notifies every callback; before a view is attached it records without
     * notifying.
     */
    public void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        if (viewRef == null) {
            return;
        }
        View bottomSheet = viewRef.get();
        if (bottomSheet == null) {
            return;
        }
        onViewDragStateChanged(bottomSheet, state);
    }

    /**
     * Only an explicit false jumps straight to the target top, records the state and reports the
     * slide; null and true both animate.
     */
    public void settleToState(@NonNull View child, int state, @Nullable Boolean animate) {
        int top = resolveTop(child, state);
        if (animate != null && !animate) {
            ViewCompat.offsetTopAndBottom(child, top - child.getTop());
            setStateInternal(state);
            dispatchOnSlide(top);
            return;
        }
        startSettlingAnimation(child, state, top);
    }

    /**
     * When the drag helper accepts the slide the state becomes SETTLING and a single
     * SettleRunnable is reused: if one is already posted only its target is updated, so one frame
     * loop runs at a time. Otherwise the child jumps to the target top at once.
     */
    public void startSettlingAnimation(View child, int state, int top) {
        boolean startedSettling = viewDragHelper != null
                && viewDragHelper.smoothSlideViewTo(child, child.getLeft(), top);
        if (startedSettling) {
            setStateInternal(STATE_SETTLING);
            if (settleRunnable == null) {
                settleRunnable = new SettleRunnable(child, state);
            }
            if (!settleRunnable.isPosted) {
                settleRunnable.targetState = state;
                ViewCompat.postOnAnimation(child, settleRunnable);
                settleRunnable.isPosted = true;
            } else {
                settleRunnable.targetState = state;
            }
        } else {
            if (child.getTop() != top) {
                ViewCompat.offsetTopAndBottom(child, top - child.getTop());
                dispatchOnSlide(top);
            }
            setStateInternal(state);
        }
    }

    /**
     * The offset is 0 at collapsed, 1 at expanded and goes toward -1 at parentHeight. With
     * collapsed 1200, expanded 600 and parent 1600, top 900 gives 300 / 600 = 0.5 and top 1400
     * gives -200 / 400 = -0.5; Math.max(1, ...) keeps an empty range from dividing by zero.
     */
    public void dispatchOnSlide(int top) {
        View bottomSheet = viewRef != null ? viewRef.get() : null;
        if (bottomSheet != null && !callbacks.isEmpty()) {
            float slideOffset = (top > collapsedOffset || collapsedOffset == getExpandedOffset())
                    ? (float) (collapsedOffset - top) / Math.max(1, parentHeight - collapsedOffset)
                    : (float) (collapsedOffset - top) / Math.max(1, collapsedOffset - getExpandedOffset());
            for (int i = 0; i < callbacks.size(); i++) {
                callbacks.get(i).onSlide(bottomSheet, slideOffset);
            }
        }
    }

    /**
     * Only stores the system-bar top and bottom insets; nothing in this class reads them.
     */
    public void applyInsets(WindowInsetsCompat insets) {
        systemInsetsTop = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        systemInsetsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
    }

    public void onApplyWindowInsets(WindowInsetsCompat insets) {
        applyInsets(insets);
    }

    /**
     * Despite its name, this is called from the first onLayoutChild to capture the sheet view.
     */
    public void onAttachedToWindow(V child) {
        viewRef = new WeakReference<>(child);
    }

    /**
     * Hook for subclasses, run after parent size, fitToContentsOffset and the auto peek are known
     * and before the collapsed offset is computed from them.
     */
    public void onLayoutChildComputedTop() {
    }

    /**
     * Overridable factory for the drag helper that onLayoutChild creates with dragCallback.
     */
    public SheetAnimator createBottomSheetCallbackDragger(CoordinatorLayout parent, SheetAnimator.Callback dragCallback) {
        return new SheetAnimator(parent.getContext(), parent, dragCallback);
    }

    /**
     * New layout params mean a possibly different view, so the view and drag helper are forgotten
     * and rebuilt on the next layout.
     */
    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams layoutParams) {
        super.onAttachedToLayoutParams(layoutParams);
        viewRef = null;
        viewDragHelper = null;
    }

    @Override
    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();
        viewRef = null;
        viewDragHelper = null;
    }

    @NonNull
    @Override
    public Parcelable onSaveInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child) {
        // Every field is written regardless of saveFlags; the flags filter only on restore.
        return new SavedState(super.onSaveInstanceState(parent, child), this);
    }

    @Override
    public void onRestoreInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull Parcelable state) {
        // State is assigned directly, so callbacks are not told about the restored state.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(parent, child, ss.getSuperState());
        if ((saveFlags & SAVE_PEEK_HEIGHT) != 0) peekHeightValue = ss.peekHeight;
        if ((saveFlags & SAVE_FIT_TO_CONTENTS) != 0) fitToContents = ss.fitToContents;
        if ((saveFlags & SAVE_HIDEABLE) != 0) hideable = ss.hideable;
        if ((saveFlags & SAVE_SKIP_COLLAPSED) != 0) skipCollapsed = ss.skipCollapsed;
        if (ss.state == STATE_DRAGGING || ss.state == STATE_SETTLING) {
            this.state = STATE_COLLAPSED;
        } else {
            this.state = ss.state;
        }
    }

    /**
     * The child is first laid out by the parent, then moved by the offset for its state; in the
     * transient states it is put back at its pre-layout top so a relayout during a drag or slide
     * does not make the sheet jump.
     */
    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // A sheet inside a parent that fits system windows is made to fit them too.
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.setFitsSystemWindows(true);
        }
        if (viewRef == null) {
            onAttachedToWindow(child);
            // Runs once per captured view, passing the child's padding as it was at that first
            // layout.
            ViewCompat.setOnApplyWindowInsetsListener(child, new bottomsheet2.InsetsListener(new bottomsheet2.BottomSheetHolder(this), new com.google.android.material.internal.ViewUtils.RelativePadding(ViewCompat.getPaddingStart(child), child.getPaddingTop(), ViewCompat.getPaddingEnd(child), child.getPaddingBottom())));
            ViewCompat.requestApplyInsets(child);
        }
        if (viewDragHelper == null) {
            viewDragHelper = createBottomSheetCallbackDragger(parent, dragCallback);
        }
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        parentWidth = parent.getWidth();
        parentHeight = parent.getHeight();
        fitToContentsOffset = Math.max(0, parentHeight - child.getHeight());
        // With a 1200 px child in a 1600 px parent the auto peek is min(1200, 900) = 900.
        peekHeightAuto = Math.min(child.getHeight(), parentHeight * 9 / 16);
        if (peekHeightAutoEnabled) {
            peekHeightValue = peekHeightAuto;
            defaultPeekHeight = peekHeightValue;
        }
        onLayoutChildComputedTop();
        calculateCollapsedOffset();
        if (state == STATE_EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, getExpandedOffset());
        } else if (state == STATE_HALF_EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, halfExpandedOffset);
        } else if (hideable && state == STATE_HIDDEN) {
            ViewCompat.offsetTopAndBottom(child, parentHeight);
        } else if (state == STATE_COLLAPSED) {
            ViewCompat.offsetTopAndBottom(child, collapsedOffset);
        } else if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            ViewCompat.offsetTopAndBottom(child, savedTop - child.getTop());
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // A hidden, non-draggable or not yet laid out sheet lets every event pass to its children.
        if (!child.isShown() || !draggable || viewDragHelper == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) nestedScrollTarget = null;
        return viewDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown() || !draggable || viewDragHelper == null) {
            return false;
        }
        // A new ACTION_DOWN during a drag is consumed without restarting the drag helper.
        if (state == STATE_DRAGGING && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        viewDragHelper.processTouchEvent(event);
        // Touches that land inside the sheet are consumed even when no drag starts, so they don't
        // reach views behind it.
        return viewDragHelper.getDragState() == SheetAnimator.STATE_DRAGGING
                || parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
            @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Only vertical nested scrolls are accepted, and the per-gesture tracking starts afresh
        // with each.
        lastNestedScrollDy = 0;
        nestedFlingPending = false;
        nestedScrollTarget = new WeakReference<>(target);
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
            @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Fling-driven (non-touch) scrolls and scrolls from views other than the tracked target
        // leave the sheet alone.
        if (type == ViewCompat.TYPE_NON_TOUCH || !draggable) {
            return;
        }
        if (nestedScrollTarget == null || target != nestedScrollTarget.get()) {
            return;
        }
        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        // Scrolling up moves the sheet first and consumes only the distance to the expanded top:
        // at top 700 with expanded 600 and dy 250, consumed is 100 and the remaining 150 goes to
        // the scrolling child.
        if (dy > 0) {
            if (newTop < getExpandedOffset()) {
                consumed[1] = currentTop - getExpandedOffset();
                ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                setStateInternal(STATE_EXPANDED);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(child, -dy);
                setStateInternal(STATE_DRAGGING);
            }
        } else if (dy < 0) {
            if (!target.canScrollVertically(-1)) {
                if (newTop <= collapsedOffset || hideable) {
                    consumed[1] = dy;
                    ViewCompat.offsetTopAndBottom(child, -dy);
                    setStateInternal(STATE_DRAGGING);
                } else {
                    consumed[1] = currentTop - collapsedOffset;
                    ViewCompat.offsetTopAndBottom(child, -consumed[1]);
                    setStateInternal(STATE_COLLAPSED);
                }
            }
        }
        dispatchOnSlide(child.getTop());
        lastNestedScrollDy = dy;
        nestedFlingPending = true;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
            @NonNull View target, int type) {
        // A sheet resting at the expanded top is marked expanded even when no nested scroll moved
        // it.
        if (child.getTop() == getExpandedOffset()) {
            setStateInternal(STATE_EXPANDED);
            return;
        }
        if (nestedScrollTarget == null || target != nestedScrollTarget.get() || !nestedFlingPending) {
            return;
        }
        int targetState;
        // Up settles expanded, a hide-worthy position settles hidden, no last movement settles at
        // the nearer of expanded and collapsed, and down settles collapsed.
        if (lastNestedScrollDy > 0) {
            targetState = STATE_EXPANDED;
        } else if (hideable && shouldHide(child, 0f)) {
            targetState = STATE_HIDDEN;
        } else if (lastNestedScrollDy == 0) {
            int currentTop = child.getTop();
            targetState = Math.abs(currentTop - getExpandedOffset()) < Math.abs(currentTop - collapsedOffset)
                    ? STATE_EXPANDED : STATE_COLLAPSED;
        } else {
            targetState = STATE_COLLAPSED;
        }
        settleToState(child, targetState, true);
        nestedFlingPending = false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
            @NonNull View target, float velocityX, float velocityY) {
        // A fling from the tracked target is consumed while the sheet is not expanded, so the
        // content only flings once the sheet is fully open; when expanded the base behavior
        // decides.
        if (nestedScrollTarget != null) {
            return target == nestedScrollTarget.get()
                    && (state != STATE_EXPANDED || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY));
        }
        return false;
    }

    /**
     * skipCollapsed always hides and a sheet above its collapsed top never does. With collapsed
     * 1200 and peek 400, top 1300 at yvel 2000 projects to 1500, and 300 / 400 = 0.75 hides; at
     * yvel 0 it gives 100 / 400 = 0.25 and stays.
     */
    public boolean shouldHide(@NonNull View child, float yvel) {
        if (skipCollapsed) {
            return true;
        }
        if (child.getTop() < collapsedOffset) {
            return false;
        }
        final float newTop = child.getTop() + yvel * HIDE_FRICTION;
        return Math.abs(newTop - collapsedOffset) / (float) Math.max(1, getPeekHeight()) > HIDE_THRESHOLD;
    }

    /**
     * Callbacks are called in the order they were added.
     */
    public void onViewDragStateChanged(@NonNull View bottomSheet, int newState) {
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).onStateChanged(bottomSheet, newState);
        }
    }

    /**
     * Negative yvel (moving up) expands; otherwise a hide-worthy position hides, a still or mostly
     * sideways release picks the nearer rest, and a downward release collapses. At top 850 with
     * expanded 600 and collapsed 1200, distances 250 and 350 pick expanded.
     */
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
        int targetState;
        if (yvel < 0) {
            targetState = STATE_EXPANDED;
        } else if (hideable && shouldHide(releasedChild, yvel)) {
            targetState = STATE_HIDDEN;
        } else if (yvel == 0f || Math.abs(xvel) > Math.abs(yvel)) {
            int currentTop = releasedChild.getTop();
            targetState = Math.abs(currentTop - getExpandedOffset()) < Math.abs(currentTop - collapsedOffset)
                    ? STATE_EXPANDED : STATE_COLLAPSED;
        } else {
            targetState = STATE_COLLAPSED;
        }
        int top = resolveTop(releasedChild, targetState);
        // When the drag helper starts settling, the shared SettleRunnable carries the target as in
        // startSettlingAnimation; otherwise the state is set at once.
        if (viewDragHelper != null && viewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
            setStateInternal(STATE_SETTLING);
            if (settleRunnable == null) {
                settleRunnable = new SettleRunnable(releasedChild, targetState);
            }
            if (!settleRunnable.isPosted) {
                settleRunnable.targetState = targetState;
                ViewCompat.postOnAnimation(releasedChild, settleRunnable);
                settleRunnable.isPosted = true;
            } else {
                settleRunnable.targetState = targetState;
            }
        } else {
            setStateInternal(targetState);
        }
    }

    /**
     * Capture is refused during a drag, when dragging is off, or while the nested scroll target
     * can still scroll up, so content scrolling wins over moving the sheet; only the tracked sheet
     * view is captured.
     */
    private final SheetAnimator.Callback dragCallback = new SheetAnimator.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            View scroll = nestedScrollTarget != null ? nestedScrollTarget.get() : null;
            if (state == STATE_DRAGGING || !draggable || (scroll != null && scroll.canScrollVertically(-1))) {
                return false;
            }
            return viewRef != null && viewRef.get() == child;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            dispatchOnSlide(top);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == SheetAnimator.STATE_DRAGGING && draggable) {
                setStateInternal(STATE_DRAGGING);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            MaterialBottomSheetBehavior.this.onViewReleased(releasedChild, xvel, yvel);
        }

        // Keeps the top between the expanded offset and either the bottom of the parent (hideable)
        // or the collapsed offset.
        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            int max = hideable ? parentHeight : collapsedOffset;
            return Math.max(getExpandedOffset(), Math.min(top, max));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return hideable ? parentHeight : collapsedOffset;
        }
    };

    /**
     * Reposts itself on each animation frame while continueSettling reports motion, then records
     * targetState as the final state.
     */
    public class SettleRunnable implements Runnable {
        private final View view;
        public boolean isPosted;
        public int targetState;

        SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setStateInternal(targetState);
            }
            this.isPosted = false;
        }
    }

    /**
     * writeToParcel and the Parcel constructor must keep the same order: state, peek height, then
     * fitToContents, hideable and skipCollapsed as 1 or 0.
     */
    public static class SavedState extends AbsSavedState {
        final int state;
        int peekHeight;
        boolean fitToContents;
        boolean hideable;
        boolean skipCollapsed;

        public SavedState(@NonNull Parcel source, ClassLoader loader) {
            super(source, loader);
            state = source.readInt();
            peekHeight = source.readInt();
            fitToContents = source.readInt() == 1;
            hideable = source.readInt() == 1;
            skipCollapsed = source.readInt() == 1;
        }

        public SavedState(Parcelable superState, @NonNull MaterialBottomSheetBehavior<?> behavior) {
            super(superState);
            this.state = behavior.state;
            this.peekHeight = behavior.peekHeightValue;
            this.fitToContents = behavior.fitToContents;
            this.hideable = behavior.hideable;
            this.skipCollapsed = behavior.skipCollapsed;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
            out.writeInt(peekHeight);
            out.writeInt(fitToContents ? 1 : 0);
            out.writeInt(hideable ? 1 : 0);
            out.writeInt(skipCollapsed ? 1 : 0);
        }

        /**
         * As a ClassLoaderCreator it can read the superclass state with the given loader; the
         * plain variant passes null.
         */
        public static final Creator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
