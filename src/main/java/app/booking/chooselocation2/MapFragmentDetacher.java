package app.booking.chooselocation2;

import androidx.fragment.app.FragmentManager;

import bv.AdapterDelegateHolder;
import g10.FragmentTransactions;
import hy.Unit;
import ui.bindings2.FragmentFrameBinding2;
import sy.Function0;
import ty.Lambda;

/**
 * Runs when the row is attached, and removes the map fragment held through the row's binding.
 */
public final class MapFragmentDetacher extends Lambda implements Function0 {
    public final AdapterDelegateHolder<MapListItem, FragmentFrameBinding2> $this_adapterDelegateViewBinding;
    public final FragmentManager $fragmentManager;

    public MapFragmentDetacher(AdapterDelegateHolder<MapListItem, FragmentFrameBinding2> adapterDelegateHolder, FragmentManager fragmentManager) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
        this.$fragmentManager = fragmentManager;
    }

    @Override
    public final Object invoke() {
        FragmentTransactions.removeFragment(this.$this_adapterDelegateViewBinding.binding, this.$fragmentManager);
        return Unit.INSTANCE;
    }
}
