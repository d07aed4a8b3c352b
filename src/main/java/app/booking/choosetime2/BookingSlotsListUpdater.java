/*
 * Runs on each bind for a cell that holds a BookingAlternativeDatesItem. It resizes the grid to
 * the item's column count and hands the item's date entries to the nested recycler.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.privovik.squireui.list.SquireRecyclerView;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerRecyclerItemBinding;

public final class BookingSlotsListUpdater extends Lambda implements Function1 {
    public final GridLayoutManager layoutManager;
    public final AdapterDelegateViewBindingViewHolder<BookingAlternativeDatesItem, ShimmerRecyclerItemBinding> binding;

    @Override
    public Object invoke(Object o) {
        // GridLayoutManager rejects a span count below 1, so columns must be at least 1, and
        // nothing clamps it here.
        layoutManager.setSpanCount(this.binding.getItem().columns);
        SquireRecyclerView recycler = this.binding.getBinding().recycler;
        List<AlternativeDateItem> items = this.binding.getItem().items;
        recycler.submitItems(items, null);
        return Unit.INSTANCE;
    }

    /**
     * layoutManager must be the one set on this holder's recycler, or the span change does not
     * reach the grid shown.
     */
    public BookingSlotsListUpdater(GridLayoutManager layoutManager,
                                   AdapterDelegateViewBindingViewHolder<BookingAlternativeDatesItem, ShimmerRecyclerItemBinding> binding) {
        super(1);
        this.layoutManager = layoutManager;
        this.binding = binding;
    }
}
