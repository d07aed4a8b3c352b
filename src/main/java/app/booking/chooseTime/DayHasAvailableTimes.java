package app.booking.chooseTime;

import com.privovik.squire.data.features.times.DayInfo;
import com.privovik.squire.data.features.times.TimeInfo;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import java.time.LocalDate;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DayHasAvailableTimes extends Lambda implements Function2 {
    public static final app.booking.chooseTime.DayHasAvailableTimes INSTANCE = new DayHasAvailableTimes();

    // True when selecting the day leaves it selected in the calendar and the day has at least one available time.
    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        BookingChooseTimeSelection.State conditionState = (BookingChooseTimeSelection.State) o;
        DayInfo dayInfo = (DayInfo) o1;
        BookingChooseTimeSelection selection = BookingChooseTimeSelection.INSTANCE;
        LocalDate date = dayInfo.getDay();
        boolean result = false;
        // Simulates selecting the day with the flag false on a copy of the state and checks only
        // whether the day remains selected. The resulting state is discarded.
        if (selection.selectDate(conditionState, date, false).getState().getCalendarInfo().getSelectedDate() != null) {
            List<TimeInfo> times = dayInfo.getAllTimes();
            boolean anyAvailable = false;
            // A day with no times counts as having none available, so the result is false.
            if (!(times instanceof Collection) || !times.isEmpty()) {
                Iterator<TimeInfo> iterator = times.iterator();
                // Stops at the first available time. Order does not matter.
                while (iterator.hasNext()) {
                    if (iterator.next().isAvailable()) {
                        anyAvailable = true;
                        break;
                    }
                }
            }
            if (anyAvailable) {
                result = true;
            }
        }
        return result;
    }

    public DayHasAvailableTimes() {
        super(2);
    }
}
