/*
 * Configures each two-column text view holder when it is created, by registering a TextItemBinder
 * that reads from that same holder; nothing is registered for recycling. The shared INSTANCE works
 * because the lambda itself holds no state.
 */
package app.feed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import databinding.LeftRightTextsBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextItemDelegate extends Lambda implements
        Function1 {
    public static final TextItemDelegate INSTANCE = new TextItemDelegate();

    public TextItemDelegate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder<LeftRightTextsListItem, LeftRightTextsBinding> $this$adapterDelegateViewBinding =
                (AdapterDelegateViewBindingViewHolder<LeftRightTextsListItem, LeftRightTextsBinding>) o;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // The binder is registered once here and then runs for every item bound to this holder.
        $this$adapterDelegateViewBinding.bind(new TextItemBinder($this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
