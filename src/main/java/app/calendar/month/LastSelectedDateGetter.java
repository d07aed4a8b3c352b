/*
 * Wraps a widget as a no-argument function returning its lastSelectedDate field. The field is read
 * at each invocation, so later changes to it are seen.
 */
package app.calendar.month;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LastSelectedDateGetter extends Lambda<Object> implements Function0<Object> {
    public final BookingChooseTimeCalendarWidget widget;

    public LastSelectedDateGetter(BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget) {
        super(0);
        this.widget = bookingChooseTimeCalendarWidget;
    }

    @Override
    public final Object invoke() {
        return this.widget.lastSelectedDate;
    }
}
