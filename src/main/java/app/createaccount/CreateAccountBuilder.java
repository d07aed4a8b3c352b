/*
 * Assembles the create-account node. It opens a child scope under the parent's scope and builds an
 * interactor from a new feature, the parent's state stream, the parent's event consumer and
 * analytics resolved from that scope. It then builds a router with a password-input child builder
 * and passes the view factory, router and interactor to the node. The router is assigned into the
 * interactor's field before the node exists, because the interactor's attach step reads that
 * field.
 */
package app.createaccount;

import app.signup.password.InputPasswordBuilder;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.analytics.CreateAccountAnalytics;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class CreateAccountBuilder extends com.badoo.ribs.core.builder.SimpleBuilder<CreateAccountContract.CreateAccountModel, CreateAccountNode> {

	/**
	 * Parent-supplied model that provides the scope, the incoming state stream and the outgoing
	 * event consumer.
	 */
	public final CreateAccountContract.CreateAccountModel dependency;

	public CreateAccountBuilder(CreateAccountContract.CreateAccountModel createAccountModel) {
		// The base builder receives an empty anonymous contract instance, while the real
		// dependencies are kept in the dependency field.
		super(new CreateAccountContract() {});
		Intrinsics.checkNotNullParameter(createAccountModel, "dependency");
		this.dependency = createAccountModel;
	}

	@Override
	public CreateAccountNode build(com.badoo.ribs.core.builder.BuildParams buildParams) {
		Intrinsics.checkNotNullParameter(buildParams, "buildParams");
		CreateAccountContract.CreateAccountDeps createAccountDeps = new CreateAccountContract.CreateAccountDeps();
		// The subscope is keyed by the contract class, so bindings installed below stay local to
		// this node and are released with it.
		Scope scope = this.dependency.getScope().openSubScope(CreateAccountContract.class);
		// Installs the flow-name binding before analytics is resolved from this scope, so that
		// lookup can already see it.
		scope.installModules(BindingExtensionKt.module(FlowModule.INSTANCE));
		CreateAccountFeature createAccountFeature = new CreateAccountFeature();
		io.reactivex.ObservableSource<CreateAccountContract.CreateAccountState> input = this.dependency.getState();
		io.reactivex.functions.Consumer<CreateAccountContract.CreateAccountEvent> output = this.dependency.getEvents();
		Object instance = scope.getInstance(CreateAccountAnalytics.class);
		Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Create\u2026untAnalytics::class.java)");
		CreateAccountAnalytics createAccountAnalytics = (CreateAccountAnalytics) instance;
		CreateAccountInteractor createAccountInteractor = new CreateAccountInteractor(buildParams, input, output, createAccountFeature, createAccountAnalytics);
		RouterDependencies routerDependencies = new RouterDependencies(createAccountInteractor, scope);
		// The password child reaches back into this interactor and shares this scope through
		// RouterDependencies.
		InputPasswordBuilder inputPasswordBuilder = new InputPasswordBuilder(routerDependencies, false);
		com.badoo.ribs.core.routing.transition.handler.TransitionHandler<CreateAccountRouter.Configuration> configuration = createAccountDeps.configuration;
		CreateAccountRouter router = createAccountInteractor.router = new CreateAccountRouter(buildParams, inputPasswordBuilder, configuration);
		// The factory provider is invoked with null, and its result is cast to a function from a
		// parent ViewGroup to the view.
		Function1 viewFactory = (Function1) createAccountDeps.viewFactory.invoke(null);
		CreateAccountNode createAccountNode = new CreateAccountNode(buildParams, viewFactory, router, createAccountInteractor);
		// The scope lives as long as the node does.
		LifecycleUtilExtensionKt.closeOnDestroy(scope, createAccountNode);
		return createAccountNode;
	}
}
