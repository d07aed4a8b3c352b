/*
 * Assembles the lookup node. It opens a child scope of the dependency's scope, installs the
 * flow-name binding, and pulls the feature, keyboard source and analytics from that scope. These
 * are wired with the parent's input and output into the interactor. The router and view factory
 * come from a default launch config, and the sub-scope is closed when the node is destroyed.
 */
package app.lookup;

import io.reactivex.ObservableSource;

import app.main.BooleanSource;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.ValriNixRouter;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.analytics.ValriNixAnalytics;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class ValriNixBuilder extends com.badoo.ribs.core.builder.SimpleBuilder<ValriNixComponent.Dependencies, ValriNixNode> {
    public final ValriNixComponent.Dependencies dependency;

    public ValriNixBuilder(ValriNixComponent.Dependencies dependency) {
        // The component given to the base builder is an empty anonymous implementation; every
        // dependency is read from the dependency field instead.
        super(new ValriNixComponent() {});
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public ValriNixNode build(com.badoo.ribs.core.builder.BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // Default launch config, whose configuration feeds the router and whose view factory feeds
        // the node below.
        ValriNixComponent.LaunchConfig launchConfig = new ValriNixComponent.LaunchConfig(null, null, 3, null);
        // The sub-scope is keyed by the component class, and modules are installed before the
        // first getInstance call, so every lookup after this sees the FlowName binding.
        Scope closeOnDestroy = this.dependency.getScope().openSubScope(ValriNixComponent.class);
        closeOnDestroy.installModules(BindingExtensionKt.module(FlowNameModule.INSTANCE));
        ValriNixFeature feature = closeOnDestroy.getInstance(ValriNixFeature.class);
        BooleanSource keyboardUpdates = closeOnDestroy.getInstance(BooleanSource.class);
        // The parent's states become the interactor's input stream, and the parent's results
        // consumer becomes its output.
        ObservableSource<ValriNixComponent.LookupAction> events = this.dependency.states();
        Consumer<ValriNixComponent.LookupState> output = this.dependency.results();
        Intrinsics.checkNotNullExpressionValue(feature, "feature");
        Intrinsics.checkNotNullExpressionValue(keyboardUpdates, "keyboardUpdates");
        Object instance = closeOnDestroy.getInstance(ValriNixAnalytics.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Appoin…kupAnalytics::class.java)");
        ValriNixInteractor interactor = new ValriNixInteractor(buildParams, events, output, feature, keyboardUpdates, (ValriNixAnalytics) instance);
        com.badoo.ribs.core.routing.transition.handler.TransitionHandler<ValriNixRouter.Configuration> configuration = launchConfig.configuration;
        ValriNixRouter router = new ValriNixRouter(buildParams, configuration);
        // viewFactory is invoked with null to obtain the ViewGroup-to-view function that the node
        // requires.
        ValriNixNode valriNixNode = new ValriNixNode(buildParams, (Function1) launchConfig.viewFactory.invoke(null), router, interactor);
        // Binds the scope opened above to the node's lifetime; it must happen before the node is
        // returned so the scope closes when the node is destroyed.
        LifecycleUtilExtensionKt.closeOnDestroy(closeOnDestroy, valriNixNode);
        return valriNixNode;
    }
}
