/*
 * Builds the reschedule node and everything it needs from the parent's dependencies. It opens a
 * scope for this flow, resolves the feature from it, and creates the interactor, router and node.
 * The choose-time child's builder receives a component that shares the same scope and interactor.
 * The scope is tied to the node's lifetime.
 */
package app.reschedule.flow;

import app.booking.calendar.ChooseTimeBuilder;

import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;

import com.privovik.squire.ribs.appointment_details_flow.reschedule.RescheduleRouter;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class RescheduleBuilder extends Builder<RescheduleContract.Dependencies, RescheduleRib> {
    public final RescheduleContract.Dependencies parentComponent;

    public RescheduleBuilder(RescheduleContract.Dependencies dependencies) {
        super(new RescheduleContract() {});
        Intrinsics.checkNotNullParameter(dependencies, "dependency");
        this.parentComponent = dependencies;
    }

    @Override
    public RescheduleRib build(BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // The child scope of the parent's scope is keyed by RescheduleContract. Both the feature
        // and the choose-time child resolve their objects from it.
        Scope openSubScope = this.parentComponent.getScope().openSubScope(RescheduleContract.class);
        RescheduleContract.Wiring wiring = new RescheduleContract.Wiring(null, null, 3, null);
        Object instance = openSubScope.getInstance(RescheduleFeature.class);
        Intrinsics.checkNotNullExpressionValue(instance, "feature");
        RescheduleFeature rescheduleFeature = (RescheduleFeature) instance;
        // The parent's view state becomes the interactor's input, and the parent's events consumer
        // becomes its output.
        RescheduleInteractor rescheduleInteractor = new RescheduleInteractor(buildParams, this.parentComponent.viewState(), this.parentComponent.events(), rescheduleFeature);
        // The choose-time builder gets a RescheduleComponent over the same scope and interactor,
        // so the child reads and writes this interactor's relays.
        RescheduleRib rescheduleRib = new RescheduleRib(buildParams, (Function1) wiring.viewFactory.invoke(null), new RescheduleRouter(buildParams, wiring.configuration, new ChooseTimeBuilder(new RescheduleComponent(openSubScope, rescheduleInteractor))), rescheduleInteractor);
        // The sub-scope is closed when the rib is destroyed, which ends the life of the feature
        // resolved from it.
        LifecycleUtilExtensionKt.closeOnDestroy(openSubScope, rescheduleRib);
        return rescheduleRib;
    }
}
