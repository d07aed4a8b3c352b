/*
 * Setup block for the map row's adapter delegate, holding the FragmentManager it hands to three
 * callbacks. It clips the row's frame to its outline. It then registers
 * AttachedMapFragmentDetacher on bind, MapFragmentDetacher on attach to the window and
 * MapFragmentRemover on detach. Each of these calls FragmentTransactions.removeFragment with the
 * row's binding and that manager.
 */
package app.booking.chooselocation2;

import androidx.fragment.app.FragmentManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import ui.bindings2.FragmentFrameBinding2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapAdapterDelegateBinder extends Lambda implements Function1 {
    public final FragmentManager $fragmentManager;

    public MapAdapterDelegateBinder(FragmentManager fragmentManager) {
        super(1);
        this.$fragmentManager = fragmentManager;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
        ((FragmentFrameBinding2) adapterDelegateHolder.getBinding()).frame.setClipToOutline(true);
        adapterDelegateHolder.bind(new AttachedMapFragmentDetacher(adapterDelegateHolder, this.$fragmentManager));
        adapterDelegateHolder.onViewAttachedToWindow(new MapFragmentDetacher(adapterDelegateHolder, this.$fragmentManager));
        adapterDelegateHolder.onViewDetachedFromWindow(new MapFragmentRemover(adapterDelegateHolder, this.$fragmentManager));
        return Unit.INSTANCE;
    }
}
