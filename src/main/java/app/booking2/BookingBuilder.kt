/*
 * Builds one booking flow node by wiring a child dependency scope, a business-logic feature, a
 * presenter and a router, then returning the node. Control runs in a fixed order: open the scope,
 * fix the transition setup, create the feature from scope instances, create the presenter around
 * that feature and the parent's action and event streams, then create the router. Each child
 * screen builder in the router gets the same scope and the presenter as its action sink. The
 * presenter and router refer to each other, so the router is assigned back onto the presenter
 * after both exist. The scope's lifetime is then tied to the returned node.
 */
package app.booking2

import analytics3.AnalyticsService
import com.badoo.ribs.core.routing.transition.effect.Gravity as Placement
import app.renlavo.ChooseBarberBuilder
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.builder.Builder as BuilderBase
import app.booking.calendar.ChooseTimeBuilder
import chooseservice.ChooseServiceBuilder
import com.privovik.entities.Shop
import com.privovik.squire.android.main.ActivityResultProvider
import com.privovik.squire.data.GooglePayService
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.consent.ConsentRepository
import com.privovik.squire.data.network.apis.AppointmentsApi
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.ServiceRepository
import com.privovik.squire.data.repositories.WaitingListRepository
import com.privovik.squire.ribs.booking_flow.booking.BookingRouter
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature
import com.privovik.squire.ribs.booking_flow.booking.tools.LocationBookingHelper
import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationBuilder
import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationBuilder
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexBuilder
import remoteconfig.ConfigProvider
import booking.confirmation.BookingConfirmationBuilder
import app.main.ErrorReporter as CanShowError
import promo.appointment.AddPromoCodeBuilder2
import requiredinformation.RequiredInfoBuilder
import toothpick.smoothie.lifecycle.closeOnDestroy
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import app.transition.SlideTransition
import app.booking2.parts.*

