/*
 * Assembles the main flow node. It opens a child dependency scope and pulls the feature, auth,
 * cache, error, referrer, preference, email and web services from it. It passes them, with the
 * parent's event source and state consumer, to a new interactor. Both child builders get adapters
 * that read and write that interactor's relays, the router is built from those builders and stored
 * back on the interactor, and the scope is tied to the node's lifetime.
 */
package app.mainflow;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.privovik.common.external.EmailCreator;
import com.privovik.common.external.WebPageOpener;
import com.privovik.squire.data.GooglePlayReferrerService;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import actions.CustomerCache;
import appointments.AppointmentsBuilder;
import app.booking.LocationsBuilder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.main.ErrorReporter;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class MainFlowBuilder extends com.badoo.ribs.core.builder.SimpleBuilder<ReservationFlow.Outputs, MainFlowRib> {

    public final ReservationFlow.Outputs dependencies;


    public MainFlowBuilder(ReservationFlow.Outputs dependency) {
        // An empty anonymous ReservationFlow is given to the base builder as its custom
        // dependency; the outside inputs are kept in the dependencies field instead.
        super(new ReservationFlow() {});
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependencies = dependency;
    }

    @Override
    public MainFlowRib build(com.badoo.ribs.core.builder.BuildParams buildParams) {
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // Each build opens a sub-scope keyed on ReservationFlow under the parent's scope. Every
        // getInstance below resolves from it, and the scope is closed when the node is destroyed.
        final Scope scope = dependencies.getScope().openSubScope(ReservationFlow.class);
        final ReservationFlow.MainFlowParams params = new ReservationFlow.MainFlowParams();

        final MainFlowFeature feature = scope.getInstance(MainFlowFeature.class);

        final io.reactivex.ObservableSource<ReservationFlow.Input> commands = dependencies.getEvents();
        final Consumer<ReservationFlow.State> states = dependencies.getStates();

        final AuthorizationFeature authFeature = scope.getInstance(AuthorizationFeature.class);

        final CustomerCache currentCustomerRepository = scope.getInstance(CustomerCache.class);
        final ErrorReporter errorShower = scope.getInstance(ErrorReporter.class);
        final GooglePlayReferrerService referrerService = scope.getInstance(GooglePlayReferrerService.class);

        final SharedPreferences prefs = scope.getInstance(SharedPreferences.class);

        final EmailCreator emailCreator = scope.getInstance(EmailCreator.class);

        final WebPageOpener webPageOpener = scope.getInstance(WebPageOpener.class);

        // The interactor must exist before the two dependency adapters, because they hand its
        // relays and consumers to the child nodes.
        final MainFlowInteractor interactor = new MainFlowInteractor(
            buildParams,
            commands,
            states,
            feature,
            authFeature,
            currentCustomerRepository,
            errorShower,
            referrerService,
            prefs,
            emailCreator,
            webPageOpener
        );

        final com.badoo.ribs.core.routing.transition.handler.TransitionHandler<MainFlowRouter.Configuration> configuration = params.configuration;

        final MainFlowWlDependencies wlDependencies = new MainFlowWlDependencies(scope, interactor);
        final AppointmentsBuilder appointmentsBuilder = new AppointmentsBuilder(wlDependencies);

        final MainFlowPaymentDependencies paymentDependencies = new MainFlowPaymentDependencies(scope, interactor);
        final LocationsBuilder locationsBuilder = new LocationsBuilder(paymentDependencies);

        // The router must be assigned onto the interactor here. getRouter throws while it is
        // unset, so any routing call made before this line would fail.
        final MainFlowRouter router = interactor.router = new MainFlowRouter(buildParams, configuration, appointmentsBuilder, locationsBuilder);

        // The view factory comes from invoking the params' factory with null, cast to the function
        // type the node expects.
        final Function1<ViewGroup, MainFlowView> viewFactory = (Function1) params.viewFactory.invoke(null);

        final MainFlowRib rib = new MainFlowRib(buildParams, viewFactory, router, interactor);

        // Closing the scope on destroy releases the sub-scope opened above, so its instances do
        // not outlive the node.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, rib);

        return rib;
    }

}
