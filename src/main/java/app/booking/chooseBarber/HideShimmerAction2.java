/*
 * Zero-argument action, run when a loading cell is detached from the window, that stops the
 * shimmer of the holder captured at creation.
 */
package app.booking.chooseBarber;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.LoadingFrameBinding;

/**
 * Stops the shimmer of the loading item.
 */
public final class HideShimmerAction2 extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<EmptyBarberItem, LoadingFrameBinding> holder;

    @Override
    public Object invoke() {
        // The binding is fetched from the holder each time the action runs, not stored by the
        // action itself.
        holder.getBinding().shimmerLayout.hideShimmer();
        return Unit.INSTANCE;
    }

    public HideShimmerAction2(AdapterDelegateViewBindingViewHolder<EmptyBarberItem, LoadingFrameBinding> holder) {
        super(0);
        this.holder = holder;
    }
}
