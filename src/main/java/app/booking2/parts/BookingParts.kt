/*
 * Top-level functions that construct the booking flow's feature, presenter, router, node, child
 * builders and scope dependency holders. Each one calls the type's constructor with its arguments
 * passed through in the same order. The params property reads a BuildParams payload, and the two
 * filter values expose their classes as typed predicates over router configuration entries.
 * SlideTransition passes its gravity and condition by name. Nothing here keeps state. Each
 * function call constructs a new object, while the two filter values are each created once, when
 * the file's properties are initialised, and then shared.
 */
package app.booking2.parts

import analytics3.AnalyticsService
import android.view.ViewGroup
import app.booking.calendar.ChooseTimeBuilder
import app.booking.calendar.ChooseTimeContract
import app.booking2.BookingBuilder
import app.booking2.BookingDependencies
import app.booking2.BookingFlowContract
import app.booking2.BookingPresenter
import app.booking2.BookingNode
import app.booking2.BookingScopeDependencies
import app.booking2.ConfirmationDependencies
import app.booking2.ContentConfigurationFilter
import app.booking2.FormScopeDependencies
import app.booking2.NonPromoOverlayFilter
import app.booking2.PaymentDependencies
import app.booking2.PermissionScopeDependencies
import app.booking2.ProcessingView
import app.booking2.ScheduleDependencies
import app.booking2.SelectionScopeDependencies
import app.booking2.VerificationScopeDependencies
import app.chooselocation.ChooseLocationContract
import app.insets.animation.ConfigEntry
import app.main.ErrorReporter
import app.payment3.WelteMexContract
import app.renlavo.ChooseBarberBuilder
import app.renlavo.ChooseBarberContract
import app.tip2.TipContract
import app.transition.SlideTransition
import booking.confirmation.BookingConfirmationBuilder
import booking.confirmation.BookingConfirmationInteractor
import chooseservice.ChooseServiceBuilder
import chooseservice.ChooseServiceView2
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.transition.effect.Gravity
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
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
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import promo.appointment.AddPromoCodeBuilder2
import promo.appointment.AddPromoCodeDependency
import remoteconfig.ConfigProvider
import requiredinformation.RequiredInfoBuilder
import requiredinformation.RequiredInfoComponent
import toothpick.Scope

/*
 * The booking flow's parts under the parameter names that BookingBuilder passes: the Java
 * classes take no named arguments, and the Kotlin ones name their parameters otherwise.
 */

internal val <T> BuildParams<T>.params: T
    get() = payload

/**
 * Function type arguments are erased, so the cast checks only that the filter instance is a
 * one-argument function. The suppression silences the warning about the unverified ConfigEntry and
 * Boolean types. If the class were not a function, initialising this property would throw a
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
internal val ContentConfigurationFilter: (ConfigEntry<BookingRouter.Configuration>) -> Boolean =
    ContentConfigurationFilter() as (ConfigEntry<BookingRouter.Configuration>) -> Boolean

/**
 * Built and cast the same way as ContentConfigurationFilter: one shared instance, typed as a
 * predicate over booking router entries.
 */
@Suppress("UNCHECKED_CAST")
internal val NonPromoOverlayFilter: (ConfigEntry<BookingRouter.Configuration>) -> Boolean =
    NonPromoOverlayFilter() as (ConfigEntry<BookingRouter.Configuration>) -> Boolean

/**
 * slideIn is passed as gravity. Because the named argument gravity exists only on the constructor,
 * this call reaches the SlideTransition class and does not call this function again.
 */
internal fun <T> SlideTransition(slideIn: Gravity, condition: (ConfigEntry<T>) -> Boolean): SlideTransition<T> =
    SlideTransition(gravity = slideIn, condition = condition)

/**
 * Takes the payload type BookingBuilder.Params, the value the params property above reads out of a
 * BuildParams. The presenter, router and node below take the whole BuildParams instead. The
 * thirteen arguments go to the constructor in this exact order.
 */
internal fun BookingFeature(
    params: BookingBuilder.Params,
    appointmentsApi: AppointmentsApi,
    waitingListRepository: WaitingListRepository,
    locationsRepository: LocationsRepository,
    appointmentRepository: AppointmentRepository,
    customerRepository: CustomerRepository,
    barberRepository: BarberRepository,
    serviceRepository: ServiceRepository,
    consentRepository: ConsentRepository,
    errorDelegate: ErrorDelegate,
    analyticsService: AnalyticsService,
    configProvider: ConfigProvider,
    errorReporter: ErrorReporter
): BookingFeature = BookingFeature(
    params,
    appointmentsApi,
    waitingListRepository,
    locationsRepository,
    appointmentRepository,
    customerRepository,
    barberRepository,
    serviceRepository,
    consentRepository,
    errorDelegate,
    analyticsService,
    configProvider,
    errorReporter
)

/**
 * Takes the feature built by BookingFeature above, and receives actions and events as an RxJava
 * source and consumer. The parameter named eventAnalyticsService is the AnalyticsService passed
 * last to the constructor.
 */
internal fun BookingPresenter(
    params: BuildParams<BookingBuilder.Params>,
    reporter: ErrorReporter,
    errorDelegate: ErrorDelegate,
    actions: ObservableSource<BookingFlowContract.BookingAction>,
    events: Consumer<BookingFlowContract.BookingEvent>,
    bookingFeature: BookingFeature,
    googlePayService: GooglePayService,
    activityResultProvider: ActivityResultProvider,
    authFeature: AuthorizationFeature,
    locationBookingHelper: LocationBookingHelper,
    eventAnalyticsService: AnalyticsService
): BookingPresenter = BookingPresenter(
    params,
    reporter,
    errorDelegate,
    actions,
    events,
    bookingFeature,
    googlePayService,
    activityResultProvider,
    authFeature,
    locationBookingHelper,
    eventAnalyticsService
)

