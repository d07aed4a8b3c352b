/*
 * Setup block for each holder of the loading placeholder cell. It ties the shimmer animation to
 * window attachment: the shimmer starts when the cell is attached and stops when it is detached.
 */
package app.booking.chooseBarber;

import ui.bindings2.LoadingFrameBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the shimmer start and stop callbacks of the loading item.
 */
public final class BarberLoadingBindingInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<EmptyBarberItem, LoadingFrameBinding>, Unit> {
    public static final BarberLoadingBindingInitializer INSTANCE = new BarberLoadingBindingInitializer();

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<EmptyBarberItem, LoadingFrameBinding> receiver) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) receiver;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // Each holder gets its own start and stop actions, because each action keeps a reference
        // to that holder's binding.
        holder.onViewAttachedToWindow(new ShowShimmerAction2(holder));
        holder.onViewDetachedFromWindow(new HideShimmerAction2(holder));
        return Unit.INSTANCE;
    }

    public BarberLoadingBindingInitializer() {
        super(1);
    }
}
