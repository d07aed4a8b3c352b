/*
 * Click listener shared by several list item kinds. The constructor stores a callback, a view
 * holder and a type code. Each click casts the holder's currently bound item to the kind that code
 * selects and passes one of its values to the callback. The item is read at click time, not at
 * construction, so a recycled holder reports whatever item it is bound to when tapped.
 */
package app.booking.chooselocation2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import animation.BookingChooseServiceAvailableServiceItem;

import app.booking.choosetime2.BookingTimesUnavailableSlotItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 passes a location item's id, 1 an available service's id,
     * and any other value an unavailable slot's dateTime. It must agree with the holder's item
     * type, or the cast throws ClassCastException.
     */
    public final int type;
    public final Function1 onClickAction;
    public final AdapterDelegateViewBindingViewHolder binding;

    public DelegateClickListener(Function1 function1, AdapterDelegateViewBindingViewHolder adapterDelegateHolder, int i) {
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
                Intrinsics.checkNotNullParameter(function1, "$onGetDirectionClick");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this_adapterDelegateViewBinding");
                function1.invoke(((BookingChooseLocationListItem) adapterDelegateHolder.getItem()).id);
                return;
            case 1:
                Function1 function12 = this.onClickAction;
                AdapterDelegateViewBindingViewHolder adapterDelegateHolder2 = this.binding;
                Intrinsics.checkNotNullParameter(function12, "$onItemClickListener");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this_adapterDelegateViewBinding");
                function12.invoke(((BookingChooseServiceAvailableServiceItem) adapterDelegateHolder2.getItem()).getId());
                return;
            default:
                Function1 function13 = this.onClickAction;
                AdapterDelegateViewBindingViewHolder adapterDelegateHolder3 = this.binding;
                Intrinsics.checkNotNullParameter(function13, "$onClick");
                Intrinsics.checkNotNullParameter(adapterDelegateHolder3, "$this_adapterDelegateViewBinding");
                function13.invoke(((BookingTimesUnavailableSlotItem) adapterDelegateHolder3.getItem()).dateTime);
                return;
        }
    }
}
