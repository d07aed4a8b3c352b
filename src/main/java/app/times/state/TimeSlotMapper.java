/*
 * Turns a loaded set of suggested and available times into effects for the time selection feature.
 * It always emits the new day and time blocks, and when preselection is on and a free slot exists,
 * it also picks a slot and may confirm it straight away.
 */
package app.times.state;

import io.reactivex.Observable;

import com.privovik.squire.data.network.responses.Time;

import io.reactivex.functions.Function;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.booking.calendar.TimeBlock;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSlotMapper implements Function {
    /**
     * When false, apply emits only SetSuggestedAndAvailable, whatever the slot search finds.
     */
    public final boolean preselectFirstSlot;
    public final TimeSelectionFeature.State state;

    public TimeSlotMapper(boolean z, TimeSelectionFeature.State state) {
        this.preselectFirstSlot = z;
        this.state = state;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        boolean z = this.preselectFirstSlot;
        final TimeSelectionFeature.State state = this.state;
        final TimeSelectionFeature.LoadResult.SetSuggestedAndAvailable setSuggestedAndAvailable = (TimeSelectionFeature.LoadResult.SetSuggestedAndAvailable) obj;
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(setSuggestedAndAvailable, "it");
        TimeSelectionFeature.Effect.SetSuggestedAndAvailable setSuggestedAndAvailable2 = new TimeSelectionFeature.Effect.SetSuggestedAndAvailable(setSuggestedAndAvailable.newAvailableDay, setSuggestedAndAvailable.newAvailableTimeBlocksForDay);
        // selectedSlot starts as CollectionsKt.G of the day's slots and is kept only if it has the
        // same Time as the first free slot found below.
        Pair selectedSlot = CollectionsKt.G(setSuggestedAndAvailable.newAvailableDay.slots);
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
        List<Pair<Time, UUID>> slots;
        Pair firstSlot;
        // Without a block that has slots, firstSlot stays null and no selection effect is emitted.
        if (timeBlock != null && (slots = timeBlock.slots) != null) {
            firstSlot = CollectionsKt.G(slots);
        } else {
            firstSlot = null;
        }
        Observable observable;
        if (z && firstSlot != null) {
            // Only the Time halves of the pairs are compared; when they match, selectedSlot keeps
            // its own UUID.
            if (!Intrinsics.areEqual(firstSlot.getFirst(), selectedSlot != null ? (Time) selectedSlot.getFirst() : null)) {
                selectedSlot = firstSlot;
            }
            // With auto-confirm, the selection is followed by ConfirmedSelection in the same
            // stream, so the three effects arrive in this order.
            if (state.shouldAutoConfirmAfterPicking) {
                observable = Observable.just(setSuggestedAndAvailable2, new TimeSelectionFeature.Effect.SetSelectedTime(selectedSlot), TimeSelectionFeature.Effect.ConfirmedSelection.instance);
            } else {
                observable = Observable.just(setSuggestedAndAvailable2, new TimeSelectionFeature.Effect.SetSelectedTime(selectedSlot));
            }
        } else {
            observable = new io.reactivex.internal.operators.observable.ObservableJust<>(setSuggestedAndAvailable2);
        }
        return observable;
    }
}
