/*
 * A setup callback for a loading-grid row holder, run once when the holder is created. It builds a
 * GridLayoutManager and sets up the holder's inner SquireRecyclerView: nested scrolling off, one
 * shimmer cell delegate, that manager, and spacing between cells. It then registers a
 * GridPlaceholderBinder holding the same manager, so each bind can reset the span count and the
 * placeholder list from the bound item. The holder binding must be a ShimmerRecyclerItemBinding.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;
import app.country.SpacingItemDecoration;
import app.ui.scroll.DimensionUtils;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.list.SquireRecyclerView;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import ui.bindings2.ShimmerRecyclerItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GridDelegateConfigurator extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder,Unit> {

    public static final GridDelegateConfigurator INSTANCE = new GridDelegateConfigurator();

    public GridDelegateConfigurator() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AdapterDelegateViewBindingViewHolder adapterDelegateHolder) {
        Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        // Three is only the starting span count. GridPlaceholderBinder overwrites it on every bind
        // with the item's column count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(adapterDelegateHolder.getContext(), 3);

        ShimmerRecyclerItemBinding holderBinding = (ShimmerRecyclerItemBinding) adapterDelegateHolder.getBinding();

        SquireRecyclerView squireRecyclerView = holderBinding.recyclerView;
        // Keeps the inner grid from taking part in nested scrolling with the list that contains
        // it.
        squireRecyclerView.setNestedScrollingEnabled(false);
        AdapterDelegate[] delegates = new AdapterDelegate[1];
        // Only one delegate is registered, built from a matcher, a setup callback, a binder and an
        // inflater, so every cell in the inner grid goes through it.
        delegates[0] = new DslViewBindingListAdapterDelegate(AlternativeDateLoadingBinder.INSTANCE, new WaitingListItemPredicate(), ShimmerDelegateInitializer.instance, AlternativeDateInflater.INSTANCE);
        squireRecyclerView.trimRecycledPools(delegates);
        squireRecyclerView.setLayoutManager(gridLayoutManager);
        // The gap size comes from the grid_0_5 dimension resource, resolved against the recycler's
        // context.
        squireRecyclerView.addItemDecoration(new SpacingItemDecoration(DimensionUtils.getDimension(squireRecyclerView, R.dimen.grid_0_5)));
        // The binder receives this same manager instance; with a separate manager, its span change
        // would not reach the manager set on this recycler.
        adapterDelegateHolder.bind(new GridPlaceholderBinder(gridLayoutManager, adapterDelegateHolder));
        return Unit.INSTANCE;
    }
}
