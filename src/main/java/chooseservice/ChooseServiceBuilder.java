/*
 * Assembles the choose-service node from its dependency. It opens a child scope, takes the feature
 * from it, and gives the feature plus the dependency's view-state source and event consumer to a
 * new interactor. A router and a view factory from a fresh config complete the node. The child
 * scope is tied to the node so that it closes when the node is destroyed.
 */
package chooseservice;

import com.privovik.squire.ribs.booking_flow.choose_service.ChooseServiceRouter;
import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;

import kotlin.jvm.functions.Function1;
import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class ChooseServiceBuilder extends com.badoo.ribs.core.builder.SimpleBuilder<ChooseServiceView2.ChooseServiceViewModel, ChooseServiceNode> {

    public final ChooseServiceView2.ChooseServiceViewModel dependency;

    public ChooseServiceBuilder(ChooseServiceView2.ChooseServiceViewModel dependency) {
        super(new ChooseServiceView2() {});
        this.dependency = dependency;
    }

    @Override
    public ChooseServiceNode build(com.badoo.ribs.core.builder.BuildParams buildParams) {
        ChooseServiceView2.ChooseServiceConfig config = new ChooseServiceView2.ChooseServiceConfig();
        // The sub-scope has to exist before the feature lookup below, because the feature instance
        // comes from this scope and not from the parent.
        Scope scope = this.dependency.getScope().openSubScope(ChooseServiceView2.class);
        ChooseServiceFeature feature = scope.getInstance(ChooseServiceFeature.class);
        ChooseServiceView2.ChooseServiceViewModel dependency = this.dependency;
        ChooseServiceInteractor interactor = new ChooseServiceInteractor(buildParams, dependency.viewStates(), dependency.events(), feature);
        ChooseServiceRouter router = new ChooseServiceRouter(buildParams, config.configuration);
        ChooseServiceNode view = new ChooseServiceNode(buildParams, (Function1) config.viewFactory.invoke(null), router, interactor);
        // Without this call the sub-scope, and the instances it created, would outlive the node.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, view);
        return view;
    }
}
