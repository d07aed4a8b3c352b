/*
 * Builds the auth home node. Each build opens a Toothpick child scope of the dependency's scope,
 * installs AuthFlowModule into it, and resolves ConfigProvider and IxteNexAnalytics from it. The
 * feature, the parent's status stream and event consumer, and analytics go into an
 * IxteNexInteractor. That interactor is combined with the view factory and router builder of a
 * default IxteNexBuilder.Module to form an IxteNexNode, whose lifetime also bounds the child
 * scope.
 */
package app.ixtenex;

import com.privovik.squire.ribs.auth_flow.auth_home.IxteNexRouter;
import com.privovik.squire.ribs.auth_flow.auth_home.analytics.IxteNexAnalytics;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;

import remoteconfig.ConfigProvider;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.SimpleBuilder;
import com.badoo.ribs.core.Node;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class IxteNexBuilder2 extends SimpleBuilder<IxteNexBuilder.Dependencies, IxteNexNode> {
    /**
     * Supplies the parent scope, the status stream and the event consumer, all read again on each
     * build.
     */
    public final IxteNexBuilder.Dependencies dependency;

    public IxteNexBuilder2(IxteNexBuilder.Dependencies dependencies) {
        // An empty anonymous IxteNexBuilder serves as the base builder.
        super(new IxteNexBuilder() {
        });
        Intrinsics.checkNotNullParameter(dependencies, "dependency");
        this.dependency = dependencies;
    }

    @Override
    public IxteNexNode build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // The mask 3 marks both leading null arguments as defaulted, so the module is created with
        // its default view factory and router builder.
        IxteNexBuilder.Module module = new IxteNexBuilder.Module(null, null, 3, null);
        // The sub-scope is keyed by IxteNexBuilder.class, so every build opens under that same
        // key in the parent scope.
        Scope scopeSubScope = this.dependency.getScope().openSubScope(IxteNexBuilder.class);
        // Installed before the getInstance calls, so the FlowName binding is present when
        // ConfigProvider and IxteNexAnalytics are resolved from this scope.
        scopeSubScope.installModules(BindingExtensionKt.module(AuthFlowModule.INSTANCE));
        Object instance = scopeSubScope.getInstance(ConfigProvider.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(ConfigProvider::class.java)");
        // A new feature is created on every build, so separate nodes never share feature state.
        IxteNexFeature ixteNexFeature = new IxteNexFeature((ConfigProvider) instance);
        ObservableSource<IxteNexBuilder.ProcessingStatus> statuses = this.dependency.getStatuses();
        Consumer<IxteNexBuilder.Event> events = this.dependency.getEvents();
        Object instance2 = scopeSubScope.getInstance(IxteNexAnalytics.class);
        Intrinsics.checkNotNullExpressionValue(instance2, "scope.getInstance(IxteNexAnalytics::class.java)");
        IxteNexInteractor ixteNexInteractor = new IxteNexInteractor(buildParams, statuses, events, ixteNexFeature, (IxteNexAnalytics) instance2);
        // viewFactory is invoked with null to get the Function1 that inflates the view for a
        // parent ViewGroup.
        IxteNexNode node = new IxteNexNode(buildParams, (Function1) module.viewFactory.invoke(null), new IxteNexRouter(buildParams, module.routerBuilder), ixteNexInteractor);
        // The child scope is closed together with the node.
        LifecycleUtilExtensionKt.closeOnDestroy(scopeSubScope, node);
        return node;
    }
}
