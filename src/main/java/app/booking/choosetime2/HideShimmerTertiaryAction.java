/*
 * Calls hideShimmer on the descriptionShimmer of a TimesHeaderBinding holder and leaves the
 * header's dateShimmer untouched. It is built around a view holder and reads that holder's binding
 * only when invoked.
 */
package app.booking.choosetime2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.TimesHeaderBinding;

public final class HideShimmerTertiaryAction extends Lambda implements Function0 {
    /**
     * Holds the view holder; the binding must be a TimesHeaderBinding, or the cast in invoke
     * fails.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding;

    public HideShimmerTertiaryAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder) {
        super(0);
        this.binding = adapterDelegateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((TimesHeaderBinding) this.binding.getBinding()).descriptionShimmer.hideShimmer();
        return Unit.INSTANCE;
    }
}
