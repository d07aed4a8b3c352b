/*
 * Sets up each shimmer placeholder row's view holder. A ShimmerStarter runs when the row's view is
 * attached to the window and a ShimmerStopper runs when it is detached, so the shimmer is shown
 * only while the row is in the window. Both share the same holder.
 */
package app.booking.chooselocation2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterDelegateSetup extends Lambda implements Function1 {
    public static final AdapterDelegateSetup INSTANCE = new AdapterDelegateSetup();

    public AdapterDelegateSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the delegate's view holder. The cast is raw, while the two callbacks
        // expect the ShimmerListItem and ShimmerListBinding holder type.
        AdapterDelegateViewBindingViewHolder adapterDelegateHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        adapterDelegateHolder.onViewAttachedToWindow(new ShimmerStarter(adapterDelegateHolder));
        adapterDelegateHolder.onViewDetachedFromWindow(new ShimmerStopper(adapterDelegateHolder));
        return Unit.INSTANCE;
    }
}
