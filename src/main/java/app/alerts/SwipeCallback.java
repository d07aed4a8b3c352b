/*
 * ItemTouchHelper callback that lets alert rows be swiped away but never dragged or moved. The row
 * fades as it travels vertically, and the swiped row's Alert is reported to the supplied action.
 * While a row is selected, its Alert's animator is paused; it resumes when another row or no row
 * is selected. currentViewHolder carries the selection between onSelectedChanged calls, and
 * clearView restores full opacity when the swipe settles.
 */
package app.alerts;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.alerts.data.Alert;

import kotlin.Unit;
import extensions.ViewHolderUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final Function1<Alert, Unit> onSwiped;

    /**
     * Row currently selected by the helper, or null. Each onSelectedChanged compares against it to
     * decide which animator to resume and which to pause.
     */
    public RecyclerView.ViewHolder currentViewHolder;

    public SwipeCallback(Function1<? super Alert, Unit> function1) {
        // No drag directions, and swipe direction 1, which is ItemTouchHelper.UP; this matches the
        // vertical dY used for fading in onChildDraw.
        super(0, 1);
        Intrinsics.checkNotNullParameter(function1, "onSwiped");
        this.onSwiped = (Function1<Alert, Unit>) function1;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public float getSwipeEscapeVelocity(float f2) {
        // Halves the default escape velocity it is given, so a slower fling dismisses the row: a
        // default of 120 becomes 60.
        return f2 / 2;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // A row counts as swiped once it has moved 30% of its size; for a 200 px tall row that is
        // 60 px.
        return 0.3f;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f2, float f3, int i2, boolean z2) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.onChildDraw(canvas, recyclerView, viewHolder, f2, f3, i2, z2);
        // Alpha is set after the default drawing so it follows the same dY the row was just
        // translated by.
        d0Alpha(viewHolder, f3);
    }

    private static void d0Alpha(RecyclerView.ViewHolder viewHolder, float f3) {
        // alpha = 1 - min(1, |dY| / height). At dY = -50 on a 200 px row alpha is 0.75, and from
        // one full row height onward it stays at 0.
        viewHolder.itemView.setAlpha(1.0f - Math.min(1.0f, Math.abs(f3 / viewHolder.itemView.getHeight())));
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i2) {
        ValueAnimator valueAnimator;
        super.onSelectedChanged(viewHolder, i2);
        // A repeated notice for the same holder, including null after null, leaves the animators
        // untouched.
        if (Intrinsics.areEqual(this.currentViewHolder, viewHolder)) {
            return;
        }
        RecyclerView.ViewHolder previousViewHolder = this.currentViewHolder;
        // The previously held row is no longer under the finger, so its animator resumes.
        if (previousViewHolder != null) {
            Alert alert = ViewHolderUtils.getAlert(previousViewHolder);
            if (alert != null && (valueAnimator = alert.animator) != null) {
                valueAnimator.resume();
            }
        }
        if (viewHolder != null) {
            Alert alert2 = ViewHolderUtils.getAlert(viewHolder);
            if (alert2 != null && (valueAnimator = alert2.animator) != null) {
                valueAnimator.pause();
            }
        }
        // Stored last, so the next call compares against this selection.
        this.currentViewHolder = viewHolder;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i2) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The caller's action receives the Alert read from the holder; this callback itself does
        // not change the list.
        this.onSwiped.invoke(ViewHolderUtils.getAlert(viewHolder));
    }
}
