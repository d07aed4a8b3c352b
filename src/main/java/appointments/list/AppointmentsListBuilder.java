/*
 * Assembles the appointments-list node: it opens a child dependency-injection scope under the
 * parent's scope, resolves the feature from it, and wires an interactor, a router and a view
 * factory into a new node. The scope is tied to the node, so it closes when the node is destroyed.
 */
package appointments.list;

import com.privovik.squire.ribs.home_screen.appointments_list.AppointmentsListRouter;
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import kotlin.jvm.functions.Function1;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;

import com.badoo.ribs.core.Node;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class AppointmentsListBuilder
        extends Builder<AppointmentsListComponent.Dependencies, AppointmentsListNode> {
    public final AppointmentsListComponent.Dependencies dependency;

    public AppointmentsListBuilder(AppointmentsListComponent.Dependencies dependency) {
        super(new AppointmentsListComponent() {});
        this.dependency = dependency;
    }

    @Override
    public AppointmentsListNode build(BuildParams buildParams) {
        AppointmentsListComponent.Config config = new AppointmentsListComponent.Config(null, null, 3, null);

        // The sub-scope is keyed by the component class, and the feature below is resolved from it
        // rather than from the parent scope.
        Scope scope = dependency.getScope().openSubScope(AppointmentsListComponent.class);

        AppointmentsListFeature feature = scope.getInstance(AppointmentsListFeature.class);

        AppointmentsListInteractor interactor = new AppointmentsListInteractor(
                buildParams,
                dependency.getInputs(),
                dependency.getOutputs(),
                feature);

        // Router and view factory both come from the same config object built above.
        AppointmentsListRouter router = new AppointmentsListRouter(buildParams, config.router);

        AppointmentsListNode node = new AppointmentsListNode(
                buildParams,
                (Function1) config.viewFactory.invoke(null),
                router,
                interactor);
        // Without this, the sub-scope and the feature it holds would stay open after the node is
        // destroyed.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, node);
        return node;
    }
}
