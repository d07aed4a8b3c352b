/*
 * Supplies an activity's support FragmentManager as a zero-argument function bound to that
 * activity, read afresh on each call so it fits where a FragmentManager supplier is expected.
 */
package app.fragmenthost;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

public final class SupportFragmentManagerProvider extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        return ((AppCompatActivity) this.receiver).getSupportFragmentManager();
    }

    public SupportFragmentManagerProvider(Object obj) {
        super(0, obj, AppCompatActivity.class, "getSupportFragmentManager", "getSupportFragmentManager()Landroidx/fragment/app/FragmentManager;", 0);
    }
}
