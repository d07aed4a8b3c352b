/*
 * Initializes a time-slot group row: it configures the nested grid, gives it one delegate that
 * renders each TimeSlotItem as a slot card, and registers TimeSlotsBinder to fill the grid on each
 * bind. The slot-selected callback from the constructor goes to TimeClickBinder for the slot
 * cells.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.privovik.squireui.list.SquireRecyclerView;

import ui.bindings2.ShimmerRecyclerItemBinding;
import app.country.SpacingItemDecoration;
import app.ui.scroll.DimensionUtils;

import java.time.LocalDate;
import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlotsDelegateSetup extends Lambda implements Function1 {
    public final Function2<LocalDate, LocalTime, Unit> $onSlotSelected;

    public SlotsDelegateSetup(Function2<? super LocalDate, ? super LocalTime, Unit> $onSlotSelected) {
        super(1);
        this.$onSlotSelected = (Function2<LocalDate, LocalTime, Unit>) $onSlotSelected;
    }

    @Override
    public Object invoke(Object holderArg) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holderArg;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Starts at two columns; TimeSlotsBinder replaces the span count with the group's columns
        // on every bind, through this same manager.
        GridLayoutManager layoutManager = new GridLayoutManager($this$adapterDelegateViewBinding.getContext(), 2);
        SquireRecyclerView recyclerView = ((ShimmerRecyclerItemBinding) $this$adapterDelegateViewBinding.getBinding()).recyclerView;
        // With no item animator, resubmitted slot lists change without RecyclerView's default add,
        // remove and change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);
        // The delegate's four parts are the card binding from WorkingTimeInflater, the
        // TimeSlotItem matcher, the per-holder setup that carries the callback, and
        // TimeSlotInflater, which is given the parent.
        recyclerView.trimRecycledPools(new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[]{new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(WorkingTimeInflater.INSTANCE, new AlternativeDatePredicate(), new TimeClickBinder(this.$onSlotSelected), TimeSlotInflater.INSTANCE)});
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(DimensionUtils.toPixels(recyclerView, com.privovik.SquireDapper.R.dimen.grid_0_5)));
        $this$adapterDelegateViewBinding.bind(new TimeSlotsBinder(layoutManager, $this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
