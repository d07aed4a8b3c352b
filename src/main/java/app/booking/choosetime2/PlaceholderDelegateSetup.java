/*
 * Initializes the loading-placeholder row, a nested grid of shimmer cells whose size follows the
 * bound item. It configures the inner list here and registers PlaceholderSlotsBinder, which shares
 * the same GridLayoutManager so that each bind can change the column count.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privovik.squireui.list.SquireRecyclerView;

import ui.bindings2.ShimmerRecyclerItemBinding;
import app.country.SpacingItemDecoration;
import app.ui.scroll.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderDelegateSetup extends Lambda implements Function1 {
    public static final PlaceholderDelegateSetup INSTANCE = new PlaceholderDelegateSetup();

    public PlaceholderDelegateSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object holderArg) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holderArg;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Two columns is only a starting value; PlaceholderSlotsBinder sets the real span count
        // from the item on every bind.
        GridLayoutManager layoutManager = new GridLayoutManager($this$adapterDelegateViewBinding.getContext(), 2);
        SquireRecyclerView recyclerView = ((ShimmerRecyclerItemBinding) $this$adapterDelegateViewBinding.getBinding()).recycler;
        recyclerView.setNestedScrollingEnabled(false);
        // The single delegate given here matches EmptyDiffItem rows through ItemDatePredicate, the
        // only item type PlaceholderSlotsBinder submits.
        recyclerView.trimRecycledPools(new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[]{new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(AlternativeBarberLoadingBinder.instance, new ItemDatePredicate(), ShimmerBarberDelegateInitializer.instance, ViewGroupInflater.INSTANCE)});
        recyclerView.setLayoutManager(layoutManager);
        // The grid_0_5 dimension is converted to pixels against the list before it is used as the
        // spacing.
        recyclerView.addItemDecoration(new SpacingItemDecoration(DimensionUtils.toPixels(recyclerView, com.privovik.SquireDapper.R.dimen.grid_0_5)));
        $this$adapterDelegateViewBinding.bind(new PlaceholderSlotsBinder(layoutManager, $this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
