/*
 * Bind callback for the choose-time extra-buttons row. On every bind it sets the grid's span count
 * to the bound item's columns and builds a new list of zero, one or two buttons from that item's
 * flags. The next-available button comes first if showNextAvailableButton is set, then the
 * waiting-list button if showWaitingListButton is set. Each button copies icon and text from the
 * templates made in ChooseTimeDelegate but takes its date from the bound item. The list is then
 * submitted to the nested recycler.
 */
package app.booking.choosetime2;

import androidx.recyclerview.widget.GridLayoutManager;

import ui.bindings2.ShimmerRecyclerItemBinding;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Color;
import com.privovik.resources.Image;
import com.privovik.resources.Text;
import com.privovik.squireui.list.SquireRecyclerView;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public final class ChooseTimeListUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GridLayoutManager $manager;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingTimesAdditionalItem, ShimmerRecyclerItemBinding> $this_addListUpdater;
    public final NextAvailableButtonItem $nextAvailableItem;
    public final WaitingListButtonItem $waitingItem;
    @Override
    public final Object invoke(Object it) {
        // The list argument is only null-checked; the buttons depend only on the bound item.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List)it, "it");
        $manager.setSpanCount($this_addListUpdater.getItem().columns);
        // If both flags are false the list stays empty and an empty list is submitted, which
        // clears any buttons left from an earlier bind.
        ArrayList list = new ArrayList<>();
        if ($this_addListUpdater.getItem().showNextAvailableButton) {
            // A new item is built from the template instead of changing the template, so the
            // template's date stays as it was.
            NextAvailableButtonItem this_$iv = $nextAvailableItem;
            LocalDate date = $this_addListUpdater.getItem().date;
            Image icon = this_$iv.icon;
            Text text = this_$iv.text;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon, "icon");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
            list.add(new NextAvailableButtonItem(date, icon, text));
        }
        if ($this_addListUpdater.getItem().showWaitingListButton) {
            WaitingListButtonItem this_$iv2 = $waitingItem;
            LocalDate date2 = $this_addListUpdater.getItem().date;
            // Filled primary-colored rounded background when the waiting list is selected, gray
            // bordered one otherwise; either becomes the fourth argument below.
            Image.TintedImage icon2 = $this_addListUpdater.getItem().waitingListButtonSelected
                    ? new Image.TintedImage(new Color.ThemeColor(R.attr.squireColorPrimary), new Image.ResImage(R.drawable.background_rounded_12))
                    : new Image.TintedImage(new Color.ThemeColor(R.attr.squireColorSystemGray3), new Image.ResImage(R.drawable.background_rounded_border_12));
            // The template's own icon is kept in the icon slot; only the background argument
            // changes with the selection state.
            Image icon3 = this_$iv2.icon;
            Text text2 = this_$iv2.text;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date2, "date");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon3, "icon");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text2, "text");
            list.add(new WaitingListButtonItem(date2, icon3, text2, icon2));
        }
        SquireRecyclerView recyclerView = $this_addListUpdater.getBinding().recycler;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Submitted with null as the second argument, like BarberListUpdater.
        recyclerView.submitItems(list, null);
        return kotlin.Unit.INSTANCE;
    }
    public ChooseTimeListUpdater(GridLayoutManager $manager, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingTimesAdditionalItem, ShimmerRecyclerItemBinding> $this_addListUpdater, NextAvailableButtonItem $nextAvailableItem, WaitingListButtonItem $waitingItem) {
        super(1);
        this.$manager = $manager;
        this.$this_addListUpdater = $this_addListUpdater;
        this.$nextAvailableItem = $nextAvailableItem;
        this.$waitingItem = $waitingItem;
    }
}
