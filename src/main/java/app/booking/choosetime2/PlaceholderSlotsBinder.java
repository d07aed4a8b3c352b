/*
 * On each bind, sizes the placeholder grid from the bound item and fills it with identical
 * EmptyDiffItem entries, one per cell.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privovik.squireui.list.SquireRecyclerView;

import ui.bindings2.ShimmerRecyclerItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderSlotsBinder extends Lambda implements Function1 {
    public final GridLayoutManager $layoutManager;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAlternativeBarberLoadingItem, ShimmerRecyclerItemBinding> $this_adapterDelegateViewBinding;

    public PlaceholderSlotsBinder(GridLayoutManager $layoutManager,
            com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAlternativeBarberLoadingItem, ShimmerRecyclerItemBinding> $receiver) {
        super(1);
        this.$layoutManager = $layoutManager;
        this.$this_adapterDelegateViewBinding = $receiver;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        // Clamped to at least 1 because GridLayoutManager rejects a span count below 1, so with
        // columns 0 the grid still gets one column.
        this.$layoutManager.setSpanCount(Math.max(1, this.$this_adapterDelegateViewBinding.getItem().columns));
        SquireRecyclerView squireRecyclerView = this.$this_adapterDelegateViewBinding.getBinding().recycler;
        Intrinsics.checkNotNullExpressionValue(squireRecyclerView, "binding.recyclerView");
        // One placeholder per cell: 3 columns and 2 rows give 6 items, and if columns or rows is 0
        // the count is 0 and an empty list is submitted.
        int count = this.$this_adapterDelegateViewBinding.getItem().columns * this.$this_adapterDelegateViewBinding.getItem().rows;
        ArrayList placeholders = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Every entry is the same shared INSTANCE, so the list holds count references to one
            // object.
            placeholders.add(EmptyDiffItem.INSTANCE);
        }
        squireRecyclerView.submitItems(placeholders, null);
        return Unit.INSTANCE;
    }
}
