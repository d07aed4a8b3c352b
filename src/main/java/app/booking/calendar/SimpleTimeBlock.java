/*
 * Pairs a category label with its list of Time slots in final fields; the constructor rejects null
 * for either field. equals, hashCode and toString are all derived from both fields.
 */
package app.booking.calendar;

import com.privovik.resources.Text;
import com.privovik.squire.data.network.responses.Time;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleTimeBlock {
    public final Text category;
    public final List<Time> slots;

    public SimpleTimeBlock(Text category, List<Time> slots) {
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
        if (!(obj instanceof SimpleTimeBlock)) {
            return false;
        }
        SimpleTimeBlock simpleTimeBlock = (SimpleTimeBlock) obj;
        if (!Intrinsics.areEqual(this.category, simpleTimeBlock.category)) {
            return false;
        }
        // List equality is element-wise and order-sensitive, so the same slots in a different
        // order make two blocks unequal.
        return Intrinsics.areEqual(this.slots, simpleTimeBlock.slots);
    }

    @Override
    public int hashCode() {
        // 31 times the category hash plus the slots hash: category hash 2 and slots hash 5 give
        // 67.
        return this.slots.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public String toString() {
        Text text = this.category;
        List<Time> list = this.slots;
        return "SimpleTimeBlock(category=" + text + ", slots=" + list + ")";
    }
}
