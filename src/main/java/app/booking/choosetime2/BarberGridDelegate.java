/*
 * Initializer for the alternative-barbers view holder. It runs once per created holder and sets up
 * the nested recycler as a grid: a two-column GridLayoutManager, no item animator, nested
 * scrolling off, a single list delegate that renders barber cells with the click and selection
 * callbacks, and spacing between cells. Last, it registers a BarberListUpdater, which on each bind
 * sets the real column count and submits the barbers.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;

import ui.bindings2.ShimmerRecyclerItemBinding;

import com.privovik.SquireDapper.R;
import com.privovik.squire.data.features.barbers.Barber;
import com.privovik.squireui.list.SquireRecyclerView;

import app.ui.scroll.DimensionUtils;

import app.country.SpacingItemDecoration;

public final class BarberGridDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Barber, kotlin.Unit> $onBarberClick;
    public final kotlin.jvm.functions.Function1<Barber, kotlin.Unit> $onBarberSelected;
    @Override
    public final Object invoke(Object $this$adapterDelegateViewBinding) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder)$this$adapterDelegateViewBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // Two columns is only the starting value; BarberListUpdater replaces it with the bound
        // item's columns on every bind.
        GridLayoutManager manager = new GridLayoutManager(holder.getContext(), 2);
        SquireRecyclerView it$iv = ((ShimmerRecyclerItemBinding)holder.getBinding()).recycler;
        kotlin.jvm.functions.Function1<Barber, kotlin.Unit> $onBarberClick = this.$onBarberClick;
        kotlin.jvm.functions.Function1<Barber, kotlin.Unit> $onBarberSelected = this.$onBarberSelected;
        // With no item animator, resubmitting the list on each bind changes the cells without
        // animation.
        it$iv.setItemAnimator(null);
        it$iv.setNestedScrollingEnabled(false);
        // One delegate: BarberItemPredicate chooses the items it handles,
        // BarberCellViewHolderFactory creates their views, and BarberDelegateBinding attaches the
        // two callbacks.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] delegates = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[1];
        BarberCellViewHolderFactory bindingFactory = BarberCellViewHolderFactory.instance;
        BarberDelegateBinding initializer = new BarberDelegateBinding($onBarberClick, $onBarberSelected);
        BarberItemPredicate predicate = new BarberItemPredicate();
        ParentContextInflater layoutInflater = ParentContextInflater.INSTANCE;
        delegates[0] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(bindingFactory, predicate, initializer, layoutInflater);
        it$iv.trimRecycledPools(delegates);
        it$iv.setLayoutManager(manager);
        // Spacing between cells is the grid_0_5 dimension converted to pixels against the
        // recycler.
        it$iv.addItemDecoration(new SpacingItemDecoration(DimensionUtils.dimensionPixelSize(it$iv, R.dimen.grid_0_5)));
        // The manager is handed to the updater so the span count can change per bound item without
        // building a new layout manager.
        holder.bind(new BarberListUpdater(manager, holder));
        return kotlin.Unit.INSTANCE;
    }
    public BarberGridDelegate(kotlin.jvm.functions.Function1<? super Barber, kotlin.Unit> $onBarberClick, kotlin.jvm.functions.Function1<? super Barber, kotlin.Unit> $onBarberSelected) {
        super(1);
        this.$onBarberClick = (kotlin.jvm.functions.Function1<Barber, kotlin.Unit>)$onBarberClick;
        this.$onBarberSelected = (kotlin.jvm.functions.Function1<Barber, kotlin.Unit>)$onBarberSelected;
    }
}
