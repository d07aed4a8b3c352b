/*
 * One-time setup for a cell that shows a grid of dates in a nested recycler. It configures the
 * inner recycler and its single adapter delegate, wires date taps to the callback through
 * DayCellBinder, and registers BookingSlotsListUpdater for each bind. That updater shares the
 * layout manager made here, which lets it change the span.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;
import app.country.SpacingItemDecoration;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.ui.scroll.DimensionUtils;
import com.privovik.squireui.list.SquireRecyclerView;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerRecyclerItemBinding;

public final class DateSelectorDelegateBinding extends Lambda implements Function1 {
    public final Function1<LocalDate, Unit> onDateSelected;

    @Override
    public Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        // Three columns is only the starting span; BookingSlotsListUpdater replaces it with the
        // item's column count on bind.
        GridLayoutManager layoutManager = new GridLayoutManager(holder.getContext(), 3);
        SquireRecyclerView recycler = ((ShimmerRecyclerItemBinding) holder.getBinding()).recycler;
        Function1<LocalDate, Unit> onDateSelected = this.onDateSelected;
        // With no item animator, resubmitted date cells change in place without change animations.
        recycler.setItemAnimator(null);
        // Nested scrolling is off so the inner grid does not take scroll gestures from the outer
        // list.
        recycler.setNestedScrollingEnabled(false);
        AdapterDelegate[] delegates = new AdapterDelegate[1];
        AlternativeDateCellBinder viewBindingFactory = AlternativeDateCellBinder.INSTANCE;
        DayCellBinder viewHolderFactory = new DayCellBinder(onDateSelected);
        BookingDatesItemMatcher itemPredicate = new BookingDatesItemMatcher();
        ParentViewInflater layoutInflaterParent = ParentViewInflater.INSTANCE;
        // The arguments are, in order: the binding inflater, the item matcher, the setup block for
        // each holder, and the function that gives a LayoutInflater for a parent.
        delegates[0] = new DslViewBindingListAdapterDelegate<>(viewBindingFactory, itemPredicate, viewHolderFactory, layoutInflaterParent);
        recycler.trimRecycledPools(delegates);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new SpacingItemDecoration(DimensionUtils.resolveDimen(recycler, com.privovik.SquireDapper.R.dimen.grid_0_5)));
        holder.bind(new BookingSlotsListUpdater(layoutManager, holder));
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public DateSelectorDelegateBinding(Function1<? super LocalDate, Unit> onDateSelected) {
        super(1);
        this.onDateSelected = (Function1<LocalDate, Unit>) onDateSelected;
    }
}
