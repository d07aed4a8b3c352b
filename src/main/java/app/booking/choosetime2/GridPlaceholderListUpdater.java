/*
 * Runs on each bind for a loading cell. It sizes the grid from the item's columns and fills the
 * nested recycler with columns × rows copies of the shared SpacerItem placeholder.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.privovik.squireui.list.SquireRecyclerView;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerRecyclerItemBinding;

public final class GridPlaceholderListUpdater extends Lambda implements Function1 {
    public final GridLayoutManager layoutManager;
    public final AdapterDelegateViewBindingViewHolder<TimesLoadingItem, ShimmerRecyclerItemBinding> binding;

    @Override
    public Object invoke(Object o) {
        // The span is clamped to at least 1 because GridLayoutManager rejects anything smaller, so
        // columns 0 gives span 1.
        layoutManager.setSpanCount(Math.max(1, this.binding.getItem().columns));
        SquireRecyclerView recycler = this.binding.getBinding().recycler;
        // Example: columns 2 and rows 3 give span 2 and six spacers, in three rows of two. Columns
        // 0 gives an empty list. A negative product makes the ArrayList constructor throw.
        int count = this.binding.getItem().columns * this.binding.getItem().rows;
        ArrayList list = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            list.add(SpacerItem.INSTANCE);
        }
        recycler.submitItems(list, null);
        return Unit.INSTANCE;
    }

    public GridPlaceholderListUpdater(GridLayoutManager layoutManager,
                                      AdapterDelegateViewBindingViewHolder<TimesLoadingItem, ShimmerRecyclerItemBinding> binding) {
        super(1);
        this.layoutManager = layoutManager;
        this.binding = binding;
    }
}
