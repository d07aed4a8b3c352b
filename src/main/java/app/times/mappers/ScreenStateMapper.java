/*
 * Builds the calendar view model from the booking store state. Rows are appended in order,
 * starting with a "Suggested for you" header with a formatted date and the suggested slots when
 * that block has slots. If any available block has a slot, an "All Available Times" header
 * follows, then a category row and slot rows for each non-empty block. Otherwise the waiting-list
 * button state is derived from which days have a positive loading value. A separate flag shows the
 * waiting list only once loading is done, nothing is available, and a schedule covers the selected
 * date on an enabled weekday.
 */
package app.times.mappers;

import com.privovik.entities.Schedule;
import com.privovik.entities.Weekday;
import com.privovik.squire.data.network.responses.Time;

import kotlin.Pair;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.text.StringsKt;

import app.ui.list.TimeListItem;

import app.booking.calendar.CalendarView2;
import app.booking.calendar.TimeBlock;

import app.times.state.BookingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateMapper implements Function1 {
    public static final ScreenStateMapper INSTANCE = new ScreenStateMapper();

    /**
     * Returns true as soon as one available block has a slot; an empty list, or blocks that are
     * all empty, give false. It runs twice per invoke, once for the rows and once for the
     * waiting-list flag.
     */
    public final boolean hasAvailableTimes(BookingStore.State state) {
        if (!state.allAvailable.isEmpty()) {
            Iterator iterator = state.allAvailable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return false;
                }
                if (!((TimeBlock) iterator.next()).slots.isEmpty()) {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public Object invoke(Object obj) {
        boolean onlyEarlierDates;
        boolean showWaitingList;
        BookingStore.State state = (BookingStore.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        ArrayList arrayList = new ArrayList();
        TimeBlock timeBlock = state.suggested;
        // Skipped when there is no suggested block or it has no slots, so the header never appears
        // without slot rows under it.
        if (!(timeBlock == null || timeBlock.slots.isEmpty())) {
            boolean isLoadingDays = state.isLoadingDays;
            LocalDate localDate = state.selectedDate;
            String timeZoneId = state.shopTimeZone;
            Intrinsics.checkNotNullParameter(localDate, "date");
            // No locale is passed, so weekday and month names follow the default locale; the day
            // of month is zero-padded to two digits.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE, MMM. dd");
            Intrinsics.checkNotNullExpressionValue(formatter, "ofPattern(\"EEE, MMM. dd\")");
            // The date is placed at midnight in the shop's zone; ZoneId.of throws on a null or
            // unknown id, unlike the slot formatting below, which falls back to UTC.
            String format = formatter.format(ZonedDateTime.of(localDate.atTime(0, 0), ZoneId.of(timeZoneId)));
            Intrinsics.checkNotNullExpressionValue(format, "dtf.format(zonedTime)");
            arrayList.add(new TimeListItem.Header("Suggested for you", isLoadingDays, isLoadingDays, format));
            for (Pair alertsAndErrorsDeps : timeBlock.slots) {
                Date time = ((Time) alertsAndErrorsDeps.getFirst()).getTime();
                String zoneId = state.shopTimeZone;
                Intrinsics.checkNotNullParameter(time, "time");
                // A null shop zone falls back to UTC, so slot times still format.
                if (zoneId == null) {
                    zoneId = "UTC";
                }
                // Built per slot with a fixed US English locale, so the marker is AM or PM, which
                // the replaces below lower-case: a slot at 14:05 in the shop zone gives 2:05PM,
                // then 2:05pm.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mma", new Locale("en", "US"));
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(zoneId));
                String timeText = simpleDateFormat.format(Long.valueOf(time.getTime()));
                Intrinsics.checkNotNullExpressionValue(timeText, "simpleDateFormat.format(time.time)");
                Pair selectedTime = state.selectedTime;
                // A slot is selected when its UUID equals the second element of
                // state.selectedTime; with no selection, the comparison is against null and is
                // false for any slot with a non-null UUID.
                arrayList.add(new TimeListItem.SelectableTime(StringsKt.replace(StringsKt.replace(timeText, "AM", "am", false), "PM", "pm", false), (UUID) alertsAndErrorsDeps.getSecond(), state.isLoadingDays, Intrinsics.areEqual(selectedTime != null ? (UUID) selectedTime.getSecond() : null, alertsAndErrorsDeps.getSecond())));
            }
        }
        // Stays HIDDEN unless the no-availability branch below picks another state.
        CalendarView2.ViewModel.WaitingListButtonState waitingListButtonState = CalendarView2.ViewModel.WaitingListButtonState.HIDDEN;
        if (hasAvailableTimes(state)) {
            boolean isLoading = state.isLoadingDays;
            arrayList.add(new TimeListItem.Header("All Available Times", isLoading, false, null, 12, null));
            for (TimeBlock timeBlock2 : state.allAvailable) {
                // Blocks with no slots get no category row, so a category is only shown with times
                // under it.
                if (!timeBlock2.slots.isEmpty()) {
                    arrayList.add(new TimeListItem.Category(timeBlock2.category, state.isLoadingDays));
                    for (Pair alertsAndErrorsDeps2 : timeBlock2.slots) {
                        Date time2 = ((Time) alertsAndErrorsDeps2.getFirst()).getTime();
                        String zoneId2 = state.shopTimeZone;
                        Intrinsics.checkNotNullParameter(time2, "time");
                        if (zoneId2 == null) {
                            zoneId2 = "UTC";
                        }
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("h:mma", new Locale("en", "US"));
                        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone(zoneId2));
                        String timeText = simpleDateFormat2.format(Long.valueOf(time2.getTime()));
                        Intrinsics.checkNotNullExpressionValue(timeText, "simpleDateFormat.format(time.time)");
                        Pair selectedTime = state.selectedTime;
                        arrayList.add(new TimeListItem.SelectableTime(StringsKt.replace(StringsKt.replace(timeText, "AM", "am", false), "PM", "pm", false), (UUID) alertsAndErrorsDeps2.getSecond(), state.isLoadingDays, Intrinsics.areEqual(selectedTime != null ? (UUID) selectedTime.getSecond() : null, alertsAndErrorsDeps2.getSecond())));
                    }
                }
            }
        } else {
            TimeBlock timeBlock3 = state.suggested;
            // Reached only when hasAvailableTimes is false. A null suggested block, or an empty
            // one while (all-empty) available blocks exist, leads to the button logic; a non-empty
            // suggested block, or an empty one with no available blocks, leaves the state HIDDEN.
            if (timeBlock3 == null || (timeBlock3.slots.isEmpty() && !state.allAvailable.isEmpty())) {
                Map<LocalDate, Double> map = state.loadingByDay;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : map.entrySet()) {
                    // Only days whose loading value is above zero are kept, in the source map's
                    // iteration order.
                    if (((Number) entry.getValue()).doubleValue() > 0.0d) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                Set<LocalDate> keySet = linkedHashMap.keySet();
                if (keySet.isEmpty()) {
                    // No day with a positive value gives SHOW_NO_TIME_AT_ALL.
                    waitingListButtonState = CalendarView2.ViewModel.WaitingListButtonState.SHOW_NO_TIME_AT_ALL;
                } else {
                    // true when no day with free times lies after the selected date
                    onlyEarlierDates = true;
                    if (!keySet.isEmpty()) {
                        Iterator iterator = keySet.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            } else if (((LocalDate) iterator.next()).compareTo(state.selectedDate) > 0) {
                                onlyEarlierDates = false;
                                break;
                            }
                        }
                    }
                    if (onlyEarlierDates) {
                        waitingListButtonState = CalendarView2.ViewModel.WaitingListButtonState.SHOW_NO_TIME_FURTHER;
                    } else if (state.initialLoadCompleted) {
                        waitingListButtonState = CalendarView2.ViewModel.WaitingListButtonState.SHOW_BUTTON;
                    }
                }
            }
        }
        // All five conditions must hold; if any fails, the flag is false and schedules are not
        // examined.
        if (state.shopWaitingListEnabled && state.initialLoadCompleted && !state.isLoadingDays && !state.isLoadingSchedule && !hasAvailableTimes(state)) {
            // the waiting list is offered only if a schedule covers the selected date on an enabled workday
            List<Schedule> schedules = state.schedules;
            LocalDate selectedDate = state.selectedDate;
            // ISO numbering, Monday 1 through Sunday 7, compared directly with each Weekday's
            // getWeekDay, so those values must use the same numbering.
            short dayOfWeek = (short) selectedDate.getDayOfWeek().getValue();
            showWaitingList = false;
            for (Schedule schedule : schedules) {
                LocalDateTime startDateTime = schedule.getStartDateTime();
                LocalDate startDate = startDateTime != null ? startDateTime.toLocalDate() : null;
                LocalDateTime endDateTime = schedule.getEndDateTime();
                LocalDate endDate = endDateTime != null ? endDateTime.toLocalDate() : null;
                // A schedule without a start is skipped, and one without an end is open-ended;
                // both bounds compare dates only, inclusively, with the time of day dropped.
                if (startDate != null && selectedDate.compareTo(startDate) >= 0 && (endDate == null || selectedDate.compareTo(endDate) <= 0)) {
                    boolean worksThatDay = false;
                    for (Weekday weekday : schedule.getWorkdays()) {
                        // A matching weekday counts only if it is enabled; a disabled entry for
                        // that day is passed over.
                        if (weekday.getWeekDay() == dayOfWeek && weekday.getEnabled()) {
                            worksThatDay = true;
                            break;
                        }
                    }
                    if (worksThatDay) {
                        showWaitingList = true;
                        // The first covering schedule that works that day settles the flag, and
                        // the remaining schedules are not checked.
                        break;
                    }
                }
            }
        } else {
            showWaitingList = false;
        }
        // Most fields pass straight from the state; only the rows, the button state and the
        // waiting-list flag are computed here.
        return new CalendarView2.ViewModel(state.today, state.visibleMonth, arrayList, state.loadingByDay, state.showNextButton, state.selectedDate, state.isLoadingDays, state.isLoadingMonths, waitingListButtonState, showWaitingList);
    }
}
