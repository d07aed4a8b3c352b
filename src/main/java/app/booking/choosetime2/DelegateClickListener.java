/*
 * One click listener class serving two button kinds, chosen by the int passed in: at click time it
 * reads the item bound to the captured holder and passes that item's date or id to the captured
 * callback.
 */
package app.booking.choosetime2;

import android.view.View;

import app.feed.PrimaryButtonIndicatorListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelegateClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;

    public DelegateClickListener(Function1 function1, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder, int i) {
        this.kind = i;
        this.callback = function1;
        this.holder = adapterDelegateHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects the holder's item to be a WaitingListButtonItem; any other kind expects a
        // PrimaryButtonIndicatorListItem, and an item of the wrong type fails the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                Function1 callback = this.callback;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(callback, "$onWaitingListButtonClicked");
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
                // The item is read when the click happens, so a recycled holder reports the item
                // bound now, not the one bound when the listener was made.
                callback.invoke(((WaitingListButtonItem) holder.getItem()).date);
                return;
            }
            default: {
                Function1 callback = this.callback;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
                callback.invoke(((PrimaryButtonIndicatorListItem) holder.getItem()).getId());
                return;
            }
        }
    }
}
