/*
 * Assembles one details node per build call. It opens a sub-scope of the dependency's scope,
 * resolves services from it, then builds the store, interactor, router and node in that order,
 * because each needs the one before. The router's four child builders each get the sub-scope and
 * the interactor, so child screens talk to this screen through the interactor's streams. The
 * interactor learns its router only after both exist, by field assignment.
 */
package app.appointment.details;

import addtip.AddTipBuilder;
import app.appointment.store.AppointmentStore;
import app.main.ErrorReporter;
import app.reschedule.flow.RescheduleBuilder;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.builder.Builder;
import com.privovik.common.external.CalendarEventCreator;
import com.privovik.common.external.MapsNavigator;
import com.privovik.entities.Appointment;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;
import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import promo.appointment.AddPromoCodeBuilder2;
import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

/**
 * Builds the appointment details node for the appointment passed as payload, with a child scope
 * tied to the node's lifetime.
 */
public final class AppointmentDetailsBuilder extends Builder<Appointment, AppointmentDetailsNode> {
    /**
     * Supplies the parent scope and the event and result streams the interactor listens to.
     */
    public final FeatureScreenContract dependency;

    public AppointmentDetailsBuilder(FeatureScreenContract dependency) {
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public AppointmentDetailsNode build(BuildParams<Appointment> buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        AppointmentDetailsParams params = new AppointmentDetailsParams();
        // Opened with this builder's class as its key and, below, bound to the node's lifetime so
        // it is closed when the node is destroyed.
        Scope scope = this.dependency.getScope().openSubScope(AppointmentDetailsBuilder.class);
        // Resolved once and handed to both the store and the interactor, so both use the same
        // instance.
        AuthorizationFeature authFeature = scope.getInstance(AuthorizationFeature.class);
        AppointmentStore feature = new AppointmentStore(
                buildParams.getPayload(),
                scope.getInstance(AppointmentRepository.class),
                scope.getInstance(CustomerRepository.class),
                scope.getInstance(ErrorReporter.class),
                scope.getInstance(ErrorDelegate.class),
                authFeature);
        AppointmentDetailsInteractor interactor = new AppointmentDetailsInteractor(
                buildParams,
                this.dependency.observeEvents(),
                this.dependency.observeResults(),
                feature,
                authFeature,
                scope.getInstance(MapsNavigator.class),
                scope.getInstance(CalendarEventCreator.class));
        AppointmentDetailsRouter router = new AppointmentDetailsRouter(
                buildParams,
                params.getConfiguration(),
                new AddPromoCodeBuilder2(new AppointmentDetailsPromoDependencies(scope, interactor)),
                new AddTipBuilder(new AppointmentDetailsTipDependencies(scope, interactor)),
                new RescheduleBuilder(new AppointmentDetailsRescheduleDependencies(scope, interactor)),
                new RecurringSelectionBuilder(new AppointmentDetailsRecurringDependencies(scope, interactor)));
        // Assigned after construction because the router's child dependencies need the interactor
        // while the interactor needs the router; reading router before this line gives null.
        interactor.router = router;
        AppointmentDetailsNode node = new AppointmentDetailsNode(
                buildParams,
                (Function1) params.getViewFactory().invoke(null),
                router,
                interactor);
        // Without this, the sub-scope and what was resolved in it would outlive the node.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, node);
        return node;
    }
}
