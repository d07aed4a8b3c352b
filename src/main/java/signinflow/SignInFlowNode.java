/*
 * Sign-in flow node built by SignInFlowBuilder from build params, view factory, router and
 * interactor; the only behavior it changes is back handling.
 */
package signinflow;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SignInFlowNode extends com.badoo.ribs.core.Node<SignInFlowView> {
    public SignInFlowNode(com.badoo.ribs.core.builder.BuildParams<SignInFlowBuildParams> buildParams, Function1<? super ViewGroup, ? extends SignInFlowView> viewFactory, SignInFlowRouter router, SignInFlowInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");

    }

    @Override
    public boolean handleBackPress() {
        // A child node gets the first chance to handle it.
        com.badoo.ribs.core.Node local = kotlin.collections.CollectionsKt.lastOrNull(this.children);
        // Only the most recently added child is asked, and if it consumes the press nothing else
        // runs.
        if (local != null && local.handleBackPress()) {
            return true;
        }
        // With no children, or when the child declines, the base node's back handling decides.
        return super.handleBackPress();
    }
}
