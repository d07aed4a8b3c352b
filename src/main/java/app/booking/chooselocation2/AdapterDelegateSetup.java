package app.booking.chooselocation2;

import bv.AdapterDelegateHolder;
import hy.Unit;
import sy.Function1;
import ty.Intrinsics;
import ty.Lambda;

/**
 * Links the loading row's shimmer to attachment: started on attach, stopped on detach.
 */
public final class AdapterDelegateSetup extends Lambda implements Function1 {
    public static final AdapterDelegateSetup INSTANCE = new AdapterDelegateSetup();

    public AdapterDelegateSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateHolder adapterDelegateHolder = (AdapterDelegateHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        adapterDelegateHolder.onAttach(new ShimmerStarter(adapterDelegateHolder));
        adapterDelegateHolder.onDetach(new ShimmerStopper(adapterDelegateHolder));
        return Unit.INSTANCE;
    }
}
