/*
 * A shared single-instance setup callback for a view-binding adapter delegate. It runs once per
 * created holder and does nothing to the views itself. Instead it registers an ItemTextBinder as
 * the holder's bind action, so every later bind copies the current item's second text into the
 * holder's view.
 */
package app.booking.choosetime2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingDelegateConfigurator extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {

    public static final BindingDelegateConfigurator INSTANCE = new BindingDelegateConfigurator();

    public BindingDelegateConfigurator() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AdapterDelegateViewBindingViewHolder adapterDelegateHolder) {
        AdapterDelegateViewBindingViewHolder adapterDelegateHolder2 = adapterDelegateHolder;
        Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        // A new binder is made per holder because each binder keeps a reference to the one holder
        // it writes into.
        adapterDelegateHolder2.bind(new ItemTextBinder(adapterDelegateHolder2));
        return Unit.INSTANCE;
    }
}
