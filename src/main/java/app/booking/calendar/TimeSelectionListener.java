/*
 * Forwards the id of a tapped time slot into the ChooseTimeRib's events consumer as an OnTimeClick
 * action.
 */
package app.booking.calendar;

import java.util.UUID;

import app.ui.list.TimeSlotAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSelectionListener implements TimeSlotAdapter.Listener {
    public final ChooseTimeRib presenter;

    public TimeSelectionListener(ChooseTimeRib chooseTimeRib) {
        this.presenter = chooseTimeRib;
    }

    @Override // app.ui.list.TimeSlotAdapter.Listener
    public void onTimeSelected(UUID uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uid");
        // Every tap sends a new action, so tapping the same slot twice sends it twice.
        this.presenter.events.accept(new CalendarView2.CalendarAction.OnTimeClick(uuid));
    }
}
