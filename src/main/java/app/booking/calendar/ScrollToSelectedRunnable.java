/*
 * Runs after each new state is shown, to keep the selected time slot clear of the confirm button.
 * It finds the selected slot's position in the state's available times and looks up the list row
 * at that position. If the button covers that row, it scrolls the outer scroll view down by the
 * button's height.
 */
package app.booking.calendar;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.TimeListItem;
import app.ui.scroll.DimensionUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToSelectedRunnable implements Runnable {
    public final TimePickerScreen screen;
    public final CalendarView2.ViewModel state;

    public ScrollToSelectedRunnable(CalendarView2.ViewModel model, TimePickerScreen screen) {
        this.state = model;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Linear search for the first SelectableTime whose selected flag is set. i ends as its
        // index, or -1 when the list is empty or nothing is selected. The index equals the adapter
        // position because accept gives the adapter this same list.
        Iterator<TimeListItem> it = this.state.availableTimes.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            TimeListItem next = it.next();
            if ((next instanceof TimeListItem.SelectableTime) && ((TimeListItem.SelectableTime) next).selected) {
                break;
            }
            i++;
        }
        if (i != -1) {
            NestedScrollView nestedScrollView = this.screen.binding.timeScroll;
            Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.timeScroll");
            RecyclerView recyclerView = this.screen.binding.timesList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.timesList");
            View squareButton = this.screen.binding.confirmButton;
            Intrinsics.checkNotNullExpressionValue(squareButton, "binding.confirmButton");
            List<Integer> positions = ArraysKt.toMutableList(new int[]{i});
            Collections.reverse(positions);
            Iterator<Integer> it2 = positions.iterator();
            while (it2.hasNext()) {
                // Null when that row is not laid out, for example when it is off screen; then no
                // scroll happens.
                RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(it2.next().intValue());
                if (findViewHolderForAdapterPosition != null) {
                    View view = findViewHolderForAdapterPosition.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
                    // scroll down by the button's height when it overlaps the selected time
                    if (DimensionUtils.isViewVisibleWithin(squareButton, view, 0)) {
                        // The target is relative to the current offset: a 120 px button at scrollY
                        // 300 scrolls to 420.
                        nestedScrollView.smoothScrollTo(0, squareButton.getHeight() + nestedScrollView.getScrollY());
                    }
                }
            }
        }
    }
}
