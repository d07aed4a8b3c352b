/*
 * Configures an icon-and-title view holder once, when it is created. It registers
 * ShimmerIconTitleBinder for every bind and StopShimmerAction for when the holder is recycled, and
 * both work on the same holder. The click callback given to the constructor is passed unchanged to
 * each binder.
 */
package app.feed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import databinding.ComponentItemIconTitleBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerIconTitleDelegate extends Lambda implements
        Function1 {
    public final Function1<String, Unit> onItemClick;

    public ShimmerIconTitleDelegate(Function1<? super String, Unit> onItemClick) {
        super(1);
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder<IconTitleListItem, ComponentItemIconTitleBinding> $this$adapterDelegateViewBinding =
                (AdapterDelegateViewBindingViewHolder<IconTitleListItem, ComponentItemIconTitleBinding>) o;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        $this$adapterDelegateViewBinding.bind(new ShimmerIconTitleBinder($this$adapterDelegateViewBinding, onItemClick));
        // The shimmer is stopped on recycle so that a loading animation does not keep running on a
        // view that is no longer bound to its item.
        $this$adapterDelegateViewBinding.onViewRecycled(new StopShimmerAction($this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
