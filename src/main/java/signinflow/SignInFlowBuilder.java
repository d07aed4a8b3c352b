/*
 * Assembles one sign-in flow node per build call. It opens a child scope of the dependency's scope
 * and creates the feature and interactor. It then binds the account-disabled listener into that
 * scope and builds the router with four child builders, all sharing that scope and interactor.
 * Finally it links the router back into the interactor and wraps everything in a SignInFlowNode
 * whose destruction closes the scope.
 */
package signinflow;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;
import com.privovik.squire.utils.mvu.FlowNavigation;

import raldafen.RaldaFenBuilder2;
import app.authemail.AuthEmailBuilder;
import app.listeners.SignInPhoneBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import requiredinformation.RequiredInfoBuilder;
import signin.SignInFlowFeature;
import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class SignInFlowBuilder extends com.badoo.ribs.core.builder.Builder {
    public final SignInFlowDependency dependency;

    public SignInFlowBuilder(SignInFlowDependency dependency) {
        super(new com.badoo.ribs.core.Rib(){});
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public com.badoo.ribs.core.Node build(com.badoo.ribs.core.builder.BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        SignInFlowRoutes routes = new SignInFlowRoutes();

        Scope scope = this.dependency.getScope().openSubScope("SignInFlow");

        // The payload must be SignInFlowBuildParams; another type fails with ClassCastException.
        SignInFlowFeature feature = new SignInFlowFeature((SignInFlowBuildParams)buildParams.getPayload());
        SignInFlowDependency dep = this.dependency;
        Intrinsics.checkNotNullExpressionValue(scope, "scope");
        // The Cicerone router is looked up by type and under FlowNavigation's canonical name.
        Object instance = scope.getInstance(com.github.terrakok.cicerone.Router.class, FlowNavigation.class.getCanonicalName());
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Router…class.java.canonicalName)");
        com.github.terrakok.cicerone.Router ciceroneRouter = (com.github.terrakok.cicerone.Router)instance;
        SignInFlowInteractor interactor = new SignInFlowInteractor(buildParams, dep.getChildInputs(), dep.getChildOutputs(), feature, scope, ciceroneRouter);
        Function1 module = new AccountDisabledModuleInit(interactor);
        // After this, anything that resolves AccountDisabled.ParentListener in this scope reaches
        // interactor.accountDisabledOutput.
        scope.installModules(BindingExtensionKt.module(module));

        SignInFlowRouter router = new SignInFlowRouter(
                buildParams,
                routes.configurations,
                new RaldaFenBuilder2(new EmptyStreamBridge(scope, interactor)),
                new AuthEmailBuilder(new ContentBridge(scope, interactor)),
                new SignInPhoneBuilder(new EmailBridge(scope, interactor)),
                new RequiredInfoBuilder(new PhoneBridge(scope, interactor))
        );
        // This must happen before the interactor handles any navigation, because getRouter throws
        // while router is unset.
        interactor.router = router;
        SignInFlowNode node = new SignInFlowNode(buildParams, (Function1)routes.viewFactory.invoke(null), router, interactor);
        // This ties the sub-scope opened above to the node's lifetime.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, node);

        return node;
    }
}
