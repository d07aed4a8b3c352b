/*
 * Sets each grid item's width: view types 0 and 1 take all three columns of the screen's grid, and
 * other items take one column.
 */
package app.booking.calendar;

import androidx.recyclerview.widget.GridLayoutManager;

public final class TimeSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {

    public final TimePickerScreen screen;

    public TimeSpanSizeLookup2(TimePickerScreen screen) {
        this.screen = screen;
    }

    @Override
    public int getSpanSize(int i) {
        int itemViewType = this.screen.adapter.getItemViewType(i);
        return (itemViewType == 0 || itemViewType == 1) ? 3 : 1;
    }
}
