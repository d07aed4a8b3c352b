/*
 * Returns a new FlagshipRibsHolderFragment with no arguments on every create; the fragment factory
 * passed in is only null-checked.
 */
package app.navigation;

import flagship.FlagshipRibsHolderFragment;
import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;

public final class GenericFragmentFactory<A, R> implements Creator {
    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
        FlagshipRibsHolderFragment.companion.getClass();
        return new FlagshipRibsHolderFragment();
    }
}
