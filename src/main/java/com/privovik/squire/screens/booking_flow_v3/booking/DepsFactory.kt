/*
 * Builds BookingFlow.Deps for Toothpick by fetching each of its collaborators from a scope:
 * routers, the event flows and channels of the other booking screens, repositories, auth, alerts
 * and error handling. createInstance asks getTargetScope which scope to use, which is always the
 * requesting scope itself, then resolves every constructor argument there with getInstance. All
 * the annotation flags report false, so Toothpick treats the binding as unscoped and not
 * releasable.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.alerts.AlertShower
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.appointments.waiting_lists.WaitingListsRepository
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.consent.ConsentV3Repository
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa
import app.booking.chooselocation2.LocationEventChannel
import app.booking.toolbar.CurrentScreenStateFlow
import app.booking.toolbar.OverlayStateFlow
import com.github.terrakok.cicerone.Router
import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by the name of BookingFlow.Deps plus "__Factory".
class `BookingFlow$Deps__Factory` : Factory<BookingFlow.Deps> {

    /**
     * Returning the argument unchanged means lookups start in whichever scope requested Deps, so a
     * binding installed in that scope wins over one with the same key in its parents.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope // scoped to the containing scope
    }

    /**
     * Each false tells Toothpick that Deps has no singleton, scope or releasable annotation, so
     * the built instance is not kept in a scope; setting any of these to true would change how
     * long an instance lives.
     */
    override fun hasProvidesReleasableAnnotation(): Boolean = false
    override fun hasProvidesSingletonAnnotation(): Boolean = false
    override fun hasReleasableAnnotation(): Boolean = false
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasSingletonAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): BookingFlow.Deps {
        // Resolving through getTargetScope keeps the choice of scope in one place, so changing the
        // target needs an edit only there.
        val target = getTargetScope(scope)

        // Two Router bindings are read: the unnamed one for router and the one named by
        // BookingOverlay's class name for overlayRouter, so both must be bound under those keys.
        // Arguments are passed by name, and the lookups run in the listed order.
        val deps = BookingFlow.Deps(
            bookingFlowArgs = target.getInstance(BookingFlowArgs::class.java),
            router = target.getInstance(Router::class.java),
            overlayRouter = target.getInstance(Router::class.java, BookingOverlay::class.java.name),
            toolbarInputs = target.getInstance(BookingFlow.InputEventFlow::class.java),
            currentScreenInput = target.getInstance(CurrentScreenStateFlow::class.java),
            overlayShowingInput = target.getInstance(OverlayStateFlow::class.java),
            bookingCartInputs = target.getInstance(BookingCart.CartStateFlow::class.java),
            bookingProcessingInputs = target.getInstance(BookingProcessing.ResultChannel::class.java),
            priviZaInputs = target.getInstance(PriviZa.InputChannel::class.java),
            bookingBookingConfirmationFlowInputs = target.getInstance(BookingConfirmFlow.ConfirmationFlow::class.java),
            appointmentsRepository = target.getInstance(AppointmentsRepository::class.java),
            barbersRepository = target.getInstance(BarbersRepository::class.java),
            servicesRepository = target.getInstance(ServicesRepository::class.java),
            waitingListsRepository = target.getInstance(WaitingListsRepository::class.java),
            currentCustomerV3Repository = target.getInstance(CurrentCustomerV3Repository::class.java),
            customersRepository = target.getInstance(CustomersRepository::class.java),
            cartRepository = target.getInstance(CartRepository::class.java),
            consentV3Repository = target.getInstance(ConsentV3Repository::class.java),
            authFeature = target.getInstance(AuthorizationFeature::class.java),
            alertShowerInputs = target.getInstance(AlertShower.AlertChannel::class.java),
            errorDelegate = target.getInstance(ErrorDelegate::class.java),
            parentListener = target.getInstance(BookingFlow.ParentListener::class.java),
            bookingMapInputs = target.getInstance(BookingMap.EffectFlow::class.java),
            chooseALocationInputs = target.getInstance(LocationEventChannel::class.java),
        )
        // A new Deps is returned on each call, and nothing here stores it.
        return deps
    }
}
