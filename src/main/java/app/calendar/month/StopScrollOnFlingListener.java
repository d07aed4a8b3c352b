/*
 * Halts any scroll in progress when a fling starts. It returns true, telling RecyclerView the
 * fling was handled so it does not run its own.
 */
package app.calendar.month;

import androidx.recyclerview.widget.RecyclerView;

public final class StopScrollOnFlingListener extends RecyclerView.OnFlingListener {
    public final RecyclerView recyclerView;

    public StopScrollOnFlingListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnFlingListener
    public boolean onFling(int i, int i2) {
        this.recyclerView.stopScroll();
        return true;
    }
}
