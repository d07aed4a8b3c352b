package signup.createaccountsecondstep;

import app.createaccount.CreateAccountContract;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.CreateAccountSecondStepRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.analytics.CreateAccountSecondStepAnalytics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import onboarding.profile.ProfileStore;
import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.BindingExtensionKt;

/**
 * Wires the second create-account step: opens a child DI scope, builds the profile store,
 * interactor, router and view factory, and returns the node.
 */
public final class CreateAccountSecondStepBuilder2 
    extends i9.d_2<CreateAccountSecondStepDependency, CreateAccountSecondStepNode> {

    public final CreateAccountSecondStepDependency dependency;

    public CreateAccountSecondStepBuilder2(
        final CreateAccountSecondStepDependency dependency
    ) {
        super(new h9.g_2() {
        });
        this.dependency = dependency;
    }

    @Override
    public h9.f_2 a(final i9.b_2 buildParams) {
        
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        
        // Only used for its default router configuration and view factory; the 3 is the
        // default-argument mask, so both null arguments fall back to defaults.
        final CreateAccountSecondStepBuilder OldBuilder =
            new CreateAccountSecondStepBuilder(
                null, null, 3, null
            );
        
        // A fresh store per build, so each node owns its own profile state.
        final ProfileStore feature = 
            new ProfileStore();
        
        // A sub-scope under the parent scope, keyed by CreateAccountContract, so bindings
        // installed here stay local to this flow.
        final Scope scope = 
            dependency.getScope().openSubScope(CreateAccountContract.class);

        final Module flowNameModule = BindingExtensionKt.module(
            BindFlowNameModule.INSTANCE
        );
        // The flow-name binding must be installed before getInstance below, in case the analytics
        // binding needs the named String.
        scope.installModules(flowNameModule);
        
        final ax.m_2<CreateAccountOutcome> input = dependency.getInputRelay();
        final ex.e_2<CreateAccountStep> output = dependency.getOutputRelay();

        // Resolved from the sub-scope, not the parent, so it can see the flow-name binding.
        final Object analyticsImpl = scope.getInstance(CreateAccountSecondStepAnalytics.class);

        Intrinsics.checkNotNullExpressionValue(
            analyticsImpl,
            "scope.getInstance(Create\u2026tepAnalytics::class.java)"
        );

        final CreateAccountSecondStepAnalytics analytics = (CreateAccountSecondStepAnalytics) analyticsImpl;

        final CreateAccountSecondStepInteractor interactor = 
            new CreateAccountSecondStepInteractor(
                buildParams, input, output, feature, analytics
            );
        
        final s9.e_2<CreateAccountSecondStepRouter.Configuration> configuration =
            OldBuilder.configuration;
        
        final CreateAccountSecondStepRouter router = 
            new CreateAccountSecondStepRouter(buildParams, configuration);
        
        // Invoking with null yields the Function1 that inflates the view from a ViewGroup.
        final Function1 viewFactory =
            (Function1) OldBuilder.viewFactory.invoke(null);
        
        return new CreateAccountSecondStepNode(buildParams, viewFactory, router, interactor);
    }
}
