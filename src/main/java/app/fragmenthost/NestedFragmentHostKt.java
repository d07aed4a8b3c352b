/*
 * Builds NestedFragmentHost instances. The general builder adapts a NestedFragmentsProvider into a
 * function. The fragment-based builder supplies the fragment's child FragmentManager, its view
 * lifecycle owner LiveData and, by default, the fragment's own arguments.
 */
package app.fragmenthost;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NestedFragmentHostKt {
    public static final NestedFragmentHost createNestedFragmentHost(NestedFragmentsProvider nestedFragmentsProvider, LiveData<LifecycleOwner> lifecycleOwnerLiveData, Function0<? extends FragmentManager> fragmentManagerProvider, Function0<Bundle> argumentsProvider) {
        final class NestedFragmentsFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
            @Override
            public Object invoke() {
                return ((NestedFragmentsProvider) this.receiver).getNestedFragments();
            }

            public NestedFragmentsFunction(Object obj) {
                super(0, obj, NestedFragmentsProvider.class, "getNestedFragments", "getNestedFragments()Ljava/util/Map;", 0);
            }
        }
        // getNestedFragments is called through this reference at each start, not here, so the map
        // may differ between views.
        return new NestedFragmentHost(lifecycleOwnerLiveData, fragmentManagerProvider, new NestedFragmentsFunction(nestedFragmentsProvider), argumentsProvider);
    }

    /**
     * Bit 2 of i picks the arguments source: when set, the host fragment's arguments are used;
     * when clear, customArgumentsProvider is used and must be non-null or the check below throws.
     * For example, i = 2 ignores customArgumentsProvider, while i = 0 uses it.
     */
    public static NestedFragmentHost createNestedFragmentHostFor(NestedFragmentsProvider nestedFragmentsProvider, Fragment hostFragment, Function0 customArgumentsProvider, int i) {
        Function0 argumentsProvider;
        if ((i & 2) != 0) {
            argumentsProvider = new FragmentArgumentsProvider(hostFragment);
        } else {
            argumentsProvider = customArgumentsProvider;
        }
        Intrinsics.checkNotNullParameter(argumentsProvider, "argumentsProvider");
        LiveData viewLifecycleOwnerLiveData = hostFragment.getViewLifecycleOwnerLiveData();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwnerLiveData, "hostFragment.viewLifecycleOwnerLiveData");
        // The child manager is read lazily, only once the starter runs in a started view
        // lifecycle.
        return createNestedFragmentHost(nestedFragmentsProvider, viewLifecycleOwnerLiveData, new ChildFragmentManagerProvider(hostFragment), argumentsProvider);
    }
}