/**
 * routerConfiguration is the nullable TransitionHandler, and null is passed through unchanged. The
 * nine child builders follow in the constructor's order: location, barber, service, time, payment
 * information, WelteMex, promo code, confirmation and required info.
 */
internal fun BookingRouter(
    buildParams: BuildParams<BookingBuilder.Params>,
    routerConfiguration: TransitionHandler<BookingRouter.Configuration>?,
    locationBuilder: ChooseLocationBuilder,
    barberBuilder: ChooseBarberBuilder,
    serviceBuilder: ChooseServiceBuilder,
    timeBuilder: ChooseTimeBuilder,
    paymentInformationBuilder: PaymentInformationBuilder,
    welteMexBuilder: WelteMexBuilder,
    promoCodeBuilder: AddPromoCodeBuilder2,
    bookingConfirmationBuilder: BookingConfirmationBuilder,
    requiredInfoBuilder: RequiredInfoBuilder
): BookingRouter = BookingRouter(
    buildParams,
    routerConfiguration,
    locationBuilder,
    barberBuilder,
    serviceBuilder,
    timeBuilder,
    paymentInformationBuilder,
    welteMexBuilder,
    promoCodeBuilder,
    bookingConfirmationBuilder,
    requiredInfoBuilder
)

/**
 * processingViewRouter is the view factory that creates the ProcessingView inside a parent
 * ViewGroup. BookingNode hands presenter to its base node and also keeps it as the interactor,
 * which gets the first chance to consume a back press.
 */
internal fun BookingNode(
    params: BuildParams<BookingBuilder.Params>,
    processingViewRouter: (ViewGroup) -> ProcessingView,
    router: BookingRouter,
    presenter: BookingPresenter
): BookingNode = BookingNode(params, processingViewRouter, router, presenter)

/**
 * Each builder function from here down takes one dependencies object, whose type differs per
 * builder (a presenter, view model, contract dependencies or component), and passes it straight to
 * the constructor.
 */
internal fun ChooseLocationBuilder(dependencies: ChooseLocationContract.Presenter): ChooseLocationBuilder = ChooseLocationBuilder(dependencies)

internal fun ChooseBarberBuilder(dependencies: ChooseBarberContract.Presenter): ChooseBarberBuilder = ChooseBarberBuilder(dependencies)

internal fun ChooseServiceBuilder(dependencies: ChooseServiceView2.ChooseServiceViewModel): ChooseServiceBuilder = ChooseServiceBuilder(dependencies)

internal fun ChooseTimeBuilder(dependencies: ChooseTimeContract.ChooseTimeDependencies): ChooseTimeBuilder = ChooseTimeBuilder(dependencies)

internal fun PaymentInformationBuilder(dependencies: TipContract.Presenter): PaymentInformationBuilder = PaymentInformationBuilder(dependencies)

internal fun WelteMexBuilder(dependencies: WelteMexContract.Dependencies): WelteMexBuilder = WelteMexBuilder(dependencies)

internal fun AddPromoCodeBuilder2(dependencies: AddPromoCodeDependency): AddPromoCodeBuilder2 = AddPromoCodeBuilder2(dependencies)

internal fun BookingConfirmationBuilder(dependencies: BookingConfirmationInteractor.BookingConfirmationComponent): BookingConfirmationBuilder =
    BookingConfirmationBuilder(dependencies)

internal fun RequiredInfoBuilder(dependencies: RequiredInfoComponent): RequiredInfoBuilder = RequiredInfoBuilder(dependencies)

/**
 * All nine scope dependency factories from here down share this shape. Each takes a parent
 * Toothpick scope plus the booking presenter under the name actions, and passes both to the
 * constructor in that order.
 */
internal fun PermissionScopeDependencies(parentScope: Scope, actions: BookingPresenter): PermissionScopeDependencies =
    PermissionScopeDependencies(parentScope, actions)

internal fun VerificationScopeDependencies(parentScope: Scope, actions: BookingPresenter): VerificationScopeDependencies =
    VerificationScopeDependencies(parentScope, actions)

internal fun FormScopeDependencies(parentScope: Scope, actions: BookingPresenter): FormScopeDependencies =
    FormScopeDependencies(parentScope, actions)

internal fun BookingScopeDependencies(parentScope: Scope, actions: BookingPresenter): BookingScopeDependencies =
    BookingScopeDependencies(parentScope, actions)

internal fun SelectionScopeDependencies(parentScope: Scope, actions: BookingPresenter): SelectionScopeDependencies =
    SelectionScopeDependencies(parentScope, actions)

internal fun PaymentDependencies(parentScope: Scope, actions: BookingPresenter): PaymentDependencies =
    PaymentDependencies(parentScope, actions)

internal fun ScheduleDependencies(parentScope: Scope, actions: BookingPresenter): ScheduleDependencies =
    ScheduleDependencies(parentScope, actions)

internal fun BookingDependencies(parentScope: Scope, actions: BookingPresenter): BookingDependencies =
    BookingDependencies(parentScope, actions)

internal fun ConfirmationDependencies(parentScope: Scope, actions: BookingPresenter): ConfirmationDependencies =
    ConfirmationDependencies(parentScope, actions)
