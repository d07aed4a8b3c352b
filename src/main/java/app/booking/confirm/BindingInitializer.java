/*
 * Initializer block for a view-binding adapter delegate: given the delegate's view holder, it
 * registers a new ShopInfoBindAction as that holder's bind callback and returns Unit.
 */
package app.booking.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInitializer extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda captures nothing; each holder still gets
     * its own ShopInfoBindAction.
     */
    public static final BindingInitializer INSTANCE = new BindingInitializer();

    public BindingInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder2 = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        adapterDelegateHolder2.bind(new ShopInfoBindAction(adapterDelegateHolder2));
        return Unit.INSTANCE;
    }
}
