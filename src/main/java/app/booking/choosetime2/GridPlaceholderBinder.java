/*
 * The bind action for a loading-grid holder. On each bind it reads the holder's current
 * BookingAlternativeDateLoadingItem and sets the shared GridLayoutManager's span count to that
 * item's column count. It then submits a list of columns times rows placeholder cells to the inner
 * recycler. Because the setup callback passed in the same manager, the span change applies to the
 * grid this recycler lays out.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;
import com.privovik.squireui.list.SquireRecyclerView;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.bindings2.ShimmerRecyclerItemBinding;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GridPlaceholderBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {

    public final AdapterDelegateViewBindingViewHolder<BookingAlternativeDateLoadingItem,ShimmerRecyclerItemBinding> holder;
    public final GridLayoutManager layoutManager;

    public GridPlaceholderBinder(GridLayoutManager gridLayoutManager, AdapterDelegateViewBindingViewHolder<BookingAlternativeDateLoadingItem,ShimmerRecyclerItemBinding> holder) {
        super(1);
        this.layoutManager = gridLayoutManager;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<?> it) {
        List<?> list = it;
        Intrinsics.checkNotNullParameter(list, "it");
        // GridLayoutManager rejects span counts below 1, so zero or negative columns are raised to
        // one column here.
        this.layoutManager.setSpanCount(Math.max(1, this.holder.getItem().columns));
        ShimmerRecyclerItemBinding holderBinding = this.holder.getBinding();

        SquireRecyclerView squireRecyclerView = holderBinding.recycler;
        Intrinsics.checkNotNullExpressionValue(squireRecyclerView, "binding.recyclerView");
        // one placeholder cell per grid position
        int count = this.holder.getItem().columns * this.holder.getItem().rows;
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // The same shared instance is added at every position, so the list holds repeated
            // references to one object.
            arrayList.add(LoadingPlaceholderItem.INSTANCE);
        }
        squireRecyclerView.submitItems(arrayList, null);
        return Unit.INSTANCE;
    }
}
