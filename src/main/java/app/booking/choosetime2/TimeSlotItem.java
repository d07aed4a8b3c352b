/*
 * An immutable list row for one bookable time on a given date. Its key and id are the slot's time
 * string, built lazily on first request and then cached. equals and hashCode use both the date and
 * the slot. So the same time on two different dates gives two rows with the same key but unequal
 * values.
 */
package app.booking.choosetime2;

import app.ui.list.BaseListItem;
import java.time.LocalDate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class TimeSlotItem extends BaseListItem {

    @NotNull
    public final LocalDate date;

    @NotNull
    public final TimeSlotGroup.Slot timeSlot;

    @NotNull
    public final Lazy lazyString;

    /**
     * An inner lambda that reads the enclosing timeSlot. It is created in the constructor but only
     * runs at the first getKey call, after timeSlot has been assigned.
     */
    final class TimeSlotString extends Lambda<String> implements Function0<String> {

        public TimeSlotString() {
            super(0);
        }

        public String invoke() {
            // Only the time is used, so the date plays no part in the key.
            String dateString = timeSlot.time.toString();
            Intrinsics.checkNotNullExpressionValue(dateString, "timeSlot.time.toString()");
            return dateString;
        }
    }

    public TimeSlotItem(@NotNull LocalDate date, @NotNull TimeSlotGroup.Slot timeSlot) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeSlot, "timeSlot");
        this.date = date;
        this.timeSlot = timeSlot;
        this.lazyString = LazyKt.lazy(new TimeSlotString());
    }

    public String getKey() {
        return (String) this.lazyString.getValue();
    }

    public String getId() {
        return getKey();
    }

    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof TimeSlotItem)) return false;
        TimeSlotItem item = (TimeSlotItem) obj;
        if (!Intrinsics.areEqual(date, item.date)) return false;
        if (!Intrinsics.areEqual(timeSlot, item.timeSlot)) return false;
        return true;
    }

    public int hashCode() {
        // Computes the date hash times 31 plus the slot hash, matching the two fields equals
        // compares.
        return timeSlot.hashCode() + (date.hashCode() * 31);
    }

    public String toString() {
        StringBuilder st = new StringBuilder();
        st.append("TimeSlotItem(date=");
        st.append(date);
        st.append(", timeSlot=");
        st.append(timeSlot);
        st.append(")");
        return st.toString();
    }
}
