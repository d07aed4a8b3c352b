/*
 * Tells the three-column time grid how many columns each item spans, based on the item's view type
 * in the rib's timesAdapter.
 */
package app.booking.calendar;

import androidx.recyclerview.widget.GridLayoutManager;

public final class TimeSpanSizeLookup
extends GridLayoutManager.SpanSizeLookup {
    public final ChooseTimeRib rib;

    public TimeSpanSizeLookup(ChooseTimeRib chooseTimeRib) {
        this.rib = chooseTimeRib;
    }

    // View types 0 and 1 take the full row of three columns.
    @Override
    public int getSpanSize(int position) {
        // Any other type takes one column, so three such items share a row.
        int viewType = this.rib.timesAdapter.getItemViewType(position);
        return viewType != 0 && viewType != 1 ? 1 : 3;
    }
}
