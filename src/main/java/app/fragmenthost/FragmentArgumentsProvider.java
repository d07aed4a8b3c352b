/*
 * Supplies the bound fragment's arguments Bundle as a zero-argument function. It reads the Bundle
 * at each call, so arguments set later are seen, and it returns null when none were set.
 */
package app.fragmenthost;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsProvider extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        return ((Fragment) this.receiver).getArguments();
    }

    public FragmentArgumentsProvider(Object obj) {
        super(0, obj, Fragment.class, "getArguments", "getArguments()Landroid/os/Bundle;", 0);
    }
}
