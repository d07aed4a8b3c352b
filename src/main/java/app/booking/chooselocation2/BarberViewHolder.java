/*
 * One click handler class serves two kinds of list item. On each click it reads the item currently
 * bound to the view-binding holder and passes one field of that item to the supplied listener.
 * With kind 0 the item is cast to BarberItem and its barber is passed on. With any other kind the
 * item is cast to ServiceItem and its service is passed on.
 */
package app.booking.chooselocation2;

import android.view.View;

import animation.ServiceItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BarberViewHolder implements View.OnClickListener {
    // 0: info click on a barber item, anything else: click on a service item
    public final int kind;
    public final Function1 listener;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewBinding;

    public BarberViewHolder(Function1 listener, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewBinding, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.viewBinding = viewBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Function1 listener = this.listener;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewBinding = this.viewBinding;
                Intrinsics.checkNotNullParameter(listener, "$onInfoClick");
                Intrinsics.checkNotNullParameter(viewBinding, "$this_adapterDelegateViewBinding");
                // The item is read at click time, so a rebound holder reports its new item; a
                // holder built with kind 0 must be bound to a BarberItem, or this cast throws
                // ClassCastException.
                listener.invoke(((BarberItem) viewBinding.getItem()).barber);
                return;
            }
            default: {
                Function1 listener = this.listener;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewBinding = this.viewBinding;
                Intrinsics.checkNotNullParameter(listener, "$onItemClickListener");
                Intrinsics.checkNotNullParameter(viewBinding, "$this_adapterDelegateViewBinding");
                listener.invoke(((ServiceItem) viewBinding.getItem()).service);
                return;
            }
        }
    }
}
