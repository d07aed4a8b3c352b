/*
 * On each bind, sets the slot grid's column count from the bound TimeSlotGroup and submits one
 * TimeSlotItem per slot, each tagged with the group's date. It shares the GridLayoutManager
 * created in SlotsDelegateSetup, so the new span count applies to the list already set up there.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privovik.squireui.list.SquireRecyclerView;

import ui.bindings2.ShimmerRecyclerItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeSlotsBinder extends Lambda implements Function1 {
    public final GridLayoutManager $layoutManager;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TimeSlotGroup, ShimmerRecyclerItemBinding> $this_adapterDelegateViewBinding;

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        // There is no clamping here, so the group's columns must be at least 1, because
        // GridLayoutManager rejects a smaller span count.
        this.$layoutManager.setSpanCount(this.$this_adapterDelegateViewBinding.getItem().columns);
        Iterable slots = this.$this_adapterDelegateViewBinding.getItem().slots;
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TimeSlotGroup, ShimmerRecyclerItemBinding> holder = this.$this_adapterDelegateViewBinding;
        // collectionSizeOrDefault only sizes the buffer: it gives the collection's size, or 10 if
        // slots is not a Collection.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
        for (TimeSlotGroup.Slot slot : (Iterable<TimeSlotGroup.Slot>) slots) {
            // A group with four slots yields four TimeSlotItems that share the group's date and
            // differ only by slot.
            items.add(new TimeSlotItem(holder.getItem().date, slot));
        }
        SquireRecyclerView squireRecyclerView = this.$this_adapterDelegateViewBinding.getBinding().recycler;
        Intrinsics.checkNotNullExpressionValue(squireRecyclerView, "binding.recyclerView");
        squireRecyclerView.submitItems(items, null);
        return Unit.INSTANCE;
    }

    public TimeSlotsBinder(GridLayoutManager $layoutManager,
            com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TimeSlotGroup, ShimmerRecyclerItemBinding> $receiver) {
        super(1);
        this.$layoutManager = $layoutManager;
        this.$this_adapterDelegateViewBinding = $receiver;
    }
}
