/*
 * Row model for a day on which no times can be booked. It carries the date plus a title and a
 * description text, and all three must be non-null. The differ treats any two such rows as the
 * same item, so a different date or text counts as a content change. equals and hashCode use all
 * three fields.
 */
package app.booking.choosetime2;

import app.ui.list.ListItem;
import com.privovik.resources.Text;
import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class BookingTimesUnavailableDayItem implements ListItem {
    public final LocalDate date;
    public final Text description;
    public final Text title;

    public BookingTimesUnavailableDayItem(LocalDate date, Text title, Text description) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.date = date;
        this.title = title;
        this.description = description;
    }

    /**
     * Delegates to the interface default, which decides what counts as equal content.
     */
    @Override // adapter.ListItem
    public final boolean areContentsTheSame(ListItem listItem) {
        return ListItem.DefaultImpls.areContentsTheSame(this, listItem);
    }

    @Override // adapter.ListItem
    public final boolean areItemsTheSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "other");
        // Matching by type only means moving from one unavailable day to another updates the row
        // already shown instead of inserting a new one.
        return listItem instanceof BookingTimesUnavailableDayItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingTimesUnavailableDayItem)) {
            return false;
        }
        BookingTimesUnavailableDayItem bookingTimesUnavailableDayItem = (BookingTimesUnavailableDayItem) obj;
        // All three fields must match, so the same date with a different title is a different
        // value.
        return Intrinsics.areEqual(this.date, bookingTimesUnavailableDayItem.date) && Intrinsics.areEqual(this.title, bookingTimesUnavailableDayItem.title) && Intrinsics.areEqual(this.description, bookingTimesUnavailableDayItem.description);
    }

    public final int hashCode() {
        // Hashes the date first, multiplies by 31 and adds the title's hash, then multiplies by 31
        // again and adds the description's hash.
        return this.description.hashCode() + ((this.title.hashCode() + (this.date.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "BookingTimesUnavailableDayItem(date=" + this.date + ", title=" + this.title + ", description=" + this.description + ")";
    }
}
