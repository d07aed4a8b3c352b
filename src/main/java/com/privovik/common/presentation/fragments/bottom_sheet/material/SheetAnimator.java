/*
 * Tracks one pointer over parentView's children. It captures a child once a vertical move passes
 * the touch slop and the callback allows it, then moves that child by each event's vertical delta
 * through the callback's clamp. On release the callback receives the clamped fling velocity and
 * may call settleCapturedViewAt, which starts the OverScroller. The owner must then call
 * continueSettling on each frame until the view arrives. dragState moves among idle, dragging and
 * settling; each change is reported to the callback, and a return to idle drops the captured view.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.material;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

/**
 * Fork of androidx ViewDragHelper for the bottom sheet: one pointer, vertical drags, and a settle
 * animation whose interpolator and duration bounds subclasses choose.
 */
public class SheetAnimator {

    /**
     * Idle means nothing is moving. Dragging means the captured view follows the pointer. Settling
     * means the scroller is animating and continueSettling must keep being called.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    /**
     * Marks that no pointer is tracked; MOVE events are ignored while activePointerId holds it.
     */
    private static final int INVALID_POINTER = -1;

    public abstract static class Callback {
        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }

        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public abstract boolean tryCaptureView(View child, int pointerId);

        /**
         * A range of 0 or less stops shouldInterceptTouchEvent from capturing on a move, and makes
         * computeSettleDuration use the parent height instead.
         */
        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        /**
         * Returns the allowed top for a proposed top; the default pins the view at 0. In
         * shouldInterceptTouchEvent, a result equal to the current top means the view cannot move
         * that way, so it is not captured.
         */
        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }
    }

    public final ViewGroup parentView;
    public final Callback callback;
    public final OverScroller scroller;
    public View capturedView;
    /**
     * Settle duration in milliseconds, from minDuration for no distance to maxDuration for a full
     * range; see computeSettleDuration.
     */
    public int minDuration = 200;
    public int maxDuration = 600;

    private int dragState;
    private final int touchSlop;
    private final float maxVelocity;
    private final float minVelocity;
    private int activePointerId = INVALID_POINTER;
    /**
     * initialY is the y of the DOWN event and is measured against the slop. lastY is the previous
     * event's y and gives the per-move delta while dragging.
     */
    private float initialY;
    private float lastX;
    private float lastY;
    private VelocityTracker velocityTracker;
    /**
     * True only while onViewReleased is running, which is the only time settleCapturedViewAt may
     * be called.
     */
    private boolean releaseInProgress;

    public SheetAnimator(Context context, ViewGroup forParent, Callback cb) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.parentView = forParent;
        this.callback = cb;
        this.touchSlop = configuration.getScaledTouchSlop();
        this.maxVelocity = configuration.getScaledMaximumFlingVelocity();
        this.minVelocity = configuration.getScaledMinimumFlingVelocity();
        // The scroller is built in the constructor, so an overriding createInterpolator runs
        // before the subclass's own fields are initialised.
        this.scroller = new OverScroller(context, createInterpolator());
    }

    public Interpolator createInterpolator() {
        // Quintic ease-out f(t) = (t-1)^5 + 1, fast at first and slow near the end. For example,
        // f(0) = 0, f(0.5) = 0.96875 and f(1) = 1.
        return t -> {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        };
    }

    public int getDragState() {
        return dragState;
    }

    public int getTouchSlop() {
        return touchSlop;
    }

    public void setDragState(int state) {
        // A deferred idle posted by continueSettling(true) is removed first, so it cannot
        // overwrite a state set later, such as a recapture during settling. The callback fires
        // only on a real change, and only that change to idle clears capturedView.
        parentView.removeCallbacks(setIdleRunnable);
        if (dragState != state) {
            dragState = state;
            callback.onViewDragStateChanged(state);
            if (dragState == STATE_IDLE) {
                capturedView = null;
            }
        }
    }

    private final Runnable setIdleRunnable = () -> setDragState(STATE_IDLE);

    public void captureChildView(View childView, int pointerId) {
        capturedView = childView;
        activePointerId = pointerId;
        // onViewCaptured runs before the state becomes dragging, so the callback still sees the
        // previous state.
        callback.onViewCaptured(childView, pointerId);
        setDragState(STATE_DRAGGING);
    }

    public void cancel() {
        // Forgets the pointer and velocity only; dragState and capturedView stay as they are.
        activePointerId = INVALID_POINTER;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public void abort() {
        cancel();
        abortAnimation();
    }

    public void abortAnimation() {
        // Only a running settle is stopped. The scroller jumps to its final position, that jump is
        // reported to onViewPositionChanged, and the state goes idle.
        if (dragState == STATE_SETTLING) {
            int oldX = scroller.getCurrX();
            int oldY = scroller.getCurrY();
            scroller.abortAnimation();
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            callback.onViewPositionChanged(capturedView, newX, newY, newX - oldX, newY - oldY);
            setDragState(STATE_IDLE);
        }
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        capturedView = child;
        // No pointer drives this slide, so it settles with zero velocity and its duration depends
        // on distance alone.
        activePointerId = INVALID_POINTER;
        boolean continueSliding = forceSettleCapturedViewAt(finalLeft, finalTop, 0);
        // setDragState clears capturedView only when the state changes. If the animator was
        // already idle and the view is already at the target, the capture is dropped here instead.
        if (!continueSliding && dragState == STATE_IDLE && capturedView != null) {
            capturedView = null;
        }
        return continueSliding;
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        if (!releaseInProgress) {
            throw new IllegalStateException("Cannot settleCapturedViewAt outside of a call to Callback#onViewReleased");
        }
        // Uses the velocity last computed by releaseViewForPointerUp for the active pointer, or 0
        // when there is no tracker. It is truncated to int below.
        float yvel = velocityTracker == null ? 0f : velocityTracker.getYVelocity(activePointerId);
        return forceSettleCapturedViewAt(finalLeft, finalTop, (int) yvel);
    }

    private boolean forceSettleCapturedViewAt(int finalLeft, int finalTop, int yvel) {
        int startLeft = capturedView.getLeft();
        int startTop = capturedView.getTop();
        int dx = finalLeft - startLeft;
        int dy = finalTop - startTop;
        // Nothing to animate: the scroller is stopped, the state goes idle and false tells the
        // caller no settling follows.
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            setDragState(STATE_IDLE);
            return false;
        }
        scroller.startScroll(startLeft, startTop, dx, dy, computeSettleDuration(dy, yvel));
        setDragState(STATE_SETTLING);
        return true;
    }

    private int computeSettleDuration(int dy, int yvel) {
        // Worked example: range 1000 and dy 300 give fraction 0.3, so with no fling the duration
        // is 200 + 400 * 0.3 = 320 ms. With parent height 1200 and yvel 6000, 1200 / 6000 = 0.2
        // replaces 0.3, giving 280 ms, so fast flings settle sooner. If both the range and the
        // height are 0, fraction 1 gives maxDuration.
        int range = callback.getViewVerticalDragRange(capturedView);
        if (range <= 0) range = parentView.getHeight();
        float fraction = range <= 0 ? 1f : Math.min(1f, (float) Math.abs(dy) / range);
        if (Math.abs(yvel) > minVelocity) {
            fraction = Math.min(fraction, (float) parentView.getHeight() / Math.abs(yvel));
        }
        return (int) (minDuration + (maxDuration - minDuration) * fraction);
    }

    public boolean continueSettling(boolean deferCallbacks) {
        if (dragState == STATE_SETTLING) {
            // The view is moved by the gap between the scroller and the view's actual position, so
            // any other change to the view's position is corrected on the next frame.
            boolean keepGoing = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            int dx = x - capturedView.getLeft();
            int dy = y - capturedView.getTop();
            if (dx != 0) ViewCompat.offsetLeftAndRight(capturedView, dx);
            if (dy != 0) ViewCompat.offsetTopAndBottom(capturedView, dy);
            if (dx != 0 || dy != 0) callback.onViewPositionChanged(capturedView, x, y, dx, dy);
            // The settle ends as soon as the final position is reached, even if the scroller still
            // reports running.
            if (keepGoing && x == scroller.getFinalX() && y == scroller.getFinalY()) {
                scroller.abortAnimation();
                keepGoing = false;
            }
            if (!keepGoing) {
                // A deferred finish posts the idle change to parentView's queue, so the state
                // callback runs after the current pass. Until then this method still returns true,
                // because the state is still settling.
                if (deferCallbacks) {
                    parentView.post(setIdleRunnable);
                } else {
                    setDragState(STATE_IDLE);
                }
            }
        }
        return dragState == STATE_SETTLING;
    }

    public boolean isViewUnder(View view, int x, int y) {
        if (view == null) return false;
        // Bounds are in parent coordinates and half-open: with left 0 and right 100, x = 100 is
        // not under the view.
        return x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
    }

    private View findTopChildUnder(int x, int y) {
        // Scans from the last child, which draws on top by default, so the topmost hit wins.
        for (int i = parentView.getChildCount() - 1; i >= 0; i--) {
            View child = parentView.getChildAt(i);
            if (isViewUnder(child, x, y)) return child;
        }
        return null;
    }

    private boolean tryCaptureViewForDrag(View toCapture, int pointerId) {
        // The same view and pointer while already dragging are accepted without asking the
        // callback again; a null view is refused.
        if (toCapture == capturedView && activePointerId == pointerId && dragState == STATE_DRAGGING) return true;
        if (toCapture != null && callback.tryCaptureView(toCapture, pointerId)) {
            captureChildView(toCapture, pointerId);
            return true;
        }
        return false;
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A DOWN starts a new gesture, so the previous pointer and tracker are discarded before
        // this event is recorded.
        if (action == MotionEvent.ACTION_DOWN) cancel();
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                initialY = ev.getY();
                lastX = ev.getX();
                lastY = ev.getY();
                int pointerId = ev.getPointerId(0);
                activePointerId = pointerId;
                View toCapture = findTopChildUnder((int) ev.getX(), (int) ev.getY());
                // A DOWN on the view that is still settling catches it mid-animation, so
                // interception starts at once.
                if (toCapture == capturedView && dragState == STATE_SETTLING) {
                    tryCaptureViewForDrag(toCapture, pointerId);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (activePointerId == INVALID_POINTER) break;
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) break;
                float y = ev.getY(index);
                float dy = y - initialY;
                View toCapture = findTopChildUnder((int) ev.getX(index), (int) y);
                // The delta is measured from the DOWN point, not from the last event. For example,
                // with slop 8, a DOWN at y 100 and a MOVE at y 112 give 12, which passes; capture
                // also needs a positive drag range and a clamp that would actually move the view.
                if (Math.abs(dy) > touchSlop && toCapture != null && callback.getViewVerticalDragRange(toCapture) > 0
                        && callback.clampViewPositionVertical(toCapture, toCapture.getTop() + (int) dy, (int) dy) != toCapture.getTop()) {
                    if (dragState != STATE_DRAGGING) tryCaptureViewForDrag(toCapture, activePointerId);
                }
                lastX = ev.getX(index);
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
            default:
                break;
        }
        // True tells the parent to take the gesture from its children.
        return dragState == STATE_DRAGGING;
    }

    public void processTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) cancel();
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                initialY = ev.getY();
                lastX = ev.getX();
                lastY = ev.getY();
                int pointerId = ev.getPointerId(0);
                activePointerId = pointerId;
                View toCapture = findTopChildUnder((int) ev.getX(), (int) ev.getY());
                // Unlike interception, a DOWN here asks for capture at once without waiting for
                // the slop; tryCaptureView alone decides.
                tryCaptureViewForDrag(toCapture, pointerId);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (activePointerId == INVALID_POINTER) break;
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) break;
                float x = ev.getX(index);
                float y = ev.getY(index);
                if (dragState == STATE_DRAGGING) {
                    // The per-event delta y - lastY moves the view, and left stays unchanged
                    // because drags are vertical only.
                    dragTo(capturedView.getLeft(), capturedView.getTop() + (int) (y - lastY), (int) (y - lastY));
                } else if (Math.abs(y - initialY) > touchSlop) {
                    tryCaptureViewForDrag(findTopChildUnder((int) x, (int) y), activePointerId);
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
                // The release must read the velocity before cancel recycles the tracker.
                if (dragState == STATE_DRAGGING) releaseViewForPointerUp();
                cancel();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is released with zero velocity, so the callback settles
                // without a fling.
                if (dragState == STATE_DRAGGING) dispatchViewReleased(0f, 0f);
                cancel();
                break;
            default:
                break;
        }
    }

    private void dragTo(int left, int top, int dy) {
        // Example: top 500, dy -30 and a clamp floor of 480 give clampedY 480, so the view moves
        // by -20 and the change is reported with dx 0.
        int clampedY = callback.clampViewPositionVertical(capturedView, top, dy);
        int oldTop = capturedView.getTop();
        if (dy != 0) {
            ViewCompat.offsetTopAndBottom(capturedView, clampedY - oldTop);
        }
        if (clampedY != oldTop) {
            callback.onViewPositionChanged(capturedView, left, clampedY, 0, clampedY - oldTop);
        }
    }

    private void releaseViewForPointerUp() {
        // Units of 1000 give pixels per second, capped at maxVelocity. clampMag then zeroes
        // anything below the minimum fling velocity, so a slow release counts as no fling.
        velocityTracker.computeCurrentVelocity(1000, maxVelocity);
        float yvel = clampMag(velocityTracker.getYVelocity(activePointerId), minVelocity, maxVelocity);
        float xvel = clampMag(velocityTracker.getXVelocity(activePointerId), minVelocity, maxVelocity);
        dispatchViewReleased(xvel, yvel);
    }

    private float clampMag(float value, float absMin, float absMax) {
        // Example with min 50 and max 8000: 30 gives 0, -9000 gives -8000 and 2000 stays 2000.
        float absValue = Math.abs(value);
        if (absValue < absMin) return 0f;
        if (absValue > absMax) return value > 0 ? absMax : -absMax;
        return value;
    }

    private void dispatchViewReleased(float xvel, float yvel) {
        releaseInProgress = true;
        callback.onViewReleased(capturedView, xvel, yvel);
        releaseInProgress = false;
        // If the callback did not start a settle, the view is still marked dragging; it goes idle
        // here, which drops the capture.
        if (dragState == STATE_DRAGGING) {
            setDragState(STATE_IDLE);
        }
    }
}
