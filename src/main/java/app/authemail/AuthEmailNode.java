/*
 * Combines the build params, a factory that makes the VerificationCodeRib view from its parent
 * ViewGroup, the router and the interactor into one RIBs node. Of the four arguments, only
 * viewFactory is not null-checked here.
 */
package app.authemail;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailRouter;

import kotlin.jvm.internal.Intrinsics;

public final class AuthEmailNode extends com.badoo.ribs.core.Node<VerificationCodeRib> {
    public AuthEmailNode(com.badoo.ribs.core.builder.BuildParams<AuthEmailBuildParams> buildParams, kotlin.jvm.functions.Function1<? super ViewGroup, ? extends VerificationCodeRib> viewFactory, AuthEmailRouter authEmailRouter, AuthEmailInteractor authEmailInteractor) {
        super(buildParams, viewFactory, authEmailRouter, authEmailInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(authEmailRouter, "router");
        Intrinsics.checkNotNullParameter(authEmailInteractor, "interactor");
    }
}
