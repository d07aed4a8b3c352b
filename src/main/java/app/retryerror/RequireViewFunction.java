/*
 * Zero-argument function bound to a Fragment that returns requireView(), which throws
 * IllegalStateException whenever that fragment currently has no view.
 */
package app.retryerror;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class RequireViewFunction extends FunctionReference implements Function0 {
    public RequireViewFunction(Object obj) {
        super(0, obj, Fragment.class, "requireView", "requireView()Landroid/view/View;", 0);
    }

    @Override
    public Object invoke() {
        return ((Fragment) this.receiver).requireView();
    }
}
