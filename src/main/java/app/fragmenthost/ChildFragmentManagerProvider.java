/*
 * Supplies a fragment's child FragmentManager as a zero-argument Kotlin function bound to that
 * fragment. It reads the manager at each call, not at construction, so it can be handed out before
 * the fragment is attached.
 */
package app.fragmenthost;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ChildFragmentManagerProvider extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        return ((Fragment) this.receiver).getChildFragmentManager();
    }

    public ChildFragmentManagerProvider(Object obj) {
        super(0, obj, Fragment.class, "getChildFragmentManager", "getChildFragmentManager()Landroidx/fragment/app/FragmentManager;", 0);
    }
}
