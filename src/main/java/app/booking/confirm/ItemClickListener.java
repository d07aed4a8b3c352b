/*
 * A click listener shared by two row types. On each click it reads the holder's current item,
 * casts it according to classId and passes that item's id to the callback. Because the item is
 * read at click time and not at construction, the reported id stays correct after the holder is
 * rebound to a different item.
 */
package app.booking.confirm;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.feed.PrimaryButtonListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; classId selects which item type supplies the id passed to the callback.
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Zero means the holder holds an IconListItem, as PaymentMethodInitializer passes. Any other
     * value treats the item as a PrimaryButtonListItem.
     */
    public final int classId;
    public final Function1 callback;
    public final AdapterDelegateViewBindingViewHolder holder;

    public ItemClickListener(Function1 function1, AdapterDelegateViewBindingViewHolder adapterDelegateHolder, int i) {
        this.classId = i;
        this.callback = function1;
        this.holder = adapterDelegateHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                Function1 onClick = this.callback;
                AdapterDelegateViewBindingViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
                // Precondition: the holder's current item must be an IconListItem, or the cast
                // throws before the callback runs.
                onClick.invoke(((IconListItem) holder.getItem()).getId());
                return;
            }
            default: {
                Function1 onClick = this.callback;
                AdapterDelegateViewBindingViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
                onClick.invoke(((PrimaryButtonListItem) holder.getItem()).getId());
                return;
            }
        }
    }
}
