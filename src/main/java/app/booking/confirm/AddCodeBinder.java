/*
 * Binds a DecoratedItem into its add-code row. On every bind pass, with or without payloads, it
 * reads the holder's current item and shows the row's label when the item is clickable. Otherwise
 * the label is made invisible. The holder is captured once, and its binding and item are re-read
 * on each call, so rebinding to another item is reflected.
 */
package app.booking.confirm;

import android.widget.TextView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.LabeledRowBinding;

public final class AddCodeBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<DecoratedItem, LabeledRowBinding> $this_adapterDelegateViewBinding;

    public AddCodeBinder(AdapterDelegateViewBindingViewHolder<DecoratedItem, LabeledRowBinding> adapterDelegateHolder) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    public Object invoke(Object obj) {
        invoke((List<? extends Object>) obj);
        return Unit.INSTANCE;
    }

    /**
     * Payloads are not inspected, so partial and full binds both recompute visibility from the
     * whole item.
     */
    public final void invoke(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TextView addCode = this.$this_adapterDelegateViewBinding.getBinding().labelText;
        Intrinsics.checkNotNullExpressionValue(addCode, "binding.addCode");
        // Hidden as INVISIBLE so the row keeps its height
        addCode.setVisibility(this.$this_adapterDelegateViewBinding.getItem().clickable ? 0 : 4);
    }
}
