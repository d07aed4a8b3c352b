/*
 * Handles clicks for four list item kinds through one class. A type code fixed at construction
 * picks which item class the holder's current item is cast to and which of its values goes to the
 * stored callback. The item is fetched from the holder on each click, so the value comes from the
 * row as it is bound at the moment of the tap.
 */
package app.booking.chooselocation2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import app.booking.choosetime2.BookingTimesUnavailableDayItem;

import app.booking.confirm.IconListItem;

import app.feed.TextBlockListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateItemClickListener implements View.OnClickListener {
    /**
     * 0 passes a location item's id, 1 an unavailable day's date, 2 an IconListItem's id, and any
     * other value a TextBlockListItem's itemId. ItemBinder uses 0 for the whole location row.
     */
    public final int type;
    public final Function1 onClickAction;
    public final AdapterDelegateViewBindingViewHolder binding;

    public DelegateItemClickListener(Function1 function1, AdapterDelegateViewBindingViewHolder adapterDelegateHolder, int i) {
        this.type = i;
        this.onClickAction = function1;
        this.binding = adapterDelegateHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Function1 function1 = this.onClickAction;
                AdapterDelegateViewBindingViewHolder adapterDelegateHolder = this.binding;
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this_adapterDelegateViewBinding");
                // Reads the id at click time. A holder whose item is not a
                // BookingChooseLocationListItem throws ClassCastException here.
                function1.invoke(((BookingChooseLocationListItem) adapterDelegateHolder.getItem()).id);
                return;
            case 1:
                Function1 function12 = this.onClickAction;
                AdapterDelegateViewBindingViewHolder adapterDelegateHolder2 = this.binding;
                Intrinsics.checkNotNullParameter(function12, "$onClick");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this_adapterDelegateViewBinding");
                function12.invoke(((BookingTimesUnavailableDayItem) adapterDelegateHolder2.getItem()).date);
                return;
            case 2:
                Function1 function13 = this.onClickAction;
                AdapterDelegateViewBindingViewHolder adapterDelegateHolder3 = this.binding;
                Intrinsics.checkNotNullParameter(function13, "$it");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder3, "$this_adapterDelegateViewBinding");
                function13.invoke(((IconListItem) adapterDelegateHolder3.getItem()).getId());
                return;
            default:
                Function1 function14 = this.onClickAction;
                AdapterDelegateViewBindingViewHolder adapterDelegateHolder4 = this.binding;
                Intrinsics.checkNotNullParameter(function14, "$it");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder4, "$this_adapterDelegateViewBinding");
                // The default branch covers every code other than 0, 1 and 2. Any other code lands
                // here and fails on the cast unless the item is a TextBlockListItem.
                function14.invoke(((TextBlockListItem) adapterDelegateHolder4.getItem()).itemId);
                return;
        }
    }
}
