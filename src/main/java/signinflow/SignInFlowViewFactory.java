/*
 * Shared function that makes the sign-in flow view for a parent ViewGroup. It inflates
 * rib_sign_in_flow without attaching it to that parent, then wraps the root in a
 * SignInFlowViewImpl.
 */
package signinflow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ui.bindings2.FrameOnlyBinding;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInFlowViewFactory extends Lambda implements Function1 {
    public static final SignInFlowViewFactory INSTANCE = new SignInFlowViewFactory();

    @Override
    public Object invoke(Object p1) {
        ViewGroup it = (ViewGroup)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        View view = LayoutInflater.from(it.getContext()).inflate(com.privovik.SquireDapper.R.layout.rib_sign_in_flow, it, false);
        Objects.requireNonNull(view, "rootView");
        // The layout's root must be a FrameLayout, or this cast fails.
        FrameLayout layout = (FrameLayout)view;
        // The flag value 2 makes the view create its own relay, so the null argument is ignored.
        return new SignInFlowViewImpl(new FrameOnlyBinding(layout, layout), null, 2);
    }

    public SignInFlowViewFactory() {
        super(1);
    }
}
