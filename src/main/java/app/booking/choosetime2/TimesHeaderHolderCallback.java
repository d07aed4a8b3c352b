/*
 * Stores the view holder in the field named binding and reads its binding only when invoked, so
 * the shimmers stopped are the ones the holder shows at that moment. As a zero-argument function
 * returning Unit, it can be handed to the holder DSL as a callback.
 */
package app.booking.choosetime2;

import ui.bindings2.TimesHeaderBinding;

/**
 * Detach callback for the times header: stops both shimmers once the view leaves the screen.
 */
public final class TimesHeaderHolderCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TimesHeaderItem, TimesHeaderBinding> binding;

    public TimesHeaderHolderCallback(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TimesHeaderItem, TimesHeaderBinding> adapterDelegateHolder) {
        // The 0 is the arity given to Kotlin's Lambda base, matching Function0.
        super(0);
        this.binding = adapterDelegateHolder;
    }

    @Override
    public kotlin.Unit invoke() {
        TimesHeaderBinding timesHeaderBinding = this.binding.getBinding();
        timesHeaderBinding.dateShimmer.hideShimmer();
        timesHeaderBinding.descriptionShimmer.hideShimmer();
        return kotlin.Unit.INSTANCE;
    }
}
