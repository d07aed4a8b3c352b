/*
 * Scales the RecyclerView item that the SnapHelper treats as centered to 1.1 and animates the
 * other items back to the resting scale held in scale. When the first child attaches, the centered
 * item is enlarged once without animation. When a drag starts, the centered item is animated back
 * down. When scrolling stops, children not already at rest are shrunk and the new centered item is
 * grown. All paths find the item through findCenteredView, so they agree with where the SnapHelper
 * would snap.
 */
package app.chooselocation;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.Result;
import kotlin.ResultKt;

public final class CenterScaleScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView recyclerView;
    public final SnapHelper snapHelper;
    /**
     * Duration, in milliseconds, of each scale animation started by animateScale.
     */
    public final long durationMs = 150;
    public final float scale = 1.0f;

    public CenterScaleScrollListener(RecyclerView recyclerView, SnapHelper snapHelper) {
        this.recyclerView = recyclerView;
        this.snapHelper = snapHelper;
        // Enlarges the centered item once the first child is attached
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                View centeredView = CenterScaleScrollListener.this.findCenteredView();
                if (centeredView != null) {
                    centeredView.setScaleY(1.1f);
                    centeredView.setScaleX(1.1f);
                }
                // The listener removes itself after the first attach, so views attached later
                // during scrolling never get this unanimated resize.
                CenterScaleScrollListener.this.recyclerView.removeOnChildAttachStateChangeListener(this);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    /**
     * shrink true animates to the resting scale (1.0), false to the enlarged 1.1; both axes move
     * together so the item keeps its aspect ratio.
     */
    public final void animateScale(View view, boolean shrink) {
        float target;
        if (shrink) {
            target = this.scale;
        } else {
            target = 1.1f;
        }
        view.animate().scaleY(target).scaleX(target).setDuration(this.durationMs);
    }

    public final View findCenteredView() {
        // Returns null when the layout manager has no view to snap to, such as an empty list, so
        // every caller checks for null.
        return this.snapHelper.findSnapView(this.recyclerView.getLayoutManager());
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 1 is SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE; SETTLING (2) returns
        // without changing any scale.
        if (newState != 0) {
            if (newState == 1) {
                View centeredView = findCenteredView();
                if (centeredView != null) {
                    animateScale(centeredView, true);
                    return;
                }
                return;
            }
            return;
        }
        View centeredView = findCenteredView();
        if (centeredView != null) {
            try {
                Result.Companion companion = Result.Companion;
                ViewGroup viewGroup = this.recyclerView;
                int childCount = viewGroup.getChildCount();
                if (childCount > 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        View child = viewGroup.getChildAt(index);
                        // The centered view is skipped here because it is grown below. Views
                        // already at the resting scale get no redundant animation.
                        if (!child.equals(centeredView) && child.getScaleX() != this.scale) {
                            animateScale(child, true);
                        }
                        if (next >= childCount) {
                            break;
                        } else {
                            index = next;
                        }
                    }
                }
                Result.Companion companion2 = Result.Companion;
            } catch (Throwable th) {
                Result.Companion companion3 = Result.Companion;
                ResultKt.createFailure(th);
                Result.Companion companion4 = Result.Companion;
            }
        }
        // Looked up again after the loop and grown to 1.1, even if shrinking the others threw.
        View centeredView2 = findCenteredView();
        if (centeredView2 != null) {
            animateScale(centeredView2, false);
        }
    }
}
