package app.authemail;

import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailRouter;
import com.privovik.squire.ribs.auth_flow.sign_in_email.analytics.SignInEmailAnalytics;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;

import ty.i_2;

/**
 * Builds the e-mail sign-in node from the parent sign-in interactor's scope and streams.
 */
public final class AuthEmailBuilder extends i9.c_2 {
    public final SignInFlow.SignInInteractor parentComponent;

    public AuthEmailBuilder(SignInFlow.SignInInteractor signInInteractor) {
        super(new SignInFlow() {
        });
        i_2.e(signInInteractor, "dependency");
        this.parentComponent = signInInteractor;
    }

    @Override
    public h9.f_2 a(i9.b_2 params) {
        i_2.e(params, "buildParams");
        // Each build opens a sub-scope of the parent scope, so feature and analytics come from
        // that sub-scope.
        Scope openSubScope = this.parentComponent.scope().openSubScope(SignInFlow.class);
        // Params must be installed before getInstance below, which may depend on the bound build
        // params.
        openSubScope.installModules(BindingExtensionKt.module(new BuildParamsModule(params)));
        // Default config; its router config and view factory are used for the router and view.
        SignInFlow.SignInConfig signInConfig = new SignInFlow.SignInConfig(null, null, 3, null);
        AuthEmailFeature authEmailFeature = openSubScope.getInstance(AuthEmailFeature.class);
        ax.m_2<SignInFlow.SignInAction> input = this.parentComponent.input();
        ex.e_2<SignInFlow.SignInState> output = this.parentComponent.output();
        i_2.d(authEmailFeature, "feature");
        SignInEmailAnalytics signInEmailAnalytics = openSubScope.getInstance(SignInEmailAnalytics.class);
        i_2.d(signInEmailAnalytics, "scope.getInstance(SignIn\u2026ailAnalytics::class.java)");
        AuthEmailInteractor authEmailInteractor = new AuthEmailInteractor(params, input, output, authEmailFeature, signInEmailAnalytics);
        s9.e_2<AuthEmailRouter.Configuration> routerConfig = signInConfig.routerConfig;
        AuthEmailRouter router = new AuthEmailRouter(params, routerConfig);
        return new AuthEmailNode(params, (sy.l_2) signInConfig.viewFactory.invoke(null), router, authEmailInteractor);
    }
}
