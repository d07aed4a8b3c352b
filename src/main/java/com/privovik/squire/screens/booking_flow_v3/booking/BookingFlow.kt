/*
 * Drives a booking flow as a pure reducer: `reduce` inspects the current `State` and returns an
 * `Update` holding the next state plus the effects to run. It walks the flow in a fixed order:
 * load the agreement config and cart, wait for the order to be confirmed, show the agreement
 * prompts as an overlay, then open the confirmation screen. Effects in `BookingActions` reach the
 * world only through `Deps`: they emit into sub-flow channels, call repositories or notify the
 * parent, and some feed an `Input` back to the reducer. `State` is an immutable `Parcelable` value
 * changed only through `copy`. `applyCartInfo` and `openChooseTimeFlow` are helpers that other
 * reducer code calls.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import cart.CartInfo
import app.booking.chooselocation2.LocationEvent
import app.booking.chooselocation2.LocationEventChannel
import booking.chooseservice.ChooseServiceResult
import clock.ShopDateTime
import com.privovik.alerts.AlertShower
import com.privovik.common.event.Event
import com.privovik.common.utils.AssertionException
import com.privovik.features.permissions.Permissions
import com.privovik.resources.Text
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.appointments.waiting_lists.WaitingListsRepository
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.consent.ConsentConfig
import com.privovik.squire.data.features.consent.ConsentV3Repository
import com.privovik.squire.data.features.consent.api.ConsentUpdateRequest
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPromptState
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingAgreements
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.TipInfo
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow
import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa
import app.effects.Effectful as Effect
import app.effects.EffektBuilder as EffectBuilder
import app.effects.Update
import errors.Result
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.memory.FragmentFactoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router
import overlay.OverlayRouterSelector
import routing.NavigateTo
import app.navigation.DorteRaLambda
import app.navigation.ThankYouOrTimeFactory
import timber.log.Timber
import app.booking.toolbar.CurrentScreenStateFlow
import app.booking.toolbar.OverlayState
import app.booking.toolbar.OverlayStateFlow
import app.booking.toolbar.ToolbarState
import com.privovik.mvu.v2.withEffect as next
import java.util.Objects
import javax.inject.Inject

object BookingFlow {

    //region - reducer ---------------------------------------------------------------------------------------------------------------------
    fun reduce(state: State): Update<State, Input, Deps> {
        // Each call re-derives the next step from scratch, so the order of the checks below
        // matters: the earliest missing piece decides which effects are issued.
        val orderSelection = state.orderSelection
        if (!orderSelection.isReady) {
            // An unready selection ends reduction here with the state unchanged and no effects.
            return failedRequirement(state)
        }
        val bookingInfo = state.bookingInfo
        val agreements = bookingInfo.agreements
        // With no agreements yet, the consent config and the cart info are requested together in
        // one `Update`, so neither waits for the other. The third argument asks the config effect
        // to fall back to a default when loading fails.
        return if (agreements == null) {
            Update(
                state,
                setOf(
                    BookingActions.UpdateBookingAgreementsConfig(
                        orderSelection.shop!!,
                        state.bookingInfo.customerInfo,
                        true,
                    ),
                    BookingActions.UpdateCartInfo(state.bookingInfo),
                ),
            )
        } else if (bookingInfo.priceInformation == null) {
            // Agreements exist but the price is still missing, so only the cart is refreshed; the
            // agreement config is not fetched again.
            next(state, BookingActions.UpdateCartInfo(bookingInfo))
        } else {
            // `finalBarberInfo` is filled by `applyCartInfo` from the first cart line's barber. It
            // stays null while the cart has no line or the line names no barber, so another cart
            // refresh is issued.
            val cartBarber = orderSelection.finalBarberInfo
            if (cartBarber == null) {
                next(state, BookingActions.UpdateCartInfo(bookingInfo))
            } else if (!bookingInfo.orderConfirmed) {
                // The state changes only through `BookingInfoUpdater` and no effects are issued,
                // so the flow advances only when a later input arrives.
                Update(state.updateBookingInfo(BookingInfoUpdater), emptySet())
            } else if (!agreements.complete) {
                if (!orderSelection.isReady) {
                    failedRequirement(state)
                } else {
                    // `requireNonNull` throws a `NullPointerException` with the given message when
                    // shop or timeInfo is missing, instead of reaching the prompt building below.
                    val barber = cartBarber.barber
                    val shop: Shop = Objects.requireNonNull<Shop>(orderSelection.shop, "shop must not be null")
                    val timeInfo: BookingOrderSelection.SelectedTimeInfo =
                        Objects.requireNonNull<BookingOrderSelection.SelectedTimeInfo>(orderSelection.timeInfo, "timeInfo must not be null")

                    // Prompts are added in a fixed order: age check, cancellation policy, phone
                    // consent, email consent. For example, an adults-only shop whose config asks
                    // only for phone consent yields `[MinimumAge, CancellationPolicy,
                    // ConsentPhone]`.
                    val dorteRa = ArrayList<AgreementPrompt>()
                    if (shop.adultsOnly) {
                        dorteRa.add(AgreementPrompt.MinimumAge())
                    }

                    // The date stays null when the barber does not allow customer cancellation, or
                    // when the booking is a waiting-list entry with no slot time.
                    var cancellationDate: ShopDateTime? = null
                    if (barber.canCustomerCancel) {
                        val bookingDate = when (timeInfo) {
                            is BookingOrderSelection.SelectedTimeInfo.TimeSlot -> timeInfo.time
                            // no date available for wait list
                            is BookingOrderSelection.SelectedTimeInfo.WaitingList -> null
                        }
                        if (bookingDate != null) {
                            // The deadline is the slot start moved back by the barber's notice
                            // period. For example, a 14:00 slot with `advanceCancelMinutes` of 120
                            // gives 12:00.
                            cancellationDate = ShopDateTime(bookingDate.field.minusMinutes(barber.advanceCancelMinutes))
                        }
                    }
                    // The cancellation prompt is always present; a null date still produces it.
                    dorteRa.add(AgreementPrompt.CancellationPolicy(cancellationDate))

                    // Consent
                    if (agreements.config.consentPhone) {
                        dorteRa.add(AgreementPrompt.ConsentPhone(shop))
                    }
                    if (agreements.config.consentEmail) {
                        dorteRa.add(AgreementPrompt.ConsentEmail(shop))
                    }

                    val args = BookingDorteRaArgs(dorteRa)
                    // The screen is built from the prompt args by a lambda whose result is cast to
                    // `Fragment`.
                    val dorteRaScreen = FragmentFactoryItem(args) { DorteRaLambda.INSTANCE(it) as Fragment }
                    // The prompts go through `OverlayRouterSelector`, while `openChooseTimeFlow`
                    // picks the main `deps.router`.
                    next(state, NavigateTo(dorteRaScreen, false, OverlayRouterSelector))
                }
            } else if (!(bookingInfo.orderSelection.timeInfo != null && agreements.complete)) {
                failedRequirement(state)
            } else {
                // Reached only when a barber, a confirmed order, complete agreements and a time
                // choice are all present; the current booking info is handed to the confirmation
                // screen.
                next(state, BookingActions.NavigateToConfirmationScreen(bookingInfo))
            }
        }
    }

    /**
     * Shared early exit for any broken precondition. It wraps the problem in an
     * `AssertionException`, logs it through `Timber`, and returns the untouched state with an
     * empty effect set so the caller can return it directly.
     */
    private fun failedRequirement(state: State): Update<State, Input, Deps> {
        val exception = AssertionException("Failed requirement")
        // Build type check: only non-release builds throw, release builds log and carry on
        if ("release" != "release") {
            throw exception
        }
        Timber.e(exception)
        return Update(state, emptySet())
    }
    //endregion - reducer ------------------------------------------------------------------------------------------------------------------

    //region - State data classes ----------------------------------------------------------------------------------------------------------

    @Parcelize
    data class State(
        val toolbar: Toolbar,
        val initialBookingInfo: BookingInfo,
        val bookingInfo: BookingInfo,
        val currentScreen: CurrentScreen? = null,
        val createdAppointment: Appointment? = null,
        val expandMap: Event<String>? = null,
    ) : Parcelable {
        val screenInput = ToolbarState(toolbar, bookingInfo)

        /**
         * Mirrors `bookingInfo.orderSelection`; it is recomputed whenever `bookingInfo` is
         * replaced through `copy`.
         */
        val orderSelection = bookingInfo.orderSelection

        /**
         * Returns a new `State`; the receiver is not changed, so callers must use the returned
         * value.
         */
        fun updateBookingInfo(updater: (BookingInfo) -> BookingInfo) =
            copy(bookingInfo = updater(bookingInfo))

        /**
         * The updater receives this state's order selection, which is the same object as
         * `it.orderSelection`, because `updateBookingInfo` passes the current `bookingInfo`.
         */
        fun updateOrderSelection(updater: (BookingOrderSelection) -> BookingOrderSelection) = updateBookingInfo {
            it.copy(orderSelection = updater(orderSelection))
        }

        fun updateToolbar(updater: (Toolbar) -> Toolbar) =
            copy(toolbar = updater(toolbar))
    }

    /**
     * Toolbar appearance carried in the state; `screenInput` combines it with the booking info.
     */
    @Parcelize
    data class Toolbar(
        @JvmField
        val title: Text?,
        @JvmField
        val titleColorMode: TitleColorMode,
        @JvmField
        val showProgress: Boolean,
    ) : Parcelable {
        enum class TitleColorMode {
            Normal, Gray,
        }

        fun getTitle(): Text? = title

        fun getTitleColorMode(): TitleColorMode = titleColorMode
    }
    //endregion - State data classes -------------------------------------------------------------------------------------------------------

    //region - Input classes ---------------------------------------------------------------------------------------------------------------
    sealed class Input {
        /**
         * Marker input with no data.
         */
        object Start : Input()
        data class ToolbarInputReceived(val toolbarInput: ToolbarInput) : Input()
        data class CurrentScreenInputReceived(val currentScreen: CurrentScreen) : Input()
        data class UpdateOverlayShowing(val hasOverlay: Boolean) : Input()

        /**
         * The inputs from here down wrap the output of a sub-screen or sub-flow, so the reducer
         * can react to each child through one sealed type.
         */
        data class LocationFlowOutput(val output: BookingChooseLocationFlow.Action) : Input()
        data class BarberFlowOutput(val output: BookingChooseBarberFlow.Output) : Input()
        data class ServiceOutput(val output: ChooseServiceResult) : Input()
        /**
         * `internal`, so this input can be built only inside the same module.
         */
        internal data class TimeFlowOutput(val output: BookingChooseTimeFlow.Event2) : Input()
        data class DorteRaOutput(val output: BookingDorteRa.Result) : Input()
        data class ConfirmationFlowOutput(val output: BookingConfirmFlow.ConfirmationEvent) : Input()

        data class CartOutput(val output: BookingCart.Output) : Input()
        /**
         * Both cart inputs carry the order selection they concern along with the loading flag or
         * the outcome.
         */
        data class CartInfoIsLoading(val order: BookingOrderSelection) : Input()
        data class CartInfoResult(val order: BookingOrderSelection, val result: Result<CartInfo>) : Input()

        data class ProcessingOutput(val output: BookingProcessing.Effect) : Input()
        data class ThankYouOutput(val output: PriviZa.Output) : Input()
        data class AppointmentResult(val result: Result<Appointment>) : Input()
        data class ConsentConfigResult(val result: Result<ConsentConfig>) : Input()
        data class CustomerUpdateResult(val result: Result<Customer>) : Input()
        data class BootstrapRebookFlow(val bookingOrderSelection: BookingOrderSelection) : Input()

        data class BookingMapGlobalOutput(val output: BookingMap.Navigation) : Input()
        data class BookingAboutLocationOutput(val output: BookingAboutLocation.Output) : Input()

        /**
         * Carries a live `ViewGroup`, so this input holds a view reference while it is being
         * handled.
         */
        data class ExpandBookingMap(val mapUid: String, val newParentView: ViewGroup) : Input()

        data class PermissionsOutput(val output: Permissions.Output) : Input()
    }

    sealed class ToolbarInput {
        /**
         * Defaults give a normal-coloured title with no progress indicator.
         */
        data class UpdateTitle(
            @JvmField
            val title: Text,
            @JvmField
            val titleColorMode: Toolbar.TitleColorMode = Toolbar.TitleColorMode.Normal,
            @JvmField
            val showProgress: Boolean = false,
        ) : ToolbarInput()
        data class UpdateProgress(val progress: Boolean) : ToolbarInput()
    }

    /**
     * Delegates every `MutableSharedFlow` member to one created with default settings: no replay
     * and no extra buffer. `emit` therefore suspends until all current collectors take the value,
     * and a value emitted with no collector is dropped.
     */
    class ToolbarInputs : MutableSharedFlow<ToolbarInput> by MutableSharedFlow()

    /**
     * The type `Deps.toolbarInputs` uses; `ObserveToolbarInputs` collects its `shared` flow.
     */
    class InputEventFlow {
        val shared = MutableSharedFlow<ToolbarInput>()
    }
    //endregion - Input classes ------------------------------------------------------------------------------------------------------------

    //region - Output classes --------------------------------------------------------------------------------------------------------------
    sealed class Output {
        data class AppointmentBooked(val appointment: Appointment.Booked) : Output()
        object Dismissed : Output()
        data class AppointmentAddedToWaitingList(val appointment: Appointment.WaitingList) : Output()
        object Closed : Output()
        object Finished : Output()
        object Abandoned : Output()
        /**
         * Uses `com.privovik.entities.Shop`, a different type from the imported `Shop` used
         * elsewhere in this object.
         */
        data class LocationsFilteredChanged(
            @JvmField
            val locationFilter: LocationFilter,
            @JvmField
            val locations: List<com.privovik.entities.Shop>,
        ) : Output()
    }
    //endregion - Output classes ------------------------------------------------------------------------------------------------------------

    //region - Events ----------------------------------------------------------------------------------------------------------------------
    object BookingActions {
        /**
         * A `ConsentConfig` built with both constructor flags false.
         */
        val defaultConsentConfig = ConsentConfig(false, false)

        /**
         * Sends the customer's answers to the consent prompts to the consent API.
         */
        suspend fun updateConsentPreferences(
            consentRepository: ConsentV3Repository,
            shop: Shop,
            agreements: BookingAgreements,
            customer: Customer?,
        ) {
            // Without a customer nothing is sent.
            customer
                ?: return

            // Each value is three-way: null when no prompt of that kind was shown, true when it
            // was approved, false for any other state.
            val newPhoneConsent = agreements.promptStates
                ?.find { it.prompt is AgreementPrompt.ConsentPhone }
                ?.let { it is AgreementPromptState.Approved }

            // Looks up the email prompt the same way as the phone prompt.
            val newEmailConsent = agreements.promptStates
                ?.find { it.prompt is AgreementPrompt.ConsentEmail }
                ?.let { it is AgreementPromptState.Approved }

            // The request goes out only if at least one prompt was shown. For example, an approved
            // phone prompt and no email prompt send `Promotional(null, true)`; note the
            // email-first argument order.
            if (newPhoneConsent != null || newEmailConsent != null) {
                consentRepository.api.updateNotificationsConsent(
                    shop.shopId,
                    customer.id,
                    ConsentUpdateRequest(ConsentUpdateRequest.Promotional(newEmailConsent, newPhoneConsent)),
                )
            }
        }

        /**
         * Turns every emission on the toolbar channel into `Input.ToolbarInputReceived`.
         * `getHandler` delegates to the built effect, a pattern every effect below repeats.
         */
        object ObserveToolbarInputs : Effect<Deps, Input> {
            val effect: Effect<Deps, Input.ToolbarInputReceived> = EffectBuilder().withDispatcher { deps ->
                deps.toolbarInputs.shared.map { Input.ToolbarInputReceived(it) }
            }

            override fun getHandler() = effect.getHandler()
        }

        /**
         * Wraps each current-screen value into an input, so the reducer learns which screen is
         * showing.
         */
        object ObserveCurrentScreenInputs : Effect<Deps, Input> {
            val effect: Effect<Deps, Input.CurrentScreenInputReceived> = EffectBuilder().withDispatcher { deps ->
                deps.currentScreenInput.map { Input.CurrentScreenInputReceived(it) }
            }

            override fun getHandler() = effect.getHandler()
        }

        object LoadRebookFlow : Effect<Deps, Input> {
            /**
             * Runs once on `Dispatchers.Main` and produces one `BootstrapRebookFlow` input from
             * the rebook coroutine.
             */
            val effect: Effect<Deps, Input.BootstrapRebookFlow> = EffectBuilder(Dispatchers.Main).single { deps ->
                RebookOrderSelectionCoroutine(deps)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class UpdateBookingAgreementsConfig(
            val shop: Shop,
            val customerInfo: CustomerInfo?,
            val useDefaultOnError: Boolean,
        ) : Effect<Deps, Input> {
            /**
             * A single-shot effect whose result returns as `ConsentConfigResult`. `reduce` issues
             * it with `useDefaultOnError` set to true.
             */
            val effect: Effect<Deps, Input.ConsentConfigResult> = EffectBuilder().single { deps ->
                UpdateBookingAgreementsConfigEffect(customerInfo, shop, useDefaultOnError).run(deps)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class SendOverlayShowing(val overlayShowing: OverlayState) : Effect<Deps, Input> {
            /**
             * The `idle` effects emit into a channel held by `Deps` and send no input back to the
             * reducer.
             */
            val effect: Effect<Deps, Input> = EffectBuilder().idle { deps ->
                deps.overlayShowingInput.emit(overlayShowing)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class SendCartInput(val input: BookingCart.CartInput) : Effect<Deps, Input> {
            val effect: Effect<Deps, Input> = EffectBuilder().idle { deps ->
                deps.bookingCartInputs.emit(input)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class SendProcessingInput(val input: BookingProcessing.Output) : Effect<Deps, Input> {
            val effect: Effect<Deps, Input> = EffectBuilder().idle { deps ->
                deps.bookingProcessingInputs.emit(input)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class SendProcessingInputError(
            val throwable: Throwable,
            val processingErrorType: ProcessingErrorType,
        ) : Effect<Deps, Input> {
            /**
             * Delegates to `SendProcessingInputErrorEffect` with the error kind and the throwable.
             */
            val effect: Effect<Deps, Input> = EffectBuilder().idle { deps ->
                SendProcessingInputErrorEffect(processingErrorType, throwable).run(deps)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class SendThankYouInput(val input: PriviZa.Input) : Effect<Deps, Input> {
            val effect: Effect<Deps, Input> = EffectBuilder().idle { deps ->
                deps.priviZaInputs.emit(input)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class SendConfirmationFlowInput(val input: BookingConfirmFlow.ConfirmationFlowInput) : Effect<Deps, Input> {
            val effect: Effect<Deps, Input> = EffectBuilder().idle { deps ->
                deps.bookingBookingConfirmationFlowInputs.emit(input)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class NotifyParent(val output: Output) : Effect<Deps, Input> {
            /**
             * Runs on `Dispatchers.Main`, because the parent listener is called directly.
             */
            val effect: Effect<Deps, Input> = EffectBuilder(Dispatchers.Main).idle { deps ->
                deps.parentListener.onOutput(output)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class TrackAnalyticsEvent(val eventName: String) : Effect<Deps, Input> {
            /**
             * Ignores `deps`; the event name alone is passed to the tracking effect.
             */
            val effect: Effect<Deps, Input> = EffectBuilder(Dispatchers.Main).idle { deps ->
                TrackAnalyticsEventEffect(eventName).run()
            }

            override fun getHandler() = effect.getHandler()
        }

        data class UpdateCartInfo(val bookingInfo: BookingInfo) : Effect<Deps, Input> {
            /**
             * Built with `withDispatcher` rather than `single`, so the cart effect may feed the
             * reducer more than one input.
             */
            val effect: Effect<Deps, Input> = EffectBuilder().withDispatcher { deps ->
                UpdateCartInfoEffect(bookingInfo).run(deps)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class BookAppointment(val bookingInfo: BookingInfo) : Effect<Deps, Input> {
            /**
             * Passes this effect instance to the coroutine together with `deps` and the booking
             * info.
             */
            val effect: Effect<Deps, Input.AppointmentResult> = EffectBuilder().single { deps ->
                BookAppointmentCoroutine(this, deps, bookingInfo)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class UpdateCustomerRequiredInformation(
            val customerId: String,
            val contactInfo: ContactInformation.State,
        ) : Effect<Deps, Input> {
            val effect: Effect<Deps, Input.CustomerUpdateResult> = EffectBuilder().single { deps ->
                Input.CustomerUpdateResult(deps.customersRepository.updateCustomerRequiredInformation(customerId, contactInfo.name, contactInfo.email!!, contactInfo.phone!!))
            }

            override fun getHandler() = effect.getHandler()
        }

        data class SendBookingMapInput(val input: BookingMap.Effect) : Effect<Deps, Input> {
            /**
             * Emits on `Dispatchers.Main`, unlike the other channel emitters, which use the
             * builder's default.
             */
            val effect: Effect<Deps, Input> = EffectBuilder(Dispatchers.Main).idle { deps ->
                deps.bookingMapInputs.emit(input)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class SendBookingChooseALocationInput(val input: LocationEvent) : Effect<Deps, Input> {
            val effect: Effect<Deps, Input> = EffectBuilder().idle { deps ->
                deps.chooseALocationInputs.emit(input)
            }

            override fun getHandler() = effect.getHandler()
        }

        data class NavigateToConfirmationScreen(val bookingInfo: BookingInfo) : Effect<Deps, Input> {
            /**
             * The fully qualified name points at the package-level declaration with the same name,
             * not at this class.
             */
            val effect: Effect<Deps, Input> =
                EffectBuilder(Dispatchers.Main).idle(com.privovik.squire.screens.booking_flow_v3.booking.NavigateToConfirmationScreen(bookingInfo))

            override fun getHandler() = effect.getHandler()
        }
    }
    //endregion - Events -------------------------------------------------------------------------------------------------------------------

    //region - Errors ----------------------------------------------------------------------------------------------------------------------
    class CannotRetrieveApptAfterBookingException(
        override val message: String = "Checkout didn't work as expected, appointmentId is null"
    ) : Exception()

    /**
     * The kind of step whose failure `SendProcessingInputError` reports.
     */
    enum class ProcessingErrorType {
        CARD_CREATION,
        BOOK_APPT,
        CUSTOMER_UPDATE;
    }
    //endregion - Errors -------------------------------------------------------------------------------------------------------------------

    //region - Dependency class ------------------------------------------------------------------------------------------------------------
    class Deps @Inject constructor(
        val bookingFlowArgs: BookingFlowArgs,

        // Navigation
        @JvmField
        val router: Router,
        @JvmField
        @BookingOverlay val overlayRouter: Router,
        val toolbarInputs: InputEventFlow,
        val currentScreenInput: CurrentScreenStateFlow,
        val overlayShowingInput: OverlayStateFlow,

        // Sub flow inputs
        val bookingCartInputs: BookingCart.CartStateFlow,
        val bookingProcessingInputs: BookingProcessing.ResultChannel,
        val priviZaInputs: PriviZa.InputChannel,
        val bookingBookingConfirmationFlowInputs: BookingConfirmFlow.ConfirmationFlow,
        val appointmentsRepository: AppointmentsRepository,
        val barbersRepository: BarbersRepository,
        val servicesRepository: ServicesRepository,
        val waitingListsRepository: WaitingListsRepository,
        val currentCustomerV3Repository: CurrentCustomerV3Repository,
        val customersRepository: CustomersRepository,
        val cartRepository: CartRepository,
        val consentV3Repository: ConsentV3Repository,
        val authFeature: AuthorizationFeature,
        val alertShowerInputs: AlertShower.AlertChannel,

        val errorDelegate: ErrorDelegate,

        val parentListener: ParentListener,

        val bookingMapInputs: BookingMap.EffectFlow,

        val chooseALocationInputs: LocationEventChannel,
    ) {
        fun getRouter(): Router = router

        fun getOverlayRouter(): Router = overlayRouter
    }
    //endregion - Dependency class ---------------------------------------------------------------------------------------------------------

    fun interface ParentListener {
        /**
         * A `fun interface`, so the parent can pass a lambda as the listener.
         */
        fun onOutput(output: Output)
    }

    //region - Functions -------------------------------------------------------------------------------------------------------------------
    /**
     * Applies the cart result to the order selection: the barber of the first cart line and the tip details.
     */
    fun applyCartInfo(
        orderSelection: BookingOrderSelection,
        cartInfo: CartInfo,
    ): BookingOrderSelection {
        // Only the first cart line is read; any further lines are ignored. With no lines, both the
        // barber and the tip data end up null.
        val cartLine = cartInfo.ordersInfo.firstOrNull()
        val barber = cartLine?.barber?.let { SelectedBarberInfo.WithBarber(it) }
        val currentTipInfo = orderSelection.tipInfo
        val shop = orderSelection.shop

        // Stays null when the cart line offers no predefined tips. The `copy` below then clears
        // any tip chosen before.
        var tipInfo: TipInfo? = null
        if (cartLine?.predefinedTips != null) {
            tipInfo = if (currentTipInfo == null) {
                // The first tip data selects the matching tip, else the custom one, else the
                // default. The `!!` on shop throws if the selection has no shop.
                TipInfo(
                    cartLine.predefinedTips,
                    cartLine.defaultTip,
                    shop!!.currency,
                    null,
                    cartLine.matchingTip ?: cartLine.customTip ?: cartLine.defaultTip,
                )
            } else {
                // Keeps the kind of tip the customer picked. A predefined pick is looked up by
                // percentage in the new list, so a previous 15% selects the new 15% entry, or null
                // if 15% is no longer offered.
                val newSelectedTip = when (currentTipInfo.selectedTip) {
                    is Tip.Predefined -> {
                        cartLine.predefinedTips.firstOrNull {
                            it.percentage == (currentTipInfo.selectedTip as Tip.Predefined).percentage
                        }
                    }
                    is Tip.Custom -> {
                        cartLine.customTip
                    }
                    else -> cartLine.matchingTip ?: cartLine.customTip
                }

                // `customTip` is kept only when the new selection is a custom tip; otherwise it
                // becomes null.
                currentTipInfo.copy(
                    predefinedTips = cartLine.predefinedTips,
                    defaultTip = cartLine.defaultTip,
                    customTip = newSelectedTip as? Tip.Custom,
                    selectedTip = newSelectedTip,
                )
            }
        }

        // Cart id, promo code and gift card are always overwritten by the cart's values, even when
        // those are null.
        return orderSelection.copy(
            cartId = cartInfo.cartId,
            finalBarberInfo = barber,
            tipInfo = tipInfo,
            promoCode = cartInfo.promoCode,
            giftCard = cartInfo.giftCard,
        )
    }

    /**
     * Opens the choose time flow for the selected shop, barber and services.
     */
    fun openChooseTimeFlow(state: State, invalidateCache: Boolean): Update<State, Input, Deps> {
        val orderSelection = state.bookingInfo.orderSelection
        // Opening needs a shop, a barber choice and at least one service, and no time may be
        // chosen yet.
        if (!(orderSelection.shop != null &&
                    orderSelection.barberInfo != null &&
                    !orderSelection.services.isNullOrEmpty() &&
                    orderSelection.timeInfo == null)
        ) {
            return failedRequirement(state)
        }

        val args = BookingChooseTimeFlowArgs(
            orderSelection.shop,
            orderSelection.barberInfo,
            orderSelection.services,
            invalidateCache,
        )
        // The creator returned by the factory is cast to `Creator<FragmentFactory, Fragment>` to
        // fit `FragmentScreen`.
        val timeFlowScreen = FragmentScreen(fragmentCreator = ThankYouOrTimeFactory(args, 1) as Creator<FragmentFactory, Fragment>)
        // The lambda picks `deps.router`, so the time flow opens on the main router rather than
        // the overlay.
        return next(state, NavigateTo(timeFlowScreen) { deps: Deps -> deps.router })
    }
    //endregion - Functions ----------------------------------------------------------------------------------------------------------------
}
