/*
 * Holds a category label with its slots, each slot tied to an identifier. Equality, hashing and
 * the string form come from both fields, with the same formulas SimpleTimeBlock uses.
 */
package app.booking.calendar;

import com.privovik.resources.Text;
import com.privovik.squire.data.network.responses.Time;

import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Like SimpleTimeBlock, but each slot is paired with a UUID inside Pair. Both
 * fields are non-null.
 */
public final class TimeBlock {
    public final Text category;
    /**
     * Pair equality compares both members, so two blocks with identical times but different UUIDs
     * are unequal.
     */
    public final List<Pair<Time, UUID>> slots;

    public TimeBlock(Text category, List<Pair<Time, UUID>> slots) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(slots, "slots");
        this.category = category;
        this.slots = slots;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeBlock)) {
            return false;
        }
        TimeBlock timeBlock = (TimeBlock) obj;
        if (!Intrinsics.areEqual(this.category, timeBlock.category)) {
            return false;
        }
        return Intrinsics.areEqual(this.slots, timeBlock.slots);
    }

    @Override
    public int hashCode() {
        // Category hash 3 and slots hash 10 give 3 * 31 + 10 = 103; large values wrap silently, as
        // int arithmetic does.
        return this.slots.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public String toString() {
        Text text = this.category;
        List<Pair<Time, UUID>> list = this.slots;
        return "TimeBlock(category=" + text + ", slots=" + list + ")";
    }
}
