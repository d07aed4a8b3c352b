/*
 * Bind callback for the nested-list row: each time the holder is bound, it reads the current
 * RecyclerViewListItem's child items and submits them to the holder's SquireRecyclerView. The list
 * passed in is only null-checked, and the full child list is submitted on every bind.
 */
package app.feed;

import com.privovik.squireui.list.SquireRecyclerView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import databinding.ComponentItemRecyclerViewBinding;
import app.ui.list.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerItemsBinder extends Lambda implements Function1 {
    /**
     * Holder whose binding and item are read at each invocation, so the values always belong to
     * the item currently bound.
     */
    public final AdapterDelegateViewBindingViewHolder<RecyclerViewListItem, ComponentItemRecyclerViewBinding> holder;

    public RecyclerItemsBinder(AdapterDelegateViewBindingViewHolder<RecyclerViewListItem, ComponentItemRecyclerViewBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        SquireRecyclerView recyclerView = holder.getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.root");
        List<ListItem> listItems = holder.getItem().getListItems();
        int noLimit = SquireRecyclerView.NO_LIMIT;
        recyclerView.submitItems(listItems, null);
        return Unit.INSTANCE;
    }
}
