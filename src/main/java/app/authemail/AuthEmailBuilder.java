/*
 * Builds the e-mail sign-in node. build opens a child Toothpick scope under the parent
 * interactor's scope and installs the build params into it. It then takes the feature and the
 * analytics from that scope and wires them, with the parent's action source and state consumer,
 * into an AuthEmailInteractor. A router and the view factory from a new SignInConfig complete the
 * AuthEmailNode that it returns.
 */
package app.authemail;

import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailRouter;
import com.privovik.squire.ribs.auth_flow.sign_in_email.analytics.SignInEmailAnalytics;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;

import kotlin.jvm.internal.Intrinsics;

public final class AuthEmailBuilder extends com.badoo.ribs.core.builder.Builder {
    /**
     * The parent provides three things to build: the DI scope to extend, the actions the
     * interactor consumes and the consumer that receives its state.
     */
    public final SignInFlow.SignInInteractor parentComponent;

    public AuthEmailBuilder(SignInFlow.SignInInteractor signInInteractor) {
        super(new SignInFlow() {
        });
        Intrinsics.checkNotNullParameter(signInInteractor, "dependency");
        this.parentComponent = signInInteractor;
    }

    @Override
    public com.badoo.ribs.core.Node build(com.badoo.ribs.core.builder.BuildParams params) {
        Intrinsics.checkNotNullParameter(params, "buildParams");
        // The child scope is keyed by SignInFlow.class. The module below is installed before any
        // getInstance call, so anything resolved from this scope can see the bound payload and
        // flow name.
        Scope openSubScope = this.parentComponent.getScope().openSubScope(SignInFlow.class);
        openSubScope.installModules(BindingExtensionKt.module(new BuildParamsModule(params)));
        SignInFlow.SignInConfig signInConfig = new SignInFlow.SignInConfig();
        AuthEmailFeature authEmailFeature = openSubScope.getInstance(AuthEmailFeature.class);
        io.reactivex.ObservableSource<SignInFlow.SignInAction> input = this.parentComponent.actions();
        io.reactivex.functions.Consumer<SignInFlow.SignInState> output = this.parentComponent.states();
        Intrinsics.checkNotNullExpressionValue(authEmailFeature, "feature");
        SignInEmailAnalytics signInEmailAnalytics = openSubScope.getInstance(SignInEmailAnalytics.class);
        Intrinsics.checkNotNullExpressionValue(signInEmailAnalytics, "scope.getInstance(SignIn\u2026ailAnalytics::class.java)");
        AuthEmailInteractor authEmailInteractor = new AuthEmailInteractor(params, input, output, authEmailFeature, signInEmailAnalytics);
        com.badoo.ribs.core.routing.transition.handler.TransitionHandler<AuthEmailRouter.Configuration> routerConfig = signInConfig.routerConfig;
        AuthEmailRouter router = new AuthEmailRouter(params, routerConfig);
        // viewFactory is invoked with null to get the Function1 that creates the
        // VerificationCodeRib from its parent ViewGroup.
        return new AuthEmailNode(params, (kotlin.jvm.functions.Function1) signInConfig.viewFactory.invoke(null), router, authEmailInteractor);
    }
}
