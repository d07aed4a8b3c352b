/*
 * Wraps a Fragment's requireView as a zero-argument function, for example a delegate's root
 * provider; invoke throws IllegalStateException while the fragment has no view.
 */
package app.retryerror;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class RequireFragmentViewFunction extends FunctionReference implements Function0 {
    public RequireFragmentViewFunction(Object obj) {
        super(0, obj, Fragment.class, "requireView", "requireView()Landroid/view/View;", 0);
    }

    @Override
    public Object invoke() {
        return ((Fragment) this.receiver).requireView();
    }
}
