/*
 * Assembles the sign-in phone node: it opens a child dependency scope, installs the auth-flow name
 * binding, pulls the API, users repository and analytics from that scope, and wires a feature,
 * interactor, router and view factory into the node. The parent supplies the scope, plus the
 * action stream and result consumer that connect this node to the rest of the flow.
 */
package app.listeners;

import com.privovik.squire.data.features.users.UsersRepository;
import com.privovik.squire.data.network.apis.SignInApi;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneRouter;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.analytics.SignInPhoneAnalytics;

import app.auth2.SignInPhoneFeature;

import kotlin.jvm.functions.Function1;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class SignInPhoneBuilder extends com.badoo.ribs.core.builder.Builder {
    public final SignInPhoneContract.SignInPhoneDependencies dependency;

    public SignInPhoneBuilder(SignInPhoneContract.SignInPhoneDependencies dependency) {
        super(new SignInPhoneContract() {});
        this.dependency = dependency;
    }

    @Override
    public com.badoo.ribs.core.Node build(com.badoo.ribs.core.builder.BuildParams buildParams) {
        Scope scope = dependency.parentScope().openSubScope(SignInPhoneContract.class);
        // Modules are installed before any getInstance call, so the flow-name binding is already
        // present when the scope creates those instances.
        scope.installModules(BindingExtensionKt.module(AuthFlowModuleConfig.INSTANCE));
        SignInPhoneContract.SignInPhoneConfig config = new SignInPhoneContract.SignInPhoneConfig();
        // The payload must be a SignInPhoneBuildParams; any other payload fails here with
        // ClassCastException.
        SignInPhoneBuildParams params = (SignInPhoneBuildParams) buildParams.getPayload();
        SignInApi api = scope.getInstance(SignInApi.class);
        UsersRepository repository = scope.getInstance(UsersRepository.class);
        SignInPhoneFeature feature = new SignInPhoneFeature(params, api, repository);
        io.reactivex.ObservableSource<SignInPhoneContract.SignInPhoneAction> inputs = dependency.observeActions();
        io.reactivex.functions.Consumer<SignInPhoneContract.SignInPhoneResult> outputs = dependency.observeResults();
        SignInPhoneAnalytics analytics = scope.getInstance(SignInPhoneAnalytics.class);
        SignInPhoneInteractor interactor = new SignInPhoneInteractor(buildParams, inputs, outputs, feature, analytics);
        com.badoo.ribs.core.routing.transition.handler.TransitionHandler<SignInPhoneRouter.Configuration> configuration = config.configuration;
        SignInPhoneRouter router = new SignInPhoneRouter(buildParams, configuration);
        Function1 viewFactory = (Function1) config.viewFactory.invoke(null);
        SignInPhoneRib rib = new SignInPhoneRib(buildParams, viewFactory, router, interactor);
        // Closes the child scope when the node is destroyed, tying the scope's life to this node.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, rib);
        return rib;
    }
}
