package app.authemail;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailRouter;

import ty.i_2;

/**
 * Node of the e-mail sign-in rib joining view factory, router and interactor.
 */
public final class AuthEmailNode extends h9.f_2<VerificationCodeRib> {
    public AuthEmailNode(i9.b_2<AuthEmailBuildParams> buildParams, sy.l_2<? super ViewGroup, ? extends VerificationCodeRib> viewFactory, AuthEmailRouter authEmailRouter, AuthEmailInteractor authEmailInteractor) {
        // Arguments null and 16 leave the fifth constructor parameter at its default.
        super(buildParams, viewFactory, authEmailRouter, authEmailInteractor, null, 16, null);
        i_2.e(buildParams, "buildParams");
        i_2.e(authEmailRouter, "router");
        i_2.e(authEmailInteractor, "interactor");
    }
}
