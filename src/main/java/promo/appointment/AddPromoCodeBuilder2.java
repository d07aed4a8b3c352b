/*
 * Builds the promo code node for an appointment. It opens a child DI scope under the dependency's
 * scope, takes the appointment repository from it, and creates the feature from the build payload
 * and that repository. The feature, the dependency's input and output streams, and the builder's
 * configuration are then wired into an interactor, a router and a node. The child scope is tied to
 * the node's lifecycle, so it is closed when the node is destroyed.
 */
package promo.appointment;

import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AddPromoCodeRouter;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;

import com.badoo.ribs.core.Rib;
import com.badoo.ribs.core.Node;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

/**
 * Builder for the add promo code RIB.
 */
public final class AddPromoCodeBuilder2 extends Builder<AppointmentForValidation, Node<?>> {
    public final AddPromoCodeDependency dependency;

    public AddPromoCodeBuilder2(AddPromoCodeDependency dependency) {
        // Passes an empty anonymous Rib descriptor to the base builder.
        super(new Rib() {});
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public Node<?> build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // Supplies the router configuration and the view factory used further down.
        AddPromoCodeBuilder builder = new AddPromoCodeBuilder(null, null, 3, null);
        // The sub scope is named by this builder instance.
        Scope scope = dependency.getScope().openSubScope(this);
        Object instance = scope.getInstance(AppointmentRepository.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Appoin\u2026ntRepository::class.java)");
        // The payload must be an AppointmentForValidation; any other payload type throws
        // ClassCastException here.
        AddPromoCodeFeature feature = new AddPromoCodeFeature((AppointmentForValidation) buildParams.payload, (AppointmentRepository) instance);
        AddPromoCodeInteractor interactor = new AddPromoCodeInteractor(buildParams, dependency.getInputStream(), dependency.getOutputStream(), feature);
        AddPromoCodeRouter router = new AddPromoCodeRouter(buildParams, builder.configuration);
        // The view factory is invoked with null to get the Function1 that later creates the view.
        AddPromoCodeRouterNode routerNode = new AddPromoCodeRouterNode(buildParams, (Function1) builder.viewFactory.invoke(null), router, interactor);
        // Without this, the sub scope and the instances it holds would outlive the node.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, routerNode);
        return routerNode;
    }
}
