/*
 * One click listener class serves two kinds of row, chosen by type. Type 0 passes the bound
 * AlternativeBarberItem's barber to the info callback, and any other value passes the bound
 * ShopLocationListItem's id to the directions callback. The item is read from the holder when the
 * click happens, so the callback gets whatever item the holder is bound to at that moment.
 */
package app.booking.choosetime2;

import android.view.View;

import app.priviza.ShopLocationListItem;

public final class InfoOrDirectionClickListener implements View.OnClickListener {
    public final int type;
    public final kotlin.jvm.functions.Function1 callback;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding;

    public InfoOrDirectionClickListener(kotlin.jvm.functions.Function1 function1, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder, int i) {
        this.type = i;
        this.callback = function1;
        this.binding = adapterDelegateHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = this.callback;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$onInfoClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this_adapterDelegateViewBinding");
                // This cast requires the holder to hold an AlternativeBarberItem whenever type is
                // 0; a mismatched pairing throws ClassCastException when the row is clicked.
                function1.invoke(((AlternativeBarberItem) adapterDelegateHolder.getItem()).barber);
                return;
            default:
                kotlin.jvm.functions.Function1 function12 = this.callback;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder2 = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function12, "$onGetDirectionClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this_adapterDelegateViewBinding");
                function12.invoke(((ShopLocationListItem) adapterDelegateHolder2.getItem()).getId());
                return;
        }
    }
}
