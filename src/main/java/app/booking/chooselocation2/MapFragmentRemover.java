/*
 * Detach-from-window callback for the map row. It calls FragmentTransactions.removeFragment with
 * the captured holder's binding and FragmentManager. MapAdapterDelegateBinder creates one per
 * holder. Its body is the same as MapFragmentDetacher's, so attaching and detaching a row both end
 * in the same removal call.
 */
package app.booking.chooselocation2;

import androidx.fragment.app.FragmentManager;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import g10.FragmentTransactions;
import kotlin.Unit;
import ui.bindings2.FragmentFrameBinding2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapFragmentRemover extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<BookingChooseLocationMapListItem, FragmentFrameBinding2> $this_adapterDelegateViewBinding;
    public final FragmentManager $fragmentManager;

    public MapFragmentRemover(AdapterDelegateViewBindingViewHolder<BookingChooseLocationMapListItem, FragmentFrameBinding2> adapterDelegateHolder, FragmentManager fragmentManager) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
        this.$fragmentManager = fragmentManager;
    }

    @Override
    public final Object invoke() {
        FragmentTransactions.removeFragment(this.$this_adapterDelegateViewBinding.getBinding(), this.$fragmentManager);
        return Unit.INSTANCE;
    }
}
