/*
 * Runs once for each newly created add-code row holder. It attaches a click listener to the label
 * that forwards to the supplied callback, then registers AddCodeBinder so that later bind passes
 * update the label's visibility. The listener is set here rather than per bind, so rebinding a row
 * does not replace it.
 */
package app.booking.confirm;

import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.listeners.ActionClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.LabeledRowBinding;

public final class AddCodeDelegate extends Lambda implements Function1 {
    public final Function0<Unit> $onClick;

    public AddCodeDelegate(Function0<Unit> function0) {
        super(1);
        this.$onClick = function0;
    }

    public Object invoke(Object obj) {
        invoke((AdapterDelegateViewBindingViewHolder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AdapterDelegateViewBindingViewHolder<DecoratedItem, LabeledRowBinding> adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        TextView textView = adapterDelegateViewBinding.getBinding().labelText;
        final Function0<Unit> function0 = this.$onClick;
        // The dispatcher is given only the callback and not the holder, so a tap carries no data
        // from the bound item.
        textView.setOnClickListener(new ActionClickDispatcher(function0, 14));
        adapterDelegateViewBinding.bind(new AddCodeBinder(adapterDelegateViewBinding));
    }
}
