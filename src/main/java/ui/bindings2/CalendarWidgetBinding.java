/*
 * Wraps a single calendar widget that is its own root. The constructor stores the same widget in
 * both rootView and calendar, so getRoot and calendar always refer to one object.
 */
package ui.bindings2;

import android.view.View;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;
import androidx.viewbinding.ViewBinding;

public final class CalendarWidgetBinding implements ViewBinding {
    public final BookingChooseTimeCalendarWidget rootView;
    public final BookingChooseTimeCalendarWidget calendar;

    public CalendarWidgetBinding(BookingChooseTimeCalendarWidget rootView) {
        this.rootView = rootView;
        this.calendar = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
