/*
 * A no-argument callback that sends CalendarAction.Init on the given TimePickerScreen's events
 * relay and returns Unit; super(0) records its arity of zero.
 */
package app.booking.calendar;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PutOnWaitingListAction
extends Lambda
implements Function0 {
    public final TimePickerScreen rib;

    public PutOnWaitingListAction(TimePickerScreen timePickerScreen) {
        super(0);
        this.rib = timePickerScreen;
    }

    @Override
    public Object invoke() {
        PublishRelay<CalendarView2.CalendarAction> eventRelay = this.rib.events;
        CalendarView2.CalendarAction.Init init = CalendarView2.CalendarAction.Init.INSTANCE;
        eventRelay.accept(init);
        return Unit.INSTANCE;
    }
}
