/*
 * Bind callback for the alternative-barbers row. On every bind it sets the grid's span count to
 * the bound item's columns and submits that item's AlternativeBarberItem list to the nested
 * recycler. The list argument is only null-checked and does not change what is submitted.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;

import ui.bindings2.ShimmerRecyclerItemBinding;

import com.privovik.squireui.list.SquireRecyclerView;

import java.util.List;

public final class BarberListUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAlternativeBarbersItem, ShimmerRecyclerItemBinding> $this_addBarberListUpdater;
    public final GridLayoutManager $manager;
    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List)it, "it");
        // The span count is set before the items are submitted, so the new list is laid out with
        // the new column count; for example, columns = 3 places the barbers three per row.
        $manager.setSpanCount($this_addBarberListUpdater.getItem().columns);
        SquireRecyclerView recyclerView = $this_addBarberListUpdater.getBinding().recycler;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        List<AlternativeBarberItem> items = $this_addBarberListUpdater.getItem().items;
        // The whole list is resubmitted on each bind, with null as the second argument.
        recyclerView.submitItems(items, null);
        return kotlin.Unit.INSTANCE;
    }
    public BarberListUpdater(GridLayoutManager $manager, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAlternativeBarbersItem, ShimmerRecyclerItemBinding> $this_addBarberListUpdater) {
        super(1);
        this.$manager = $manager;
        this.$this_addBarberListUpdater = $this_addBarberListUpdater;
    }
}
