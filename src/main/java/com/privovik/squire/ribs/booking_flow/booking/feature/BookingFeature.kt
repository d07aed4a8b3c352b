/*
 * Runs a booking flow as an MVICore actor-reducer feature. The UI sends wishes, and the feature
 * adds one SetLocation wish at start when a shop was already chosen. WishHandler turns each wish
 * into an Observable of effects: it either wraps the wish in Effect.Execute or calls repositories
 * and APIs for shop details, price validation, booking, waiting-list entry, rebook services,
 * consent and customer details. EffectReducer folds each effect into an immutable State, and
 * EventMapper turns some effects into one-off events. Network calls run on the io scheduler and
 * deliver on the Android main thread, and most failures come back as effects rather than stream
 * errors.
 */
package com.privovik.squire.ribs.booking_flow.booking.feature

import analytics3.AnalyticsService
import app.booking2.BookingBuilder
import com.privovik.entities.Appointment
import com.privovik.entities.Barber
import com.privovik.entities.Customer
import com.privovik.entities.Professional
import com.privovik.entities.Service
import com.privovik.entities.Shop
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.consent.Consent
import com.privovik.squire.data.features.consent.ConsentRepository
import com.privovik.squire.data.network.apis.AppointmentsApi
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.network.requests.AddToWaitingListRequest
import com.privovik.squire.data.network.requests.ConsentRequest
import com.privovik.squire.data.network.requests.NewAppointmentRequest
import com.privovik.squire.data.network.requests.NewCustomerRequest
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.ServiceRepository
import com.privovik.squire.data.repositories.WaitingListRepository
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.ValidationResult
import com.privovik.squire.ribs.booking_flow.marketing_consent.ConsentResult
import remoteconfig.ConfigProvider
import app.main.ErrorReporter
import toggles.FeatureToggles
import toothpick.InjectConstructor
import java.time.LocalDate
import java.util.Date

/**
 * The superclass gets the initial state, the startup wish source, the actor, the reducer and the
 * event mapper, in that order. Only the reservation toggle in the initial state is computed here.
 * It is read from FeatureToggles once, at construction, so a later remote config change does not
 * reach a feature that already exists.
 */
