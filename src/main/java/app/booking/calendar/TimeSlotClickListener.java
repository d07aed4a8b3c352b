/*
 * Forwards a tap on a time slot, identified by its UUID, as an OnTimeClick action on the
 * TimePickerScreen's events relay; a null UUID throws before anything is sent.
 */
package app.booking.calendar;

import com.jakewharton.rxrelay2.PublishRelay;
import app.ui.list.TimeSlotAdapter;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotClickListener
implements TimeSlotAdapter.OnSlotClickListener {
    public final TimePickerScreen rib;

    public TimeSlotClickListener(TimePickerScreen timePickerScreen) {
        this.rib = timePickerScreen;
    }

    @Override
    public void onSlotClicked(UUID uUID) {
        Intrinsics.checkNotNullParameter(uUID, "uid");
        PublishRelay<CalendarView2.CalendarAction> eventRelay = this.rib.events;
        CalendarView2.CalendarAction.OnTimeClick onTimeClick = new CalendarView2.CalendarAction.OnTimeClick(uUID);
        eventRelay.accept(onTimeClick);
    }
}
