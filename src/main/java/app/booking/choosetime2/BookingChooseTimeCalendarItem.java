/*
 * List entry for the calendar row of the choose-time screen, carrying the day availabilities, the
 * selected date and the visible range mode. equals, hashCode and toString cover exactly those
 * three values and leave out the decoration. Two items with equal data therefore compare equal
 * even when their decorations differ. All three constructor arguments must be non-null, or the
 * Kotlin parameter checks throw before anything is stored.
 */
package app.booking.choosetime2;

import com.privovik.SquireDapper.R;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import app.calendar.month.DayAvailability;
import app.ui.spacing.TopSpacingItem;
import app.ui.list.ListItem;
import java.time.LocalDate;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.HasDecoration;

import java.util.List;
import java.util.Set;

public final class BookingChooseTimeCalendarItem implements ListItem, HasDecoration {
  public final Set<DayAvailability> days;
  public final LocalDate selectedDate;
  public final BookingChooseTimeCalendarWidget.VisibleRange calendarMode;

  public BookingChooseTimeCalendarItem(Set<? extends DayAvailability> days, LocalDate selectedDate, BookingChooseTimeCalendarWidget.VisibleRange calendarMode) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(days, "days");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarMode, "calendarMode");
      // Keeps the caller's set reference as is; the cast only drops the wildcard type.
      this.days = (Set<DayAvailability>) days;
      this.selectedDate  = selectedDate;
      this.calendarMode = calendarMode;
  }


  /**
   * Any calendar item matches any other, so a list diff always treats the calendar row as the same
   * entry and updates it in place instead of removing and re-adding it.
   */
  @Override
  public boolean areItemsTheSame(ListItem other) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
      return other instanceof BookingChooseTimeCalendarItem;
  }

  //region [ListItem]

  @Override
  public boolean areContentsTheSame(ListItem listItem) {
      return ListItem.DefaultImpls.areContentsTheSame(this, listItem);
  }


  //endregion

  public Decoration decoration = new TopSpacingItem(R.dimen.grid_0_75);
  @Override
  public void setDecorations(List<? extends Decoration> list) {
      HasDecoration.DefaultImpls.setDecorations(this, list);
  }

  @Override
  public void setDecoration(Decoration decoration) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoration, "<set-?>");
      this.decoration = decoration;
  }

  /**
   * Returns a one-element list holding whichever decoration was last set, which starts as top
   * spacing of grid_0_75.
   */
  @Override
  public List<Decoration> getDecorations() {
      return kotlin.collections.CollectionsKt.listOf(getDecoration());
  }

  public Decoration getDecoration() { return decoration; }

  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      if (!(o instanceof BookingChooseTimeCalendarItem)) {
          return false;
      }
      BookingChooseTimeCalendarItem other = (BookingChooseTimeCalendarItem) o;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(days, other.days)) {
          return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(selectedDate, other.selectedDate)) {
          return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(calendarMode, other.calendarMode)) {
          return false;
      }
      return true;
  }

  @Override
  public int hashCode() {
      // Standard 31-multiplier combination: for hashes d, s and m the result is (d*31 + s)*31 + m.
      // For example, 1, 2 and 3 give (31 + 2)*31 + 3 = 1026, and equal items always hash equally.
      int i = days.hashCode() * 31;
      int i1 = (selectedDate.hashCode() + i) * 31;
      return calendarMode.hashCode() + i1;
  }

  @Override
  public String toString() {
      return "BookingChooseTimeCalendarItem(days=" + days + ", selectedDate=" + selectedDate + ", calendarMode=" + calendarMode + ")";
  }
}