class BookingBuilder(
    private val dependency: BookingFlowContract.BookingDependency
) : BuilderBase<BookingBuilder.Params, BookingFlowContract>(object : BookingFlowContract {}) {

    // Each call opens a fresh sub-scope and builds a new feature, presenter, router and node, so
    // nothing is shared between two built flows except what the parent scope itself provides.
    override fun build(buildParams: BuildParams<Params>): BookingFlowContract {
        // The sub-scope is keyed by the contract interface's canonical name; the non-null
        // assertion holds because a named interface always has a canonical name, unlike anonymous
        // or local classes.
        val scope =
            dependency.scope.openSubScope(BookingFlowContract::class.java.canonicalName!!)


        // Two slide transitions are combined: configurations passing ContentConfigurationFilter
        // slide in from the left, and those passing NonPromoOverlayFilter slide in from the top.
        // The view factory keeps the contract's VoidAction default.
        val setup = BookingFlowContract.BookingRouterSetup(
            routerConfig = TransitionHandler.Multiple(
                listOf(
                    SlideTransition(
                        slideIn = Placement.LEFT,
                        condition = ContentConfigurationFilter
                    ),
                    SlideTransition(
                        slideIn = Placement.TOP,
                        condition = NonPromoOverlayFilter
                    )
                )
            )
        )


        // The feature takes the navigation params and every repository, API and service it needs
        // from the sub-scope, so bindings in that scope decide which implementations it gets.
        val bookingFeature = BookingFeature(
            params = buildParams.params,
            appointmentsApi = scope.getInstance(AppointmentsApi::class.java),
            waitingListRepository = scope.getInstance(WaitingListRepository::class.java),
            locationsRepository = scope.getInstance(LocationsRepository::class.java),
            appointmentRepository = scope.getInstance(AppointmentRepository::class.java),
            customerRepository = scope.getInstance(CustomerRepository::class.java),
            barberRepository = scope.getInstance(BarberRepository::class.java),
            serviceRepository = scope.getInstance(ServiceRepository::class.java),
            consentRepository = scope.getInstance(ConsentRepository::class.java),
            errorDelegate = scope.getInstance(ErrorDelegate::class.java),
            analyticsService = scope.getInstance(AnalyticsService::class.java),
            configProvider = scope.getInstance(ConfigProvider::class.java),
            errorReporter = scope.getInstance(CanShowError::class.java)
        )

        // The presenter gets the whole build params, not just the inner Params, along with the
        // parent's actions stream and events consumer. This lets rebook actions reach the flow and
        // lets outcomes go back to the parent.
        val presenter = BookingPresenter(
            params = buildParams,
            reporter = scope.getInstance(CanShowError::class.java),
            errorDelegate = scope.getInstance(ErrorDelegate::class.java),
            actions = dependency.actions,
            events = dependency.events,
            bookingFeature = bookingFeature,
            googlePayService = scope.getInstance(GooglePayService::class.java),
            activityResultProvider = scope.getInstance(ActivityResultProvider::class.java),
            authFeature = scope.getInstance(AuthorizationFeature::class.java),
            locationBookingHelper = scope.getInstance(LocationBookingHelper::class.java),
            eventAnalyticsService = scope.getInstance(AnalyticsService::class.java)
        )

        // Every child builder wraps the same sub-scope as its parent scope and receives the
        // presenter as its actions. User choices made in any child screen therefore flow back to
        // this one presenter.
        val router = BookingRouter(
            buildParams = buildParams,
            routerConfiguration = setup.routerConfig,
            locationBuilder = ChooseLocationBuilder(
                dependencies = PermissionScopeDependencies(
                    parentScope = scope,
                    actions = presenter
                )
            ),
            barberBuilder = ChooseBarberBuilder(
                dependencies = VerificationScopeDependencies(
                    parentScope = scope,
                    actions = presenter
                )
            ),
            serviceBuilder = ChooseServiceBuilder(
                dependencies = FormScopeDependencies(
                    parentScope = scope,
                    actions = presenter
                )
            ),
            timeBuilder = ChooseTimeBuilder(
                dependencies = BookingScopeDependencies(
                    parentScope = scope,
                    actions = presenter
                )
            ),
            paymentInformationBuilder = PaymentInformationBuilder(
                dependencies = SelectionScopeDependencies(
                    parentScope = scope,
                    actions = presenter
                )
            ),
            welteMexBuilder = WelteMexBuilder(
                dependencies = PaymentDependencies(
                    parentScope = scope,
                    actions = presenter
                )
            ),
            promoCodeBuilder = AddPromoCodeBuilder2(
                dependencies = ScheduleDependencies(
                    parentScope = scope,
                    actions = presenter
                )
            ),
            bookingConfirmationBuilder = BookingConfirmationBuilder(
                dependencies = BookingDependencies(
                    parentScope = scope,
                    actions = presenter
                )
            ),
            requiredInfoBuilder = RequiredInfoBuilder(
                dependencies = ConfirmationDependencies(
                    parentScope = scope,
                    actions = presenter
                )
            )
        )

        // Assigned after construction because the router's child builders need the presenter
        // first. Any presenter code that uses its router before this line runs would find it
        // unset.
        presenter.router = router
        // The processing view comes from the setup's view factory, invoked with null, and the node
        // itself holds the same router and presenter built above.
        val rib = BookingNode(
            params = buildParams,
            processingViewRouter = setup.viewFactory.invoke(null),
            router = router,
            presenter = presenter
        )

        // Closing the scope on destroy releases the sub-scope and everything it created once the
        // node is destroyed.
        scope.closeOnDestroy(rib)
        return rib
    }

    /**
     * Navigation parameters
     * Describe the state from which the user should be placed in an
     * instance of the booking flow
     */
    data class Params(
        val locationInfo: LocationInfo
    )

    // Chooses where the flow starts: with location picking, or with a shop already chosen.
    sealed class LocationInfo {
        /**
         * openSearchLocation defaults to false, so the plain ChooseLocation() start does not open
         * location search.
         */
        data class ChooseLocation(val openSearchLocation: Boolean = false) : LocationInfo()
        /**
         * Carries the chosen shop, so the flow can begin past the location step.
         */
        data class SelectedLocation(val shop: Shop) : LocationInfo()
    }
}