@InjectConstructor
class BookingFeature(
    params: BookingBuilder.Params,
    api: AppointmentsApi,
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
    errorShower: ErrorReporter
) : com.badoo.mvicore.feature.ActorReducerFeature<BookingFeature.Wish, BookingFeature.Effect, BookingFeature.State, BookingFeature.Event>(
    State(bookNoPayFeatureToggleOn = FeatureToggles.isEnabled(5, configProvider)),
    LocationWishSource(analyticsService, params.locationInfo),
    WishHandler(
        api,
        waitingListRepository,
        locationsRepository,
        appointmentRepository,
        customerRepository,
        barberRepository,
        serviceRepository,
        consentRepository,
        errorDelegate,
        analyticsService,
        errorShower
    ),
    EffectReducer(),
    EventMapper()
) {

    data class State(
        @JvmField
        val processing: Boolean = false,
        @JvmField
        val validating: Boolean = false,
        @JvmField
        val userAuthorized: Boolean = false,
        @JvmField
        val shop: Shop? = null,
        @JvmField
        val barber: Barber? = null,
        @JvmField
        val anyBarberId: String? = null,
        @JvmField
        val anyBarber: Barber? = null,
        @JvmField
        val services: Set<Service> = setOf(),
        @JvmField
        val dateTime: Date? = null,
        @JvmField
        val waitingListDate: LocalDate? = null,
        @JvmField
        val customer: Customer? = null,
        val tipPercentage: Int? = null,
        @JvmField
        val appliedPromo: String? = null,
        val customTipAmount: Int? = null,
        val paymentCardStripeToken: String? = null,
        val paymentCardId: String? = null,
        val isGooglePay: Boolean = false,
        @JvmField
        val appt: Appointment? = null,
        @JvmField
        val failed: Boolean = false,
        @JvmField
        val failThrowable: Throwable? = null,
        @JvmField
        val processed: Boolean = false,
        @JvmField
        val validationResult: ValidationResult? = null,
        @JvmField
        val canPayWithGoogle: Boolean = false,
        val consent: Consent? = null,
        val consentResult: ConsentResult? = null,
        val reserveOptionSelected: Boolean = false,
        val bookNoPayFeatureToggleOn: Boolean = false,
        val isRebooking: Boolean = false,
    ) {
        // Because @JvmField properties get no generated getter, these explicit functions give Java
        // callers getter-style access without a JVM signature clash; properties without @JvmField
        // already have generated getters.
        fun getValidating(): Boolean = validating

        fun getUserAuthorized(): Boolean = userAuthorized

        fun getShop(): Shop? = shop

        fun getAnyBarberId(): String? = anyBarberId

        fun getAnyBarber(): Barber? = anyBarber

        fun getDateTime(): Date? = dateTime

        fun getWaitingListDate(): LocalDate? = waitingListDate

        fun getCustomer(): Customer? = customer

        fun getFailed(): Boolean = failed

        fun getValidationResult(): ValidationResult? = validationResult

        fun getCanPayWithGoogle(): Boolean = canPayWithGoogle


        /**
         * Determine whether the appointment is eligible for full payment or reserve booking.
         * If any booked service requires up front payment, the user must pay in full.
         * If not, the barber, or shop will supersede that setting and the user is allowed to book and reserve on site.
         *  */
        fun getReservationMode(): ReservationMode {
            // none is true for an empty collection, so with no services selected this is true and
            // prepayment does not block reserving.
            val bookAndReserve = services.none { it.requiresPrepaid }
            // An explicitly chosen barber wins; anyBarber is consulted only when barber is null,
            // and a missing barber or a null bookNoPay counts as not allowing.
            val barberAllowsReserve = (barber ?: anyBarber)?.bookNoPay == true
            val shopAllowsReserve = shop?.allowBookAndReserve == true
            // Branches are tried top to bottom. Example: toggle on, no prepaid service, shop
            // allowBookAndReserve true and barber bookNoPay true gives ReservationWithPaymentInfo,
            // because the shop branch matches before the barber branch; toggle off gives
            // ReservationForbidden whatever the rest says.
            return when {
                !bookNoPayFeatureToggleOn -> ReservationMode.ReservationForbidden
                // If any booked services requires up front payment, the user must pay up front.
                !bookAndReserve -> ReservationMode.ReservationForbidden
                // Now we check the preference of the shop and barber to determine the reservation mode
                shopAllowsReserve -> ReservationMode.ReservationWithPaymentInfo
                // Reached only when the shop does not allow it. Example: shop allowBookAndReserve
                // false or null and barber bookNoPay true gives ReservationWithoutPaymentInfo.
                barberAllowsReserve -> ReservationMode.ReservationWithoutPaymentInfo
                else -> ReservationMode.ReservationForbidden
            }
        }

        // Replaces the generated data-class toString and writes out each constructor field by hand
        // in declaration order, so a field added to State must also be added here to appear in
        // logs.
        override fun toString(): String {
            return "State(processing=$processing, validating=$validating, userAuthorized=$userAuthorized, shop=$shop, barber=$barber, anyBarberId=$anyBarberId, anyBarber=$anyBarber, services=$services, dateTime=$dateTime, waitingListDate=$waitingListDate, customer=$customer, tipPercentage=$tipPercentage, appliedPromo=$appliedPromo, customTipAmount=$customTipAmount, paymentCardStripeToken=$paymentCardStripeToken, paymentCardId=$paymentCardId, isGooglePay=$isGooglePay, appt=$appt, failed=$failed, failThrowable=$failThrowable, processed=$processed, validationResult=$validationResult, canPayWithGoogle=$canPayWithGoogle, consent=$consent, consentResult=$consentResult, reserveOptionSelected=$reserveOptionSelected, bookNoPayFeatureToggleOn=$bookNoPayFeatureToggleOn, isRebooking=$isRebooking)"
        }


    }


    /**
     * Inputs to the feature. Many of them only record a value and reach the reducer as
     * Effect.Execute. SetLocation, SetServices, SetDateTime, the tip and promo wishes,
     * SubmitBooking, ConfirmBooking, SetApptForRebook, LoadConsent and
     * UpdateCustomerRequiredInformation also start network work in WishHandler.
     */
    sealed class Wish {
        /**
         * Used both from outside and by LocationWishSource at start; the shop given here is shown
         * at once and is then replaced by the fetched copy.
         */
        data class SetLocation(val shop: Shop) : Wish()
        /**
         * A null barber is passed through as is, and it still clears anyBarberId and anyBarber in
         * the reducer.
         */
        data class SetBarber(val barber: Barber?) : Wish()
        data class SetServices(val services: Set<Service>) : Wish()
        /**
         * A non-empty anyBarberId makes the handler look up that barber among the shop's
         * professionals before the date is stored.
         */
        data class SetDateTime(val dateTime: Date?, val anyBarberId: String?) : Wish()
        /**
         * Selects waiting-list booking: once this date is set, book() adds the customer to the
         * waiting list instead of creating an appointment.
         */
        data class SetWaitingListDate(val date: LocalDate) : Wish()
        /**
         * On each SetCustomer the three payment fields overwrite state, while the customer itself
         * is replaced only when state has none.
         */
        data class SetCustomer(
            val customer: Customer?,
            val paymentCardStripeToken: String? = null,
            val paymentCardId: String? = null,
            val isGooglePay: Boolean = false
        ) : Wish()

        /**
         * A percentage tip; it clears customTipAmount and triggers a price validation.
         */
        data class SetTipAmount(val tipPercentage: Int) : Wish()
        /**
         * An absolute tip amount; it clears tipPercentage, and the validation request then carries
         * this amount instead of a percentage.
         */
        data class SetCustomTip(val tipAmount: Int) : Wish()
        data class SetPromo(val promo: String?, val promoAmount: Int) : Wish()

        /**
         * True when the user chose to reserve instead of paying now; book() combines it with
         * getReservationMode to choose between the pay-at-shop flag and the reserve-with-card
         * flag.
         */
        data class SetShouldPayOrJustReserve(
            val reserveOptionSelected: Boolean
        ) : Wish()

        /**
         * SubmitBooking and ConfirmBooking are handled alike: both run book() on the current
         * state, and the reducer leaves state unchanged for either.
         */
        object SubmitBooking : Wish()

        object ConfirmBooking : Wish()
        object StartProcessing : Wish()
        object ResetBooking : Wish()
        object ClearFailure : Wish()
        /**
         * Sets failed to true with a null failThrowable, unlike BookFailed, which keeps the
         * throwable.
         */
        object ReportFailure : Wish()

        /**
         * Starts a rebook from an earlier appointment: the handler reloads that shop's and
         * barber's services, and success sets barber, services and isRebooking.
         */
        data class SetApptForRebook(val appt: Appointment) : Wish()

        data class CanPayWithGoogle(val canPay: Boolean) : Wish()
        /**
         * The value chooses between the authorized and anonymous create-appointment endpoints in
         * book(); sending the value already held emits nothing.
         */
        data class UpdateAuthorizeState(val authorized: Boolean) : Wish()

        /**
         * Loads consent for the current shop, by customer id when a customer is known and with an
         * empty ConsentRequest otherwise.
         */
        object LoadConsent : Wish()
        data class SetConsentResults(val agreementResult: ConsentResult) : Wish()

        /**
         * Sent to the customer repository; success stores the repository's current customer in
         * state and publishes the profile state as an event.
         */
        data class UpdateCustomerRequiredInformation(
            val firstName: String,
            val lastName: String,
            val phone: String,
            val email: String
        ) : Wish()
    }

    /**
     * Effects are the only way State changes. Execute carries a wish whose only result is a state
     * copy; the others report the start or result of asynchronous work.
     */
    sealed class Effect {
        object StartedValidating : Effect()
        data class Validated(val validationResult: ValidationResult) : Effect()

        object StartedProcessing : Effect()
        data class BookFailed(val throwable: Throwable) : Effect()
        data class BookDiscountConflict(val throwable: Throwable) : Effect()
        /**
         * Emitted after AppointmentCreated for the same appointment; it stores appt and ends
         * processing.
         */
        data class Booked(val appt: Appointment) : Effect()

        data class AppointmentCreated(val appt: Appointment) : Effect()

        /**
         * Carries the waiting-list record as an Appointment, which is stored in appt the same way
         * a booked appointment is.
         */
        data class AddedToWaitingList(val waitingListRecord: Appointment) : Effect()
        data class ValidationFailed(val throwable: Throwable) : Effect()
        /**
         * Lets a wish reach the reducer unchanged, so its state change is written once, in the
         * reducer's nested when.
         */
        data class Execute(val wish: Wish) : Effect()
        data class SetShop(val shop: Shop) : Effect()
        data class SetAnyBarber(val barber: Barber?) : Effect()
        data class CustomerRequiredInformationUpdated(
            val customer: Customer,
            val profileState: ApptByConfirmationResponse.ProfileState
        ) : Effect()

        data class CustomerRequiredInformationUpdateFailed(val throwable: Throwable) : Effect()

        data class SetConsentNotifications(val consent: Consent) : Effect()

        /**
         * Carries only the services that are still offered and were in the previous appointment,
         * not the full list that was loaded.
         */
        data class RebookSetupSucceeded(
            val appt: Appointment,
            val services: Set<Service>
        ) :
            Effect()

        data class RebookSetupFailed(val throwable: Throwable) : Effect()

    }


    /**
     * Pure apart from logging on BookFailed. Both the outer when over effects and the nested when
     * over wishes are expressions with no else branch, so a new Wish or Effect subclass will not
     * compile until it is handled here.
     */
    class EffectReducer : (State, Effect) -> State {
        /**
         * For a normal booking, book() emits AppointmentCreated before Booked. The first sets
         * processed while processing is still true; the second stores appt and sets processing to
         * false. Waiting-list bookings skip processed and arrive as AddedToWaitingList.
         */
        override fun invoke(state: State, effect: Effect): State {
            // Setting a waiting-list date also drops appliedPromo, and going back to a dateTime
            // does not restore it, so the promo has to be applied again after switching modes.
            val newState = when (effect) {
                is Effect.Execute -> when (val wish = effect.wish) {
                    is Wish.SetBarber -> state.copy(
                        barber = wish.barber,
                        anyBarberId = null,
                        anyBarber = null
                    )

                    is Wish.SetServices -> state.copy(services = wish.services)
                    is Wish.SetDateTime -> state.copy(
                        anyBarberId = wish.anyBarberId,
                        dateTime = wish.dateTime,
                        waitingListDate = null
                    )

                    is Wish.SetWaitingListDate -> state.copy(
                        waitingListDate = wish.date,
                        dateTime = null,
                        appliedPromo = null
                    )

                    is Wish.SetCustomer -> state.copy(
                        customer = state.customer ?: wish.customer, // keep the previous value if exists
                        paymentCardStripeToken = wish.paymentCardStripeToken,
                        paymentCardId = wish.paymentCardId,
                        isGooglePay = wish.isGooglePay
                    )

                    is Wish.SetTipAmount -> state.copy(
                        tipPercentage = wish.tipPercentage,
                        customTipAmount = null,
                    )

                    is Wish.SetCustomTip -> state.copy(
                        tipPercentage = null,
                        customTipAmount = wish.tipAmount,
                    )

                    is Wish.SetPromo -> state.copy(appliedPromo = wish.promo)
                    is Wish.SubmitBooking -> state
                    is Wish.ConfirmBooking -> state
                    is Wish.ClearFailure -> state.copy(
                        processing = false,
                        failed = false,
                        failThrowable = null
                    )

                    is Wish.ReportFailure -> state.copy(
                        processing = false,
                        failed = true,
                        failThrowable = null
                    )

                    is Wish.StartProcessing -> state.copy(
                        processing = true,
                        failed = false,
                        failThrowable = null
                    )

                    is Wish.ResetBooking -> {
                        // A reset keeps only authorization, shop, customer, the Google Pay
                        // capability and the feature toggle. Every other field goes back to its
                        // constructor default.
                        State(
                            userAuthorized = state.userAuthorized,
                            shop = state.shop,
                            customer = state.customer,
                            canPayWithGoogle = state.canPayWithGoogle,
                            bookNoPayFeatureToggleOn = state.bookNoPayFeatureToggleOn
                        )
                    }

                    is Wish.SetApptForRebook -> state.copy(
                        barber = wish.appt.barber,
                        anyBarberId = null,
                        anyBarber = null,
                        services = wish.appt.appointmentService?.mapNotNull { it.service }
                            ?.toSet() ?: setOf(),
                        isRebooking = true,
                    )

                    is Wish.CanPayWithGoogle -> state.copy(canPayWithGoogle = wish.canPay)
                    is Wish.SetLocation -> state.copy(shop = wish.shop)
                    is Wish.UpdateAuthorizeState -> state.copy(userAuthorized = wish.authorized)
                    is Wish.SetConsentResults -> state.copy(consentResult = wish.agreementResult)
                    is Wish.SetShouldPayOrJustReserve -> state.copy(reserveOptionSelected = wish.reserveOptionSelected)
                    is Wish.UpdateCustomerRequiredInformation -> state
                    is Wish.LoadConsent -> state
                }

                is Effect.ValidationFailed -> state.copy(validating = false)
                is Effect.StartedValidating -> state.copy(validating = true)
                is Effect.StartedProcessing -> state.copy(
                    processing = true,
                    failed = false,
                    failThrowable = null
                )

                is Effect.Validated -> state.copy(
                    validating = false,
                    validationResult = effect.validationResult
                )

                is Effect.Booked -> state.copy(
                    processing = false,
                    appt = effect.appt,
                    failed = false,
                    failThrowable = null
                )

                is Effect.BookFailed -> {
                    // The throwable is logged here and kept in state; for waiting-list bookings
                    // book() has already wrapped it in WaitingListConflictThrowable, so the type
                    // of failThrowable tells the two paths apart.
                    timber.log.Timber.Forest.e(effect.throwable, "Booking failed")
                    state.copy(
                        processing = false,
                        failed = true,
                        failThrowable = effect.throwable
                    )
                }

                is Effect.BookDiscountConflict -> {
                    // A discount conflict clears processing and failure together, so the UI is
                    // told about it only through the matching BookDiscountConflict event, not
                    // through failed.
                    state.copy(
                        processing = false,
                        failed = false,
                        failThrowable = null
                    )
                }

                is Effect.AddedToWaitingList ->
                    state.copy(
                        processing = false,
                        appt = effect.waitingListRecord,
                        failed = false,
                        failThrowable = null
                    )

                is Effect.AppointmentCreated -> state.copy(processed = true)
                is Effect.SetShop -> state.copy(shop = effect.shop)
                is Effect.CustomerRequiredInformationUpdateFailed -> state.copy(processing = false)
                is Effect.CustomerRequiredInformationUpdated -> state.copy(
                    processing = false,
                    customer = effect.customer
                )

                is Effect.SetConsentNotifications -> state.copy(consent = effect.consent)
                is Effect.SetAnyBarber -> state.copy(anyBarber = effect.barber, barber = null)
                is Effect.RebookSetupSucceeded -> state.copy(
                    anyBarberId = null,
                    anyBarber = null,
                    services = effect.services,
                    barber = effect.appt.barber,
                    isRebooking = true
                )

                is Effect.RebookSetupFailed -> state
            }
            return newState
        }

    }

    /**
     * One-off notifications for listeners, separate from state, for outcomes that need a single
     * reaction such as navigation or a message.
     */
    sealed class Event {
        data class AppointmentCreated(val appointment: Appointment) : Event()
        object ValidationFailed : Event()
        data class BookDiscountConflict(val throwable: Throwable) : Event()
        data class CustomerRequiredInformationUpdated(
            val customer: Customer,
            val profileState: ApptByConfirmationResponse.ProfileState
        ) : Event()

        data class CustomerRequiredInformationUpdateFailed(val throwable: Throwable) : Event()
        object RebookSetupSucceeded : Event()
        data class RebookSetupFailed(val throwable: Throwable) : Event()
    }

    /**
     * Looks only at the effect; the wish and new state are ignored. Effects not listed map to
     * null, which means no event. AppointmentCreated is the effect that maps to an event for a new
     * appointment; the Booked effect that follows maps to none.
     */
    class EventMapper : (Wish, Effect, State) -> Event? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Event? = when (effect) {
            is Effect.CustomerRequiredInformationUpdateFailed -> Event.CustomerRequiredInformationUpdateFailed(
                effect.throwable
            )

            is Effect.CustomerRequiredInformationUpdated -> Event.CustomerRequiredInformationUpdated(
                effect.customer,
                effect.profileState
            )

            is Effect.AppointmentCreated -> Event.AppointmentCreated(effect.appt)
            is Effect.ValidationFailed -> Event.ValidationFailed
            is Effect.BookDiscountConflict -> Event.BookDiscountConflict(effect.throwable)
            is Effect.RebookSetupSucceeded -> Event.RebookSetupSucceeded
            is Effect.RebookSetupFailed -> Event.RebookSetupFailed(effect.throwable)
            else -> null
        }
    }

    /**
     * The actor: for each wish it returns an Observable of effects built from the state as it was
     * when the wish arrived. None of the effects of that wish have been reduced yet, so values
     * carried by the wish are passed on explicitly rather than read back from state.
     */
    class WishHandler(
        val appointmentsApi: AppointmentsApi,
        val waitingListRepository: WaitingListRepository,
        val locationsRepository: LocationsRepository,
        val appointmentRepository: AppointmentRepository,
        val customerRepository: CustomerRepository,
        val barberRepository: BarberRepository,
        val serviceRepository: ServiceRepository,
        val consentRepository: ConsentRepository,
        val errorDelegate: ErrorDelegate,
        val analyticsService: AnalyticsService,
        val errorShower: ErrorReporter
    ) : (State, Wish) -> io.reactivex.Observable<Effect> {
        /**
         * Builds the validation request from state. Services, promo and tip default to their state
         * values, but callers override the one their wish just changed, because that change is
         * still only queued as an Execute effect and is not yet in the state passed here.
         */
        private fun calculate(
            state: State,
            services: Iterable<Service> = state.services,
            promoCode: String? = state.appliedPromo,
            tipPercentage: Int? = state.tipPercentage,
            customTip: Int? = state.customTipAmount
        ): io.reactivex.Observable<Effect> {
            // Same barber rule as book(): the explicit barber's id first, else the any-barber id;
            // with neither, barberId is sent as null.
            val barberId = state.barber?.id ?: state.anyBarberId
            // With no shop the shopId is an empty string. Each service is sent as a one-entry map
            // keyed "id", and includeWaitingListFee is true exactly when a waiting-list day is
            // set.
            val validate = AppointmentForValidation(
                customerId = state.customer?.id,
                barberId = barberId,
                shopId = state.shop?.id ?: "",
                customTipAmount = customTip,
                promoCode = promoCode,
                services = services.map { mapOf("id" to it.id) },
                includeWaitingListFee = state.waitingListDate != null
            ).apply {
                // Without a custom tip the predefined percentage is validated
                if (customTip == null) {
                    // Example: SetTipAmount(15) calls calculate with customTip null and
                    // tipPercentage 15, so the request carries customTipAmount 0 and
                    // predefinedTipPercentage 15. With SetCustomTip(500) this block is skipped and
                    // customTipAmount stays 500.
                    customTipAmount = 0
                    predefinedTipPercentage = tipPercentage
                }
            }
            // Runs the validation call on the io scheduler, delivers on the main thread and turns
            // the response into Validated. The internal ObservableMap operator is built directly,
            // which is what map does.
            val validated = io.reactivex.internal.operators.observable.ObservableMap(
                appointmentRepository.api.validateAppointment(validate).toObservable()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ) { result: ValidationResult -> Effect.Validated(result) }
                .cast(Effect::class.java)
            // Errors are printed and turned into ValidationFailed, so the stream still completes
            // normally. StartedValidating is emitted first, so validating is true before the
            // request and false again after either outcome.
            return io.reactivex.internal.operators.observable.ObservableOnErrorReturn(
                validated.doOnError { it.printStackTrace() }
            ) { throwable: Throwable -> Effect.ValidationFailed(throwable) }
                .startWith(Effect.StartedValidating)
        }

        /**
         * Creates the booking or waiting-list entry from state. It always emits StartedProcessing
         * first; success then gives AddedToWaitingList, or AppointmentCreated followed by Booked,
         * and any failure gives one BookFailed.
         */
        fun book(state: State): io.reactivex.Observable<Effect> {
            val single: io.reactivex.Single<Appointment>

            // The path is chosen by waitingListDate alone; because the reducer keeps it and
            // dateTime exclusive, a state holds data for only one of the two paths.
            val bookingForWaitingList = state.waitingListDate != null
            // Both flags need the reserve option selected, and the single reservation mode decides
            // which one is set, so at most one is true. Example: reserve selected with mode
            // ReservationWithPaymentInfo gives bookByReservingTicket true and bookByPayingAtShop
            // false; reserve not selected gives both false.
            val bookByPayingAtShop =
                state.reserveOptionSelected && state.getReservationMode() == ReservationMode.ReservationWithoutPaymentInfo
            val bookByReservingTicket =
                state.reserveOptionSelected && state.getReservationMode() == ReservationMode.ReservationWithPaymentInfo
            if (bookingForWaitingList) {
                // The waiting-list request copies the customer's contact fields one by one, uses
                // only the explicit barber's id and sends customTipAmount as the tip. Its last two
                // arguments are positional, so they bind to the constructor parameters at those
                // positions.
                val customer = state.customer
                single = io.reactivex.internal.operators.single.SingleMap(
                    waitingListRepository.api.addToWaitingList(
                        AddToWaitingListRequest(
                            firstName = customer?.firstName,
                            lastName = customer?.lastName,
                            phone = customer?.phone,
                            email = customer?.email,
                            shopId = state.shop?.id,
                            barberId = state.barber?.id,
                            day = state.waitingListDate,
                            tipAmount = state.customTipAmount,
                            serviceIds = state.services.map { it.id },
                            isGooglePay = state.isGooglePay,
                            paymentToken = state.paymentCardStripeToken,
                            promoCode = state.appliedPromo,
                            platform = "Branded Android",
                            bookByPayingAtShop,
                            bookByReservingTicket,
                        )
                    )
                ) { response: Appointment -> response }
            } else {
                // With neither an explicit barber nor an any-barber id, no request is made: single
                // becomes an error single, and the chain below turns it into BookFailed.
                val id = state.barber?.id ?: state.anyBarberId
                if (id == null) {
                    val errorMessage =
                        RuntimeException("Barber id should not be null")
                    single =
                        io.reactivex.internal.operators.single.SingleError(io.reactivex.internal.functions.Functions.justCallable(errorMessage))
                } else {

                    val customer = state.customer
                    // Empty customer ids and payment strings become null through takeIf. The tip
                    // is null when reserving; otherwise it is the tipTotal from the last
                    // validation result, so the amount sent is whatever was last validated.
                    // bookedWithAnyBarber is true whenever anyBarberId is set.
                    val request = NewAppointmentRequest(
                        customerId = customer?.id?.takeIf { it.isNotEmpty() },
                        customer = customer?.let { NewCustomerRequest(it) },
                        barberId = id,
                        appointment_service = state.services.map {
                            hashMapOf(
                                "serviceId" to it.id
                            )
                        },
                        dateTime = state.dateTime,
                        tipAmount = if (state.reserveOptionSelected) null else state.validationResult?.tipTotal,
                        paymentToken = state.paymentCardStripeToken?.takeIf { it.isNotEmpty() },
                        paymentCardId = state.paymentCardId?.takeIf { it.isNotEmpty() },
                        platform = "Branded Android",
                        isGooglePay = state.isGooglePay,
                        promoCode = state.appliedPromo,
                        bookedWithAnyBarber = state.anyBarberId != null,
                        bookNoPay = bookByPayingAtShop,
                        isReservation = bookByReservingTicket,
                    )

                    // Signed-in users go through the authorized endpoint; others go through the
                    // anonymous one, which gets the customer details in the request.
                    val bookingRequest = if (state.userAuthorized) {
                        appointmentsApi.createAppointmentAuthorized(request)
                    } else {
                        appointmentsApi.createAppointment(request)
                    }
                    // Prints the stack trace of a failed create request; the success callback does
                    // nothing.
                    single = io.reactivex.internal.operators.single.SingleDoOnError(io.reactivex.internal.operators.single.SingleDoOnSuccess(bookingRequest) { }) { it.printStackTrace() }
                }
            }


            // Analytics fire only on success, with whether a dateTime was set (false for
            // waiting-list entries) and the number of selected services.
            val tracked = io.reactivex.internal.operators.single.SingleDoOnSuccess(single) {
                analyticsService.trackBookingCompleted(state.dateTime != null, state.services.size)
            }
            // concatWith keeps AppointmentCreated ahead of Booked. Any failure, whether the barber
            // check, the network or the mapping, is turned into one BookFailed, and waiting-list
            // failures are wrapped in WaitingListConflictThrowable. startWith puts
            // StartedProcessing ahead of everything.
            return io.reactivex.internal.operators.mixed.SingleFlatMapObservable(tracked) { appointment: Appointment ->
                if (bookingForWaitingList) {
                    io.reactivex.internal.operators.observable.ObservableJust<Effect>(Effect.AddedToWaitingList(appointment))
                } else {
                    io.reactivex.internal.operators.observable.ObservableJust<Effect>(Effect.AppointmentCreated(appointment))
                        .concatWith(io.reactivex.internal.operators.observable.ObservableJust<Effect>(Effect.Booked(appointment)))
                }
            }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .cast(Effect::class.java)
                .onErrorResumeNext { throwable: Throwable ->
                    io.reactivex.internal.operators.observable.ObservableJust<Effect>(
                        Effect.BookFailed(
                            if (bookingForWaitingList) WaitingListConflictThrowable(throwable) else throwable
                        )
                    )
                }
                .startWith(Effect.StartedProcessing)
                .doOnError { exception -> exception.printStackTrace() }
        }

        /**
         * Dispatches each wish; the when is an expression without else, so every Wish subclass
         * needs a branch here.
         */
        override fun invoke(state: State, wish: Wish): io.reactivex.Observable<Effect> {
            return when (wish) {
                is Wish.SetLocation -> {
                    // The shop carried by the wish is set at once through startWith, then replaced
                    // by the fetched copy. A fetch error is swallowed, so the shop from the wish
                    // stays in state.
                    locationsRepository.api.getShop(wish.shop.id).toObservable()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map<Effect> { shop: Shop -> Effect.SetShop(shop) }
                        .onErrorResumeNext { _: Throwable -> io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<Effect> }
                        .startWith(Effect.SetShop(wish.shop))
                }

                is Wish.SetBarber, is Wish.SetCustomer -> {
                    // These wishes only change state, so they pass straight to the reducer.
                    io.reactivex.internal.operators.observable.ObservableJust(Effect.Execute(wish))
                }

                is Wish.SetServices -> {
                    // Emission order is Execute, which stores the services, then
                    // StartedValidating, then Validated or ValidationFailed. The wish's services
                    // are passed because state still holds the old set.
                    calculate(state, wish.services)
                        .startWith(Effect.Execute(wish))
                }

                is Wish.SetDateTime -> {
                    // Needs a shop in state; the !! throws when there is none.
                    val shopId = state.shop!!.id
                    val anyBarberId = wish.anyBarberId
                    // With an any-barber id, the shop's professionals are fetched, the barber
                    // entries matching that id are kept, and the first one, or null, becomes
                    // SetAnyBarber. Example: no professional has the id, so SetAnyBarber(null)
                    // clears both barber and anyBarber.
                    val barberResponse: io.reactivex.Observable<Effect> =
                        if (anyBarberId.isNullOrEmpty()) io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<Effect> else {
                            barberRepository.fetchBarbers(shopId)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .map { barbers: List<Professional> -> barbers.mapNotNull { it.barber }.filter { it.id == anyBarberId } }
                                .map { barbers: List<Barber> -> Effect.SetAnyBarber(barbers.firstOrNull()) }
                        }
                    // SetAnyBarber is reduced before Execute(SetDateTime), so the date and
                    // anyBarberId are stored after the barber fields are settled. With no
                    // any-barber id only Execute is emitted.
                    barberResponse.concatWith(io.reactivex.internal.operators.observable.ObservableJust(Effect.Execute(wish)))
                }

                is Wish.SetWaitingListDate -> {
                    // No validation runs here; the waiting-list fee flag is read by the next
                    // calculate call.
                    io.reactivex.internal.operators.observable.ObservableJust(Effect.Execute(wish))
                }

                is Wish.SetTipAmount -> {
                    // Emission order is StartedValidating, Execute(wish), then calculate's own
                    // StartedValidating and its result. A null customTip makes calculate validate
                    // the percentage.
                    calculate(state, tipPercentage = wish.tipPercentage, customTip = null)
                        .startWith(Effect.Execute(wish)).startWith(Effect.StartedValidating)
                }

                is Wish.SetCustomTip -> {
                    // Only the custom amount is passed; when customTip is non-null, calculate does
                    // not set a percentage on the request.
                    calculate(state, customTip = wish.tipAmount)
                        .startWith(Effect.Execute(wish))
                }

                is Wish.SetPromo -> {
                    // A null promo is passed on as it is, so validation then runs without a promo
                    // code.
                    calculate(state, promoCode = wish.promo)
                        .startWith(Effect.Execute(wish))
                }

                is Wish.SubmitBooking, is Wish.ConfirmBooking -> book(state)

                is Wish.ClearFailure, is Wish.ReportFailure, is Wish.StartProcessing, is Wish.ResetBooking -> io.reactivex.internal.operators.observable.ObservableJust(
                    Effect.Execute(wish)
                )

                is Wish.SetApptForRebook -> serviceRepository
                    .loadServices(
                        wish.appt.shopId,
                        wish.appt.barberId
                    )
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .flatMap(
                        { services: List<Service> ->
                            // Keep only the services that were part of the previous appointment
                            val bookedIds = wish.appt.appointmentService?.mapNotNull { it.service?.id }.orEmpty()
                            // Services are reloaded for the old appointment's shop and barber and
                            // kept only when their id was in that appointment, so services no
                            // longer offered are dropped without notice. A load error becomes
                            // RebookSetupFailed, which leaves state unchanged but is published as
                            // an event.
                            io.reactivex.internal.operators.observable.ObservableJust<Effect>(
                                Effect.RebookSetupSucceeded(
                                    wish.appt,
                                    services.filter { it.id in bookedIds }.toSet()
                                )
                            )
                        }, false,
                        Integer.MAX_VALUE
                    )
                    .onErrorReturn { throwable: Throwable -> Effect.RebookSetupFailed(throwable) }

                is Wish.CanPayWithGoogle -> io.reactivex.internal.operators.observable.ObservableJust(Effect.Execute(wish))

                is Wish.UpdateAuthorizeState -> if (state.userAuthorized == wish.authorized) {
                    // Repeating the current authorization value emits no effect, so the state is
                    // not changed.
                    io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<Effect>
                } else {
                    io.reactivex.internal.operators.observable.ObservableJust(Effect.Execute(wish))
                }

                is Wish.UpdateCustomerRequiredInformation -> {
                    // StartedProcessing is emitted first. On success the customer is read back
                    // from the repository's currentCustomer, and a failure becomes
                    // CustomerRequiredInformationUpdateFailed, which ends processing.
                    customerRepository.updateCustomerRequiredInformation(
                        wish.firstName,
                        wish.lastName,
                        wish.email,
                        wish.phone
                    )
                        .toObservable()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .flatMap(
                            { profileState: ApptByConfirmationResponse.ProfileState ->
                                val customer = customerRepository.currentCustomer
                                // When the repository has no current customer, nothing follows
                                // StartedProcessing, so processing is not reset by this stream.
                                if (customer != null) {
                                    io.reactivex.internal.operators.observable.ObservableJust<Effect>(Effect.CustomerRequiredInformationUpdated(customer, profileState))
                                } else {
                                    io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<Effect>
                                }
                            }, false, Integer.MAX_VALUE
                        )
                        .onErrorReturn { throwable: Throwable -> Effect.CustomerRequiredInformationUpdateFailed(throwable) }
                        .startWith(Effect.StartedProcessing)
                }

                is Wish.LoadConsent -> {
                    // With no shop, an empty shop id is sent. Load errors are swallowed, so
                    // consent keeps its previous value.
                    val shopId = state.shop?.id ?: ""
                    val customer = state.customer
                    val consent: io.reactivex.Single<Consent> = if (customer == null) {
                        consentRepository.getConsent(shopId, ConsentRequest())
                    } else {
                        consentRepository.loadConsent(shopId, customer.id)
                    }
                    consent.toObservable()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map<Effect> { result: Consent -> Effect.SetConsentNotifications(result) }
                        .onErrorResumeNext { _: Throwable -> io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<Effect> }
                }

                is Wish.SetConsentResults -> io.reactivex.internal.operators.observable.ObservableJust(Effect.Execute(wish))

                is Wish.SetShouldPayOrJustReserve -> {
                    // Only records the choice; it affects the request the next time book() runs.
                    io.reactivex.internal.operators.observable.ObservableJust(
                        Effect.Execute(wish)
                    )
                }
            }
        }

    }

    /**
     * Startup wish source: emits one SetLocation when the builder supplied a chosen shop, and
     * nothing when the user still has to pick a location.
     */
    class LocationWishSource(
        val analyticsService: AnalyticsService,
        val locationInfo: BookingBuilder.LocationInfo
    ) : () -> io.reactivex.Observable<Wish> {
        override fun invoke(): io.reactivex.Observable<Wish> {
            return when (locationInfo) {
                is BookingBuilder.LocationInfo.SelectedLocation -> io.reactivex.internal.operators.observable.ObservableJust(
                    Wish.SetLocation(
                        locationInfo.shop
                    )
                )
                is BookingBuilder.LocationInfo.ChooseLocation -> io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<Wish>
            }
        }
    }

    /**
     * Wraps the cause, which stays readable through the standard cause property. book() wraps
     * every waiting-list failure in this type, so receivers can tell waiting-list failures from
     * appointment failures by type.
     */
    class WaitingListConflictThrowable(throwable: Throwable) : Throwable(throwable)
}
