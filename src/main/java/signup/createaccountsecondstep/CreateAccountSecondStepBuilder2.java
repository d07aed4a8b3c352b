/*
 * Assembles the second create-account screen each time build is called. It creates a fresh
 * ProfileStore, opens a child DI scope under the dependency's scope, installs the flow-name
 * binding, then resolves analytics from that scope. The relays from the dependency, the store and
 * the analytics go into the interactor. The router's transition configuration and the view factory
 * are taken from a new instance of the older CreateAccountSecondStepBuilder, and the node ties
 * builder params, view factory, router and interactor together.
 */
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

public final class CreateAccountSecondStepBuilder2 
    extends com.badoo.ribs.core.builder.SimpleBuilder<CreateAccountSecondStepDependency, CreateAccountSecondStepNode> {

    /**
     * Source of the scope and of the input and output relays; it is read on every build.
     */
    public final CreateAccountSecondStepDependency dependency;

    public CreateAccountSecondStepBuilder2(
        final CreateAccountSecondStepDependency dependency
    ) {
        super(new com.badoo.ribs.core.Rib() {
        });
        this.dependency = dependency;
    }

    @Override
    public CreateAccountSecondStepNode build(final com.badoo.ribs.core.builder.BuildParams buildParams) {
        
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        
        final CreateAccountSecondStepBuilder OldBuilder =
            new CreateAccountSecondStepBuilder(
            );
        
        final ProfileStore feature = 
            new ProfileStore();
        
        final Scope scope = 
            dependency.getScope().openSubScope(CreateAccountContract.class);

        final Module flowNameModule = BindingExtensionKt.module(
            BindFlowNameModule.INSTANCE
        );
        // This is installed before getInstance below, so the named flow-name String is available
        // to anything resolved from this scope.
        scope.installModules(flowNameModule);
        
        final io.reactivex.ObservableSource<CreateAccountOutcome> input = dependency.getInputRelay();
        final io.reactivex.functions.Consumer<CreateAccountStep> output = dependency.getOutputRelay();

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
        
        final com.badoo.ribs.core.routing.transition.handler.TransitionHandler<CreateAccountSecondStepRouter.Configuration> configuration =
            OldBuilder.configuration;
        
        final CreateAccountSecondStepRouter router = 
            new CreateAccountSecondStepRouter(buildParams, configuration);
        
        // The older builder's view factory is invoked with null, and its result is used as the
        // function from a parent ViewGroup to the view.
        final Function1 viewFactory =
            (Function1) OldBuilder.viewFactory.invoke(null);
        
        return new CreateAccountSecondStepNode(buildParams, viewFactory, router, interactor);
    }
}
