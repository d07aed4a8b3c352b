/*
 * A single-instance view factory for the calendar row. It inflates the calendar item layout into
 * the given parent without attaching it, and checks that the inflated root is non-null. It then
 * casts that root to the calendar widget type and wraps it in a CalendarWidgetBinding. The cast
 * throws ClassCastException if the layout's root is any other view type.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.privovik.SquireDapper.R;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;
import ui.bindings2.CalendarWidgetBinding;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarWidgetInflater extends Lambda<CalendarWidgetBinding> implements Function2<LayoutInflater, ViewGroup, CalendarWidgetBinding> {

    public static final CalendarWidgetInflater INSTANCE = new CalendarWidgetInflater();

    public CalendarWidgetInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public CalendarWidgetBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget;
        CalendarWidgetBinding calendarBinding;
        LayoutInflater layoutInflater2 = layoutInflater;
        Intrinsics.checkNotNullParameter(layoutInflater2, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // Passing false for attachToRoot makes inflate return the inflated root itself rather than
        // the parent. The cast below relies on getting the root.
        View view = layoutInflater2.inflate(R.layout.item_booking_choose_time_calendar, viewGroup, false);
        // If the root is null, this throws with the message "rootView" before the cast is reached.
        Objects.requireNonNull(view, "rootView");
        bookingChooseTimeCalendarWidget = (BookingChooseTimeCalendarWidget) view;
        calendarBinding = new CalendarWidgetBinding(bookingChooseTimeCalendarWidget);
        return calendarBinding;
    }
}
