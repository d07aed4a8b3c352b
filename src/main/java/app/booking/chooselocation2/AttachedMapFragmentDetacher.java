/*
 * Bind callback for the map row. Each time the holder is bound with a payload list, it passes the
 * row's binding and the captured FragmentManager to FragmentTransactions.removeFragment, but only
 * if the row's frame is attached to a window at that moment.
 */
package app.booking.chooselocation2;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import g10.FragmentTransactions;
import kotlin.Unit;
import ui.bindings2.FragmentFrameBinding2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachedMapFragmentDetacher extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<BookingChooseLocationMapListItem, FragmentFrameBinding2> $this_adapterDelegateViewBinding;
    public final FragmentManager $fragmentManager;

    public AttachedMapFragmentDetacher(AdapterDelegateViewBindingViewHolder<BookingChooseLocationMapListItem, FragmentFrameBinding2> adapterDelegateHolder, FragmentManager fragmentManager) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
        this.$fragmentManager = fragmentManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the bind payload list. It is only null-checked, and its contents never
        // affect what happens.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        // A row bound while not in a window is skipped here. Its fragment is handled instead by
        // the attach and detach callbacks that MapAdapterDelegateBinder registers.
        if (this.$this_adapterDelegateViewBinding.getBinding().frame.isAttachedToWindow()) {
            FragmentTransactions.removeFragment(this.$this_adapterDelegateViewBinding.getBinding(), this.$fragmentManager);
        }
        return Unit.INSTANCE;
    }
}
