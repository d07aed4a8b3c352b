/*
 * Sets up a view holder whose layout is a nested SquireRecyclerView. When the holder is created,
 * it runs the caller's setup callback on that view and hands the view the item delegates. It then
 * registers a RecyclerItemsBinder, so that each later bind pushes the item's child list into the
 * nested view. Setup happens once per holder, while binding repeats for every item shown.
 */
package app.feed;

import com.privovik.squireui.list.SquireRecyclerView;

import java.util.Arrays;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import databinding.ComponentItemRecyclerViewBinding;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import app.ui.list.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerDelegate extends Lambda implements
        Function1 {
    /**
     * Delegates for the nested list's own item types, shared by every holder this lambda
     * configures.
     */
    public final AdapterDelegate<List<ListItem>>[] itemLoaders;
    /**
     * Caller-supplied configuration applied to each nested list before any items are submitted.
     */
    public final Function1<SquireRecyclerView, Unit> onSetup;

    public RecyclerDelegate(Function1<? super SquireRecyclerView, Unit> onSetup, AdapterDelegate<List<ListItem>>[] itemLoaders) {
        super(1);
        this.onSetup = (Function1<SquireRecyclerView, Unit>) onSetup;
        this.itemLoaders = itemLoaders;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder<RecyclerViewListItem, ComponentItemRecyclerViewBinding> $this$adapterDelegateViewBinding =
                (AdapterDelegateViewBindingViewHolder<RecyclerViewListItem, ComponentItemRecyclerViewBinding>) o;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        SquireRecyclerView squireRecyclerView = $this$adapterDelegateViewBinding.getBinding().rootView;
        Function1<SquireRecyclerView, Unit> setup = onSetup;
        AdapterDelegate<List<ListItem>>[] delegates = itemLoaders;
        Intrinsics.checkNotNullExpressionValue(squireRecyclerView, "this");
        // Setup runs before the pools are trimmed and before the binder is registered, so the view
        // is configured before its first submission.
        setup.invoke(squireRecyclerView);
        // A new copy of the array is passed, so the callee never holds the field's own array.
        squireRecyclerView.trimRecycledPools(Arrays.copyOf(delegates, delegates.length));
        $this$adapterDelegateViewBinding.bind(new RecyclerItemsBinder($this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
