package app.booking.choosetime2;

import ui.bindings2.TimesHeaderBinding;

/**
 * Sets up the times-header delegate: registers a holder callback first, then the bind step that
 * runs on each bind.
 */
public final class ViewBindingDelegateConfigurator extends ty.k_2 implements sy.l_2 {

    public static final ViewBindingDelegateConfigurator instance = new ViewBindingDelegateConfigurator();

    public ViewBindingDelegateConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        bv.a_2<TimesHeaderItem, TimesHeaderBinding> adapterDelegateHolder = (bv.a_2) obj;
        ty.i_2.e(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        // Callback is registered before the bind step so both are in place before the first bind.
        adapterDelegateHolder.d(new TimesHeaderHolderCallback(adapterDelegateHolder));
        adapterDelegateHolder.a(new TimesHeaderBinder(adapterDelegateHolder));
        return hy.r_2.a;
    }
}
