/*
 * Prepares a loading cell holder so its shimmer runs only while the view is attached.
 * ShowShimmerAction starts the shimmer on attach and HideShimmerAction stops it on detach. Nothing
 * is bound per item, and the single shared instance keeps no state while each holder gets its own
 * pair of actions.
 */
package app.booking.chooseBarber;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerFrameBinding2;

public final class LoadingDelegateSetup extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<LoadingBarberItem, ShimmerFrameBinding2>, Unit> {
    public static final LoadingDelegateSetup INSTANCE = new LoadingDelegateSetup();

    public LoadingDelegateSetup() {
        super(1);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<LoadingBarberItem, ShimmerFrameBinding2> adapterDelegateHolder) {
        AdapterDelegateViewBindingViewHolder<LoadingBarberItem, ShimmerFrameBinding2> adapterDelegateHolder2 = adapterDelegateHolder;
        Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        adapterDelegateHolder2.onViewAttachedToWindow(new ShowShimmerAction(adapterDelegateHolder2));
        adapterDelegateHolder2.onViewDetachedFromWindow(new HideShimmerAction(adapterDelegateHolder2));
        return Unit.INSTANCE;
    }

}
