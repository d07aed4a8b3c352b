/*
 * One-time setup for a terms row holder. It gives the text view a LinkMovementMethod so that links
 * inside the text respond to taps. It then registers TosBinder for later binds.
 */
package app.booking.confirm;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.SingleTextBinding;

public final class TosDelegate extends Lambda implements Function1 {
    /**
     * Shared stateless instance; each holder gets its own TosBinder, so no per-row state lives
     * here.
     */
    public static final TosDelegate instance;

    public TosDelegate() {
        super(1);
    }

    static {
        TosDelegate tosDelegate;
        tosDelegate = new TosDelegate();
        instance = tosDelegate;
    }

    public Object invoke(Object obj) {
        invoke((AdapterDelegateViewBindingViewHolder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AdapterDelegateViewBindingViewHolder<DecoratedListItem, SingleTextBinding> adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        TextView textView = adapterDelegateViewBinding.getBinding().textView;
        // Set once per holder, because the movement method stays on the view across rebinds.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        adapterDelegateViewBinding.bind(new TosBinder(adapterDelegateViewBinding));
    }
}
