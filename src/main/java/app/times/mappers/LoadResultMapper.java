/*
 * Turns the input given to the time-choosing screen into a store wish. For TimeInput, the
 * suggested block and each available block are rebuilt as TimeBlocks in which every Time is paired
 * with a fresh random UUID. That UUID is the slot identity that the screen-state mapping compares
 * against the selected time. SetData is copied field by field into a SetData wish, and any other
 * input subtype throws.
 */
package app.times.mappers;

import com.privovik.squire.data.network.responses.Time;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import app.booking.calendar.ChooseTimeContract;
import app.booking.calendar.SimpleTimeBlock;
import app.booking.calendar.TimeBlock;

import app.times.state.BookingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LoadResultMapper implements Function1 {
    public static final LoadResultMapper INSTANCE = new LoadResultMapper();

    @Override
    public Object invoke(Object obj) {
        ChooseTimeContract.ChooseTimeInput chooseTimeInput = (ChooseTimeContract.ChooseTimeInput) obj;
        Intrinsics.checkNotNullParameter(chooseTimeInput, "input");
        if ((chooseTimeInput instanceof ChooseTimeContract.ChooseTimeInput.TimeInput)) {
            ChooseTimeContract.ChooseTimeInput.TimeInput timeInput = (ChooseTimeContract.ChooseTimeInput.TimeInput) chooseTimeInput;
            Iterable iterable = timeInput.suggested.slots;
            // collectionSizeOrDefault gives the size when the iterable is a Collection and 10
            // otherwise; it only presizes the list and does not limit it.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator suggestedIterator = iterable.iterator();
            while (suggestedIterator.hasNext()) {
                // A new UUID is drawn on every call, so the same Time gets a different id each
                // time an input is mapped, and ids from an earlier mapping will not match.
                arrayList.add(new Pair((Time) suggestedIterator.next(), UUID.randomUUID()));
            }
            TimeBlock timeBlock = new TimeBlock(timeInput.suggested.category, arrayList);
            Iterable<SimpleTimeBlock> availableBlocks = timeInput.available;
            ArrayList availableTimeBlocks = new ArrayList(CollectionsKt.collectionSizeOrDefault(availableBlocks, 10));
            // Block order and slot order inside each block are kept, since both loops append in
            // iteration order; a block with no slots becomes a TimeBlock with an empty list.
            for (SimpleTimeBlock simpleTimeBlock : availableBlocks) {
                Iterable blockSlots = simpleTimeBlock.slots;
                ArrayList blockTimes = new ArrayList(CollectionsKt.collectionSizeOrDefault(blockSlots, 10));
                Iterator slotIterator = blockSlots.iterator();
                while (slotIterator.hasNext()) {
                    blockTimes.add(new Pair((Time) slotIterator.next(), UUID.randomUUID()));
                }
                availableTimeBlocks.add(new TimeBlock(simpleTimeBlock.category, blockTimes));
            }
            return new BookingStore.Wish.SetSuggestedAndAvailable(timeBlock, availableTimeBlocks);
        } else if (chooseTimeInput instanceof ChooseTimeContract.ChooseTimeInput.SetData) {
            ChooseTimeContract.ChooseTimeInput.SetData setData = (ChooseTimeContract.ChooseTimeInput.SetData) chooseTimeInput;
            // Values pass through unchanged in this order: shop id, shop time zone, barber id,
            // services, waiting-list flag.
            return new BookingStore.Wish.SetData(setData.shopId, setData.shopTimeZone, setData.barberId, setData.services, setData.shopWaitingListEnabled);
        } else {
            // Reached only by an input subtype other than TimeInput or SetData.
            throw new NoWhenBranchMatchedException();
        }
    }
}
