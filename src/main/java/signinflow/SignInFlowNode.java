package signinflow;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node for the sign-in flow. It gives a child the first chance at back handling.
 */
public final class SignInFlowNode extends h9.f_2<SignInFlowView> {
    public SignInFlowNode(i9.b_2<SignInFlowBuildParams> buildParams, Function1<? super ViewGroup, ? extends SignInFlowView> viewFactory, SignInFlowRouter router, SignInFlowInteractor interactor) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");

        super(buildParams, viewFactory, router, interactor, null, 16, null);
    }

    @Override
    public boolean d() {
        // A child node gets the first chance to handle it.
        h9.f_2 local = iy.b0_2.P(x);
        // If there is no child, or the child does not handle it, the base implementation decides.
        if (local != null && local.d()) {
            return true;
        }
        return super.d();
    }
}
