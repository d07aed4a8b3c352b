/*
 * Wraps a widget as a no-argument function that reads its calendarState field on every invocation.
 * Callers therefore see the current value rather than the one present when the getter was built.
 */
package app.calendar.month;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarStateGetter extends Lambda<Object> implements Function0<Object> {
    public final BookingChooseTimeCalendarWidget widget;

    public CalendarStateGetter(BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget) {
        super(0);
        this.widget = bookingChooseTimeCalendarWidget;
    }

    @Override
    public final Object invoke() {
        return this.widget.calendarState;
    }
}
