/*
 * Node for the sign-in phone screen, typed to a SignInCodeView and built from the build params, a
 * view factory, the router and the interactor.
 */
package app.listeners;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneRouter;

import kotlin.jvm.functions.Function1;

public final class SignInPhoneRib extends com.badoo.ribs.core.Node<SignInCodeView> {
    public SignInPhoneRib(com.badoo.ribs.core.builder.BuildParams<SignInPhoneBuildParams> buildParams,
            Function1<? super ViewGroup, ? extends SignInCodeView> viewFactory,
            SignInPhoneRouter router, SignInPhoneInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
    }
}
