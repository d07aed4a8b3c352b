/*
 * An immutable list row for a time slot that cannot be booked. It holds the slot's date-time plus
 * a title and a description text. Value equality and hashing cover all three fields.
 * areContentsTheSame accepts any other instance of this type, and item identity is left to the
 * ListItem default.
 */
package app.booking.choosetime2;

import app.alerts.AlertUtils;
import com.privovik.resources.Text;
import app.ui.list.ListItem;
import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class BookingTimesUnavailableSlotItem implements ListItem {

    public final LocalDateTime dateTime;
    public final Text title;
    public final Text description;

    public BookingTimesUnavailableSlotItem(LocalDateTime dateTime, Text title, Text description) {
        // All three checks run before any assignment, so a null argument throws before the object
        // holds any state.
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.dateTime = dateTime;
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean areItemsTheSame(ListItem other) {
        return ListItem.DefaultImpls.areItemsTheSame(this, other);
    }

    @Override
    public boolean areContentsTheSame(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof BookingTimesUnavailableSlotItem;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingTimesUnavailableSlotItem)) {
            return false;
        }
        BookingTimesUnavailableSlotItem item = (BookingTimesUnavailableSlotItem) obj;
        return Intrinsics.areEqual(this.dateTime, item.dateTime) && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.description, item.description);
    }

    public int hashCode() {
        // The date-time hash is multiplied by 31, and the title is then folded in by
        // AlertUtils.textHash with 31. The description hash is added last without a further
        // multiplier.
        int hc = this.dateTime.hashCode() * 31;
        hc = AlertUtils.textHash(this.title, hc, 31);
        return this.description.hashCode() + hc;
    }

    public String toString() {
        return "BookingTimesUnavailableSlotItem(dateTime=" + this.dateTime + ", title=" + this.title + ", description=" + this.description + ")";
    }
}
