/*
 * Wraps a widget as a no-argument function returning its selectedDate field. The field is read
 * freshly at each invocation rather than captured when the getter is built.
 */
package app.calendar.month;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectedDateGetter extends Lambda<Object> implements Function0<Object> {
    public final BookingChooseTimeCalendarWidget widget;

    public SelectedDateGetter(BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget) {
        super(0);
        this.widget = bookingChooseTimeCalendarWidget;
    }

    @Override
    public final Object invoke() {
        return this.widget.selectedDate;
    }
}
