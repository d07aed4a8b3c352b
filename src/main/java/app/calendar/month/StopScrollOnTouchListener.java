/*
 * Stops a RecyclerView's scroll when a touch event arrives while the list is being dragged. It
 * always returns false, so the listener never takes over the gesture.
 */
package app.calendar.month;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class StopScrollOnTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    @Override // androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int i;
        // 1 is the dragging scroll state
        if (recyclerView.getScrollState() == 1) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            recyclerView.stopScroll();
        }
        return false;
    }
}
