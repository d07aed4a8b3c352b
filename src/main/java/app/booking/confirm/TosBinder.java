/*
 * Binds a DecoratedListItem into the terms text row by setting the row root's enabled state from
 * the item's visible flag on each bind pass. The payload list must be non-null but is otherwise
 * ignored.
 */
package app.booking.confirm;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.SingleTextBinding;

public final class TosBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<DecoratedListItem, SingleTextBinding> $this_adapterDelegateViewBinding;

    public TosBinder(AdapterDelegateViewBindingViewHolder<DecoratedListItem, SingleTextBinding> adapterDelegateHolder) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    public Object invoke(Object obj) {
        invoke((List<? extends Object>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // No text is written here; the binder changes only the root's enabled state.
        this.$this_adapterDelegateViewBinding.getBinding().getRoot().setEnabled(this.$this_adapterDelegateViewBinding.getItem().visible);
    }
}
