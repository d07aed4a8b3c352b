package app.times.state;

import ax.j_2;

import com.privovik.squire.data.network.responses.Time;

import ex.f_2;

import hy.k_2;

import iy.b0_2;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.booking.calendar.TimeBlock;

import ty.i_2;

/**
 * Maps loaded availability to time-selection effects, optionally auto-picking a slot.
 */
public final class TimeSlotMapper implements f_2 {
    public final boolean preselectFirstSlot;
    public final TimeSelectionFeature.State state;

    public TimeSlotMapper(boolean z, TimeSelectionFeature.State state) {
        this.preselectFirstSlot = z;
        this.state = state;
    }

    @Override // ex.f_2
    public final Object apply(Object obj) {
        boolean z = this.preselectFirstSlot;
        final TimeSelectionFeature.State state = this.state;
        final TimeSelectionFeature.LoadResult.SetSuggestedAndAvailable setSuggestedAndAvailable = (TimeSelectionFeature.LoadResult.SetSuggestedAndAvailable) obj;
        i_2.e(state, "$state");
        i_2.e(setSuggestedAndAvailable, "it");
        TimeSelectionFeature.Effect.SetSuggestedAndAvailable setSuggestedAndAvailable2 = new TimeSelectionFeature.Effect.SetSuggestedAndAvailable(setSuggestedAndAvailable.newAvailableDay, setSuggestedAndAvailable.newAvailableTimeBlocksForDay);
        // The day's first slot is the default selection; it is null if the day has no slots.
        k_2 selectedSlot = b0_2.G(setSuggestedAndAvailable.newAvailableDay.slots);
        // First time block that still has free slots
        Iterator<TimeBlock> it2 = setSuggestedAndAvailable.newAvailableTimeBlocksForDay.iterator();
        TimeBlock timeBlock = null;
        while (it2.hasNext()) {
            TimeBlock next = it2.next();
            if (!next.slots.isEmpty()) {
                timeBlock = next;
                break;
            }
        }
        List<k_2<Time, UUID>> slots;
        k_2 firstSlot;
        if (timeBlock != null && (slots = timeBlock.slots) != null) {
            firstSlot = b0_2.G(slots);
        } else {
            firstSlot = null;
        }
        j_2 observable;
        // Without preselection, or with no free block, only the availability is emitted.
        if (z && firstSlot != null) {
            // The selection switches to the first free block's slot unless both slots have the
            // same time.
            if (!i_2.a(firstSlot.c, selectedSlot != null ? (Time) selectedSlot.c : null)) {
                selectedSlot = firstSlot;
            }
            if (state.shouldAutoConfirmAfterPicking) {
                // ConfirmedSelection comes after SetSelectedTime, so the confirmation sees the new
                // selection.
                observable = j_2.u(setSuggestedAndAvailable2, new TimeSelectionFeature.Effect.SetSelectedTime(selectedSlot), TimeSelectionFeature.Effect.ConfirmedSelection.instance);
            } else {
                observable = j_2.t(setSuggestedAndAvailable2, new TimeSelectionFeature.Effect.SetSelectedTime(selectedSlot));
            }
        } else {
            observable = new nx.z_2<>(setSuggestedAndAvailable2);
        }
        return observable;
    }
}
