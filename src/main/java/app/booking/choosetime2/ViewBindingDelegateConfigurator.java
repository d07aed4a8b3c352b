/*
 * Configures a times header holder once, at creation. It registers a TimesHeaderHolderCallback to
 * run when the row's view is detached from the window, and registers TimesHeaderBinder to fill the
 * header on every bind. The class has no fields, so the shared instance can configure any number
 * of holders.
 */
package app.booking.choosetime2;

import ui.bindings2.TimesHeaderBinding;

public final class ViewBindingDelegateConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ViewBindingDelegateConfigurator instance = new ViewBindingDelegateConfigurator();

    public ViewBindingDelegateConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TimesHeaderItem, TimesHeaderBinding> adapterDelegateHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        adapterDelegateHolder.onViewDetachedFromWindow(new TimesHeaderHolderCallback(adapterDelegateHolder));
        adapterDelegateHolder.bind(new TimesHeaderBinder(adapterDelegateHolder));
        return kotlin.Unit.INSTANCE;
    }
}
