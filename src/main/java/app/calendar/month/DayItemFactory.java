/*
 * Maps each CalendarDay to a DayItem describing how its cell is drawn. The shop-zone date and all
 * widget state are read through suppliers on every call, so results follow the current state. The
 * arrow date gets a blank item and past days an empty item. Later days get a WeekDayItem or a
 * MonthDayItem depending on the visible range. For those, the day's availability entry, the
 * selection and the bookable fraction pick the text colour, the background image and a today dot,
 * and any other range yields an empty item.
 */
package app.calendar.month;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Color;
import com.privovik.resources.Image;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import calendar.DayItem;
import calendar.DayProvider;
import com.kizitonwose.calendarview.model.CalendarDay;
import dayview.EmptyDayItem;
import java.time.LocalDate;
import java.time.ZoneId;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class DayItemFactory implements DayProvider {
    /**
     * Date of the arrow cell, which always renders as a BlankDayItem.
     */
    public final Function0<LocalDate> arrowDate;
    public final Function0<BookingChooseTimeCalendarWidget.VisibleRange> calendarMode;
    /**
     * May return null; a null set is treated as having no availability entries.
     */
    public final Function0<Set<DayAvailability>> days;
    public final Function0<LocalDate> selectedDate;
    /**
     * Consulted only for the selected day; its ordinal chooses the selected background.
     */
    public final Function0<AnimationState> selectedDateAnimationType;
    public final ZoneId shopZone;

    public DayItemFactory(ZoneId shopZoneId, Function0<? extends Set<? extends DayAvailability>> days, Function0<LocalDate> selectedDate, Function0<LocalDate> arrowDate, Function0<? extends BookingChooseTimeCalendarWidget.VisibleRange> calendarMode, Function0<? extends AnimationState> selectedDateAnimationType) {
        Intrinsics.checkNotNullParameter(shopZoneId, "shopZoneId");
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(arrowDate, "arrowDate");
        Intrinsics.checkNotNullParameter(calendarMode, "calendarMode");
        Intrinsics.checkNotNullParameter(selectedDateAnimationType, "selectedDateAnimationType");
        this.shopZone = shopZoneId;
        this.days = (Function0<Set<DayAvailability>>) (Function0) days;
        this.selectedDate = selectedDate;
        this.arrowDate = arrowDate;
        this.calendarMode = (Function0<BookingChooseTimeCalendarWidget.VisibleRange>) calendarMode;
        this.selectedDateAnimationType = (Function0<AnimationState>) selectedDateAnimationType;
    }

    @Override // calendar.DayProvider
    public DayItem toDate(CalendarDay calendarDay) {
        DayItem dayItem;
        // Today is taken in the shop's zone, not the device's, so the past/future boundary follows
        // the shop's calendar day.
        LocalDate now = LocalDate.now(this.shopZone);
        LocalDate localDate = calendarDay.date;
        BookingChooseTimeCalendarWidget.VisibleRange visibleRange = this.calendarMode.invoke();
        // The arrow check runs first, so the arrow date is blank even when it is in the past or
        // selected.
        if (Intrinsics.areEqual(this.arrowDate.invoke(), localDate)) {
            dayItem = BlankDayItem.INSTANCE;
        } else if (localDate.isBefore(now)) {
            dayItem = EmptyDayItem.INSTANCE;
        } else if (visibleRange instanceof BookingChooseTimeCalendarWidget.VisibleRange.Week) {
            boolean isToday = Intrinsics.areEqual(now, localDate);
            boolean isSelected = Intrinsics.areEqual(this.selectedDate.invoke(), localDate);
            // The first element in iteration order whose date matches is used, and later
            // duplicates for the same date are ignored.
            Iterable<DayAvailability> allDays = this.days.invoke();
            DayAvailability match = null;
            DayAvailability dayAvailability = match;
            if (allDays != null) {
                Iterator<DayAvailability> it = allDays.iterator();
                while (true) {
                    if (it.hasNext()) {
                        DayAvailability next = it.next();
                        if (Intrinsics.areEqual(next.getDate(), localDate)) {
                            match = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                dayAvailability = match;
            }
            Color color = null;
            // Selected days use primary text; otherwise the text is grey unless the day is
            // Bookable with a fraction above zero. For example, fraction 0.0 gives grey and 0.4
            // gives primary.
            if (isSelected) {
                color = new Color.ResColor(R.color.bookingChooseTimeDayTextPrimary);
            } else if (!(dayAvailability instanceof DayAvailability.Bookable) || !(((DayAvailability.Bookable) dayAvailability).fraction > 0.0d)) {
                color = new Color.ThemeColor(R.attr.squireColorSystemGray1);
            } else {
                color = new Color.ResColor(R.color.bookingChooseTimeDayTextPrimary);
            }
            Image cellImage = null;
            if (isSelected) {
                // Ordinal 0 picks the static selected background, 1 the hide animation and 2 the
                // show animation. Any other ordinal throws.
                int ordinal = this.selectedDateAnimationType.invoke().ordinal();
                if (ordinal == 0) {
                    cellImage = new Image.ResImage(R.drawable.background_booking_choose_time_cal_selected_date_no_animation);
                } else if (ordinal == 1) {
                    cellImage = new Image.ResImage(R.drawable.background_booking_choose_time_cal_selected_date_animated_hide);
                } else if (ordinal == 2) {
                    cellImage = new Image.ResImage(R.drawable.background_booking_choose_time_cal_selected_date_animated_show);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (dayAvailability == null) {
                cellImage = null;
            } else if (dayAvailability instanceof DayAvailability.OutsideBooking) {
                cellImage = new Image.ResImage(R.drawable.background_booking_choose_time_cal_outside_booking);
            } else if (dayAvailability instanceof DayAvailability.OutsideWorking) {
                cellImage = new Image.ResImage(R.drawable.background_booking_choose_time_cal_outside_working);
            } else if (dayAvailability instanceof DayAvailability.Bookable) {
                if (((DayAvailability.Bookable) dayAvailability).fraction > 0.0d) {
                    cellImage = new Image.TintedImage(new Color.ResColor(R.color.bookingChooseTimeBackgroundSelected), new Image.ResImage(R.drawable.background_booking_choose_time_cal_working_available));
                } else {
                    cellImage = new Image.ResImage(R.drawable.background_booking_choose_time_cal_working_unavailable);
                }
            } else {
                // Reached only by a DayAvailability subtype not handled above.
                throw new NoWhenBranchMatchedException();
            }
            // The today dot is tinted with the text colour, so it turns grey when today is
            // unbookable and unselected.
            dayItem = new WeekDayItem(cellImage, color, isToday ? new Image.TintedImage(color, new Image.ResImage(R.drawable.current_day_dot_white)) : null);
        } else if (visibleRange instanceof BookingChooseTimeCalendarWidget.VisibleRange.Month) {
            boolean isToday = Intrinsics.areEqual(now, localDate);
            boolean isSelected = Intrinsics.areEqual(this.selectedDate.invoke(), localDate);
            Iterable<DayAvailability> allDays = this.days.invoke();
            DayAvailability match = null;
            DayAvailability dayAvailability = match;
            if (allDays != null) {
                Iterator<DayAvailability> it = allDays.iterator();
                while (true) {
                    if (it.hasNext()) {
                        DayAvailability next = it.next();
                        if (Intrinsics.areEqual(next.getDate(), localDate)) {
                            match = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                dayAvailability = match;
            }
            Color color = null;
            if (isSelected) {
                color = new Color.ResColor(R.color.bookingChooseTimeDayTextPrimary);
            } else if (!(dayAvailability instanceof DayAvailability.Bookable) || !(((DayAvailability.Bookable) dayAvailability).fraction > 0.0d)) {
                color = new Color.ThemeColor(R.attr.squireColorSystemGray1);
            } else {
                color = new Color.ResColor(R.color.bookingChooseTimeDayTextSecondary);
            }
            Image cellImage = null;
            if (isSelected) {
                int ordinal = this.selectedDateAnimationType.invoke().ordinal();
                if (ordinal == 0) {
                    cellImage = new Image.ResImage(R.drawable.background_booking_choose_time_cal_selected_date_no_animation);
                } else if (ordinal == 1) {
                    cellImage = new Image.ResImage(R.drawable.background_booking_choose_time_cal_selected_date_animated_hide);
                } else if (ordinal == 2) {
                    cellImage = new Image.ResImage(R.drawable.background_booking_choose_time_cal_selected_date_animated_show);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (dayAvailability == null) {
                cellImage = null;
            } else if (dayAvailability instanceof DayAvailability.OutsideBooking) {
                cellImage = new Image.ResImage(R.drawable.background_booking_choose_time_cal_outside_booking);
            } else if (dayAvailability instanceof DayAvailability.OutsideWorking) {
                cellImage = new Image.ResImage(R.drawable.background_booking_choose_time_cal_outside_working);
            } else if (dayAvailability instanceof DayAvailability.Bookable) {
                DayAvailability.Bookable bookable = (DayAvailability.Bookable) dayAvailability;
                if (bookable.fraction > 0.0d) {
                    double d = bookable.fraction;
                    List<Pair<Double, Color.ResColor>> list = AvailabilityColors.levels;
                    // Walks levels from the end backwards. For example, 0.6 skips 0.75 and stops
                    // at 0.5, giving the 50to75 colour. 0.25 matches 0.25 exactly, and 1.0 takes
                    // the 0.75 level.
                    ListIterator<Pair<Double, Color.ResColor>> listIterator = list.listIterator(list.size());
                    // Highest level whose lower bound the fraction reaches
                    Pair<Double, Color.ResColor> level;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            level = null;
                            break;
                        }
                        level = listIterator.previous();
                        if (d >= ((Number) level.getFirst()).doubleValue()) {
                            break;
                        }
                    }
                    // Cannot fail here, because the fraction is above zero and the lowest bound is
                    // 0.0, so the loop always breaks with a level.
                    Intrinsics.checkNotNull(level);
                    cellImage = new Image.TintedImage(level.getSecond(), new Image.ResImage(R.drawable.background_booking_choose_time_cal_working_available));
                } else {
                    cellImage = new Image.ResImage(R.drawable.background_booking_choose_time_cal_working_unavailable);
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The dimension resource is passed only for unselected days and is null for the
            // selected one.
            dayItem = new MonthDayItem(cellImage, isSelected ? null : Integer.valueOf(R.dimen.grid_0_375), color, isToday ? new Image.TintedImage(color, new Image.ResImage(R.drawable.current_day_dot_white)) : null);
        } else {
            // Any other VisibleRange subtype falls back to an empty item.
            dayItem = EmptyDayItem.INSTANCE;
        }
        return dayItem;
    }
}
