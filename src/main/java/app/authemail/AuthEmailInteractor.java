package app.authemail;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_email.analytics.SignInEmailAnalytics;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import app.booking.store.EffectHandler;

import auth.email.mappers.AuthEmailInputMapper;
import auth.email.mappers.AuthEmailNewsMapper;

import ty.i_2;

/**
 * Connects the e-mail feature with the parent sign-in input and output and the view.
 */
public final class AuthEmailInteractor extends h9.d_2 {
    public final ax.m_2<SignInFlow.SignInAction> input;
    public final ex.e_2<SignInFlow.SignInState> output;
    public final AuthEmailFeature feature;
    public final SignInEmailAnalytics signInEmailAnalytics;
    public final ex.e_2<VerificationCodeRib.VerificationCodeEvent> viewAttachAction;

    public AuthEmailInteractor(i9.b_2<AuthEmailBuildParams> buildParams, ax.m_2<SignInFlow.SignInAction> input, ex.e_2<SignInFlow.SignInState> output, AuthEmailFeature authEmailFeature, SignInEmailAnalytics signInEmailAnalytics) {
        super(buildParams, authEmailFeature);
        i_2.e(buildParams, "buildParams");
        i_2.e(input, "input");
        i_2.e(output, "output");
        i_2.e(authEmailFeature, "feature");
        i_2.e(signInEmailAnalytics, "signInEmailAnalytics");
        this.input = input;
        this.output = output;
        this.feature = authEmailFeature;
        this.signInEmailAnalytics = signInEmailAnalytics;
        // Kind 3 selects the branch used for view attach events.
        this.viewAttachAction = new EffectHandler(this, 3);
    }

    @Override
    public boolean e() {
        // Back is consumed only while the code page shows and the first page was not skipped; then
        // the code is cleared instead of leaving.
        if (!this.feature.b().alreadyShowingCode || this.feature.b().skipFirstPage) {
            return false;
        }
        this.feature.d(AuthEmailFeature.Wish.ClearCode.INSTANCE);
        return true;
    }

    @Override
    public void f(Lifecycle ribLifecycle, Bundle bundle) {
        i_2.e(ribLifecycle, "ribLifecycle");
        // Bindings that live from create to destroy of the rib.
        final class CreateDestroyBindings extends ty.k_2 implements sy.l_2 {
            CreateDestroyBindings() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                w8.b_2 lifecycleScope = (w8.b_2) obj;
                i_2.e(lifecycleScope, "$this$createDestroy");
                // Feature news goes to the parent output, and parent input drives the feature, for
                // the rib's create-to-destroy span.
                lifecycleScope.c(ev.a_2.r(new hy.k_2<>(feature.q_2, output), AuthEmailNewsMapper.INSTANCE));
                lifecycleScope.c(ev.a_2.r(new hy.k_2<>(input, feature), AuthEmailInputMapper.INSTANCE));
                return hy.r_2.a;
            }
        }
        c10.p_2.j(ribLifecycle, new CreateDestroyBindings());
    }

    @Override
    public void g(u9.a_2 ribView, Lifecycle viewLifecycle) {
        VerificationCodeRib view = (VerificationCodeRib) ribView;
        i_2.e(view, "view");
        i_2.e(viewLifecycle, "viewLifecycle");
        // View bindings are attached per view lifecycle.
        c10.p_2.u(viewLifecycle, new BindingsAttacher(this, view));
    }
}
