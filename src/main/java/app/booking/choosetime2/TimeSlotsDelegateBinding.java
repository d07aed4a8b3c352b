/*
 * One-time setup for a loading cell that holds a TimesLoadingItem. It builds a two-column grid in
 * the nested recycler with one placeholder adapter delegate, ties the shimmer to window attach and
 * detach, and registers GridPlaceholderListUpdater to fill the grid on each bind. The single
 * instance keeps no fields, and every call makes its own layout manager, so holders never share
 * one.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;
import app.country.SpacingItemDecoration;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.ui.scroll.DimensionUtils;
import com.privovik.squireui.list.SquireRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerRecyclerItemBinding;

public final class TimeSlotsDelegateBinding extends Lambda implements Function1 {
    public static final TimeSlotsDelegateBinding INSTANCE = new TimeSlotsDelegateBinding();

    @Override
    public Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        // Two columns is only the starting span; the bind step resets it to the item's column
        // count, with a minimum of 1.
        GridLayoutManager layoutManager = new GridLayoutManager(holder.getContext(), 2);
        SquireRecyclerView recycler = ((ShimmerRecyclerItemBinding) holder.getBinding()).recycler;
        recycler.setNestedScrollingEnabled(false);
        AdapterDelegate[] delegates = new AdapterDelegate[1];
        TimesLoadingViewHolderFactory viewBindingFactory = TimesLoadingViewHolderFactory.INSTANCE;
        NoOpDelegateConfigurator viewHolderFactory = NoOpDelegateConfigurator.INSTANCE;
        IsTimeItemPredicate itemPredicate = new IsTimeItemPredicate();
        ChooseTimeHeaderInflater layoutInflaterParent = ChooseTimeHeaderInflater.INSTANCE;
        // The arguments are, in order: the binding inflater, the item matcher, the setup block for
        // each holder (here NoOpDelegateConfigurator), and the function that gives a
        // LayoutInflater for a parent.
        delegates[0] = new DslViewBindingListAdapterDelegate<>(viewBindingFactory, itemPredicate, viewHolderFactory, layoutInflaterParent);
        recycler.trimRecycledPools(delegates);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new SpacingItemDecoration(DimensionUtils.resolveDimen(recycler, com.privovik.SquireDapper.R.dimen.grid_0_5)));
        holder.onViewAttachedToWindow(new ShowShimmerAction2(holder));
        holder.onViewDetachedFromWindow(new HideShimmerAction2(holder));
        holder.bind(new GridPlaceholderListUpdater(layoutManager, holder));
        return Unit.INSTANCE;
    }

    public TimeSlotsDelegateBinding() {
        super(1);
    }
}
