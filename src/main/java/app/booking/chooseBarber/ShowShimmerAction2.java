/*
 * Zero-argument action, run when a loading cell is attached to the window, that starts the shimmer
 * of the holder it captured.
 */
package app.booking.chooseBarber;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.LoadingFrameBinding;

/**
 * Starts the shimmer of the loading item.
 */
public final class ShowShimmerAction2 extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<EmptyBarberItem, LoadingFrameBinding> holder;

    @Override
    public Object invoke() {
        // Paired with HideShimmerAction2 on detach, so each attach restarts a shimmer that the
        // previous detach stopped.
        holder.getBinding().shimmerLayout.showShimmer(true);
        return Unit.INSTANCE;
    }

    public ShowShimmerAction2(AdapterDelegateViewBindingViewHolder<EmptyBarberItem, LoadingFrameBinding> holder) {
        super(0);
        this.holder = holder;
    }
}
