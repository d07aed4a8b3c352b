/*
 * Turns RecyclerView scroll callbacks into one callback per newly snapped item. Both scroll
 * callbacks lead into notifyIfSnapPositionChanged, each gated by the notify mode. That method
 * compares the position of the snap helper's current view with the last one reported, which is
 * kept in snapPosition.
 */
package scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.ui.scroll.IndexCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the adapter position of the snapped item to the callback whenever it changes, either on
 * every scroll or only when scrolling settles.
 */
public final class IndexScrollListener extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public final IndexCallback callback;
    public final ScrollNotifyMode notifyMode;
    /**
     * Starts at NO_POSITION so the first real snapped position is reported; after that it holds
     * the last position passed to the callback.
     */
    public int snapPosition = RecyclerView.NO_POSITION;

    public IndexScrollListener(SnapHelper snapHelper, IndexCallback callback, ScrollNotifyMode notifyMode) {
        Intrinsics.checkNotNullParameter(snapHelper, "snapHelper");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(notifyMode, "notifyMode");
        this.snapHelper = snapHelper;
        this.callback = callback;
        this.notifyMode = notifyMode;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (this.notifyMode == ScrollNotifyMode.NOTIFY_ON_SCROLL) {
            notifyIfSnapPositionChanged(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // In idle mode only the settle into SCROLL_STATE_IDLE counts, so a fling from item 2 that
        // stops on item 6 reports only 6.
        if (this.notifyMode == ScrollNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfSnapPositionChanged(recyclerView);
        }
    }

    /**
     * Returns without a callback when there is no layout manager or the snap helper finds no snap
     * view, as with an empty list.
     */
    public final void notifyIfSnapPositionChanged(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = this.snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        // Repeats are dropped: scrolling from 3 onto 4 reports 4 once, and later scroll events
        // still snapped to 4 report nothing.
        if (position != RecyclerView.NO_POSITION && position != this.snapPosition) {
            this.snapPosition = position;
            this.callback.onPositionSelected(position);
        }
    }

    public enum ScrollNotifyMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
