package app.navigation;

import flagship.FlagshipRibsHolderFragment;
import pq.ScreenFactory;
import ty.Intrinsics;

/**
 * The type parameters are not used. It always builds a new FlagshipRibsHolderFragment.
 */
public final class GenericFragmentFactory<A, R> implements ScreenFactory {
    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        Intrinsics.e((androidx.fragment.app.q) obj, "it");
        FlagshipRibsHolderFragment.companion.getClass();
        return new FlagshipRibsHolderFragment();
    }
}
