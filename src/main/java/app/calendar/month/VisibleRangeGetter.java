/*
 * Wraps a widget as a no-argument function returning its visibleRange field. The field is read at
 * each invocation, so a switch between week and month is seen.
 */
package app.calendar.month;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisibleRangeGetter extends Lambda<Object> implements Function0<Object> {
    public final BookingChooseTimeCalendarWidget widget;

    public VisibleRangeGetter(BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget) {
        super(0);
        this.widget = bookingChooseTimeCalendarWidget;
    }

    @Override
    public final Object invoke() {
        return this.widget.visibleRange;
    }
}
