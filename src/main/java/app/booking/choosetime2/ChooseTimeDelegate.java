/*
 * Initializer for the choose-time extra-buttons row. Once per created holder it sets up the nested
 * recycler as a two-column grid with no item animator, nested scrolling off and spacing. It adds
 * two delegates that share the DateItemInflater factory and ParentViewInflater: one pairs
 * IsNextAvailableItemPredicate with onDateSelected, the other pairs WaitingListButtonPredicate
 * with onMonthSelected. It then builds template next-available and waiting-list items from today's
 * date with fixed icons and texts, and registers a ChooseTimeListUpdater that copies those
 * templates on each bind.
 */
package app.booking.choosetime2;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import ui.bindings2.ShimmerRecyclerItemBinding;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Image;
import com.privovik.resources.Text;
import com.privovik.squireui.list.SquireRecyclerView;

import app.ui.scroll.DimensionUtils;

import app.country.SpacingItemDecoration;

import java.time.LocalDate;

public final class ChooseTimeDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<LocalDate, kotlin.Unit> $onDateSelected;
    public final kotlin.jvm.functions.Function1<LocalDate, kotlin.Unit> $onMonthSelected;
    @Override
    public final Object invoke(Object $this$adapterDelegateViewBinding) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder)$this$adapterDelegateViewBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        Context context = holder.getContext();
        // Starting span count only; ChooseTimeListUpdater sets the bound item's columns on every
        // bind.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        SquireRecyclerView it$iv = ((ShimmerRecyclerItemBinding)holder.getBinding()).recycler;
        kotlin.jvm.functions.Function1<LocalDate, kotlin.Unit> $onDateSelected = this.$onDateSelected;
        kotlin.jvm.functions.Function1<LocalDate, kotlin.Unit> $onMonthSelected = this.$onMonthSelected;
        it$iv.setItemAnimator(null);
        it$iv.setNestedScrollingEnabled(false);
        // Array order is the delegate order; items are sent to a delegate by its predicate, not by
        // position.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] delegates = new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[2];
        // Both delegates use the same view factory, so they differ only in which predicate matches
        // and which callback the click calls.
        DateItemInflater nextAvailableFactory = DateItemInflater.INSTANCE;
        DateClickDelegate nextAvailableInitializer = new DateClickDelegate($onDateSelected);
        IsNextAvailableItemPredicate nextAvailablePredicate = new IsNextAvailableItemPredicate();
        ParentViewInflater nextAvailableInflater = ParentViewInflater.instance;
        delegates[0] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(nextAvailableFactory, nextAvailablePredicate, nextAvailableInitializer, nextAvailableInflater);
        DateItemInflater waitingListFactory = DateItemInflater.INSTANCE;
        // Tapping the second delegate's button calls onMonthSelected, not onDateSelected.
        DateClickBinder waitingListInitializer = new DateClickBinder($onMonthSelected);
        WaitingListButtonPredicate waitingListPredicate = new WaitingListButtonPredicate();
        ParentViewInflater waitingListInflater = ParentViewInflater.instance;
        delegates[1] = new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(waitingListFactory, waitingListPredicate, waitingListInitializer, waitingListInflater);
        it$iv.trimRecycledPools(delegates);
        it$iv.setLayoutManager(manager);
        // Spacing is the grid_0_5 dimension in pixels, the same value BarberGridDelegate uses.
        int spacing = DimensionUtils.dimensionPixelSize(it$iv, R.dimen.grid_0_5);
        it$iv.addItemDecoration(new SpacingItemDecoration(spacing));
        // Today's date is used only for the template; each bind replaces it with the bound item's
        // date.
        LocalDate date = LocalDate.now();
        Text.ResText text = new Text.ResText(R.string.choose_time_times_next_available_time, null, 2, null);
        Image.ResImage image = new Image.ResImage(R.drawable.ic_next_available_time);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "now()");
        // Template holding only the icon and text that ChooseTimeListUpdater copies into a new
        // item with the bound date.
        NextAvailableButtonItem nextAvailableItem = new NextAvailableButtonItem(date, image, text);
        LocalDate date2 = LocalDate.now();
        Text.ResText text2 = new Text.ResText(R.string.choose_time_times_waiting_list, null, 2, null);
        Image.ResImage image2 = new Image.ResImage(R.drawable.ic_waiting_list);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date2, "now()");
        // The fourth argument is null in this template; ChooseTimeListUpdater fills that slot with
        // a tinted rounded background on each bind.
        WaitingListButtonItem waitingItem = new WaitingListButtonItem(date2, image2, text2, null);
        // Registered last, after the recycler is set up, so each bind rebuilds the button list on
        // a recycler that is ready.
        holder.bind(new ChooseTimeListUpdater(manager, holder, nextAvailableItem, waitingItem));
        return kotlin.Unit.INSTANCE;
    }
    public ChooseTimeDelegate(kotlin.jvm.functions.Function1<? super LocalDate, kotlin.Unit> $onDateSelected, kotlin.jvm.functions.Function1<? super LocalDate, kotlin.Unit> $onMonthSelected) {
        super(1);
        this.$onDateSelected = (kotlin.jvm.functions.Function1<LocalDate, kotlin.Unit>)$onDateSelected;
        this.$onMonthSelected = (kotlin.jvm.functions.Function1<LocalDate, kotlin.Unit>)$onMonthSelected;
    }
}
