/*
 * Holds the state machine for the booking confirmation screen: a parcelable State, the messages
 * that change it, and a pure update function that returns the new State plus a set of effects.
 * Outside inputs arrive on BookingConfirmInputChannel and enter update wrapped in Msg.HandleInput.
 * Events meant for the parent screen leave as NotifyParent effects carrying a ParentEvent. Most
 * branches end in updateBookButton, so bookButtonEnabled is recomputed from the loading flags, the
 * customer form and the payment methods after each change. Msg.Loaded reads that stored flag
 * before it either starts Google Pay or reports a successful confirmation.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.main

import app.alerts.AlertShowEffect as AlertMessageEffect
import app.alerts.AlertErrorEffect as ErrorAlertEffect
import status.StatusType as AlertStyle
import android.os.Parcelable
import android.os.SystemClock
import cart.CartInfo
import com.privovik.SquireDapper.R
import com.privovik.alerts.AlertShower
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.resources.Text
import com.privovik.squire.android.main.ActivityResultProvider
import com.privovik.squire.data.GooglePayService
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.appointments.PromoCodeValidationException
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs
import remoteconfig.ConfigProvider
import app.booking.confirm2.ChangeTopRightAction as DelayedTopRightAction
import app.booking.confirm2.NotifyParentEffects as NotifyParent
import app.booking.confirm2.RefreshCart
import app.booking.confirm2.SendPromoCodeInput as SendPromoCode
import app.effects.Timestamped
import app.effects.Update
import errors.Lce
import errors.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router
import app.payment2.Redemption
import app.booking.toolbar.CurrentScreenStateFlow
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withNoEffects
import app.booking.confirm2.ApplyCode
import app.booking.confirm2.CheckGooglePayAvailability
import app.booking.confirm2.LoadPaymentCards
import app.booking.confirm2.PayWithGoogleEffects
import javax.inject.Inject

object BookingConfirm {

    /**
     * Sent upward only as NotifyParent effects. Those sent through notifyParent also switch the
     * screen to fullscreen, while CartUpdated is often emitted directly and leaves fullscreen as
     * it is.
     */
    sealed class ParentEvent {
        object Dismissed : ParentEvent()
        data class ConfirmationSucceeded(
            val customerInfo: CustomerInfo,
            val paymentMethod: PaymentMethod,
        ) : ParentEvent()

        /**
         * Carries the whole Lce, so the parent can receive a card creation that is still loading
         * or has failed.
         */
        data class ConfirmationInProgressWithNewPaymentMethod(
            val customerInfo: CustomerInfo,
            val paymentMethodLce: Lce<PaymentMethod>,
        ) : ParentEvent()

        /**
         * customerId is null when the customer is Idle or New, because the Done input only reads
         * ids from Existed and ExistedMissingInfo.
         */
        data class CreateNewCreditCard(val customerId: String?) : ParentEvent()
        data class CartUpdated(val bookingInfo: BookingInfo) : ParentEvent()
    }

    interface ParentListener {
        fun onParentEvent(event: ParentEvent)
    }

    /**
     * authFeature and currentScreenInput are plain constructor parameters and not properties, so
     * code holding a Deps cannot read them. The selector objects read alertShowerInputs and
     * errorDelegate from here.
     */
    class Deps @Inject constructor(
        val args: BookingConfirmArgs,
        val router: Router,
        val inputs: BookingConfirmInputChannel,
        authFeature: AuthorizationFeature,
        val currentCustomerV3Repository: CurrentCustomerV3Repository,
        val customersRepository: CustomersRepository,
        val cartRepository: CartRepository,
        val appointmentsRepository: AppointmentsRepository,
        val errorDelegate: ErrorDelegate,
        val alertShowerInputs: AlertShower.AlertChannel,
        val googlePayService: GooglePayService,
        val activityResult: ActivityResultProvider,
        currentScreenInput: CurrentScreenStateFlow,
        val parentListener: ParentListener,
        val configProvider: ConfigProvider,
        val bookingPromoCodeInputs: BookingPromoCode.InputChannel,
    )

    /**
     * Starts as Idle until a customer result arrives. toCustomerInfo maps Idle and
     * ExistedUpdatingInModal to null, which blocks confirmation in both states.
     */
    sealed class YourInformation : Parcelable {
        @Parcelize
        object Idle : YourInformation()

        @Parcelize
        data class Existed(val customer: Customer) : YourInformation()

        @Parcelize
        data class ExistedUpdatingInModal(val realCustomer: Customer, val tempCustomer: Customer) :
            YourInformation()

        @Parcelize
        data class ExistedMissingInfo(val customer: Customer, val newState: ContactInformation.State) :
            YourInformation() {

            /**
             * Because it is initialised in the class body, copy() and un-parcelling rerun the
             * initializer, so the flag always follows the current newState.
             */
            @IgnoredOnParcel
            val newStateValid: Boolean = newState.isEmpty
        }

        @Parcelize
        data class New(val state: ContactInformation.State) : YourInformation() {
            @IgnoredOnParcel
            val stateValid: Boolean = state.isEmpty
        }
    }

    /**
     * Parcelable, so the whole screen state, including the one-shot dismissScreen event, can be
     * saved and restored.
     */
    @Parcelize
    data class State(
        val initialLoading: Boolean = false,
        val bookingInfo: BookingInfo,
        val yourInformation: YourInformation = YourInformation.Idle,
        val paymentMethodsInfo: PaymentMethodsInfo,
        val bookButtonEnabled: Boolean = false,
        val fullscreen: Boolean = false,
        val childLoading: Boolean = false,
        val topRightAction: TopRightAction = TopRightAction.Close,
        val dismissScreen: Event<ParcelableUnit>? = null,
    ) : Parcelable {

        /**
         * fullscreen becomes true whenever notifyParent runs, so any event sent to the parent that
         * way also shows the secondary sheet.
         */
        val showSecondarySheet: Boolean
            get() = fullscreen

        @Parcelize
        data class PaymentMethodsInfo(
            val selectedPaymentMethod: PaymentMethod? = null,
            val cardInCreation: StripeCardInfo? = null,
            val stripeCards: List<PaymentMethod.StripeCard> = emptyList(),
            val paymentCards: List<PaymentCard> = emptyList(),
            val paymentCardsLoading: Boolean = false,
            val googlePayAvailable: Boolean = false,
            val reservationMode: ReservationMode = ReservationMode.ReservationForbidden,
        ) : Parcelable {

            /**
             * Fixed order: Google Pay if available, then saved payment cards, then Stripe cards,
             * then pay in person if reservations are allowed. For example, Google Pay available,
             * two saved cards, one Stripe card and reservations forbidden gives [GooglePay, Card,
             * Card, Stripe]. OnPaymentMethodClicked looks ids up in this list.
             */
            fun buildPaymentMethods(): List<PaymentMethod> {
                val methods: ArrayList<PaymentMethod> = arrayListOf()
                if (googlePayAvailable) {
                    // Built without a payment token. The token is added only when a Google Pay
                    // result succeeds.
                    methods.add(PaymentMethod.GooglePay())
                }
                methods.addAll(paymentCards.map { PaymentMethod.PaymentCard(it) })
                methods.addAll(stripeCards)

                if (reservationMode.isReservationAllowed()) {
                    methods.add(PaymentMethod.PayInPerson())
                }
                return methods
            }

            /**
             * Also true when no method exists at all, for example when Google Pay is unavailable,
             * there are no cards and reservations are forbidden. Msg.Loaded then falls back to
             * PayInPerson.
             */
            fun canProceed(): Boolean {
                return selectedPaymentMethod != null || buildPaymentMethods().isEmpty()
            }
        }
    }


    /**
     * Comes from outside through BookingConfirmInputChannel and is handled by handleInput after
     * being wrapped in Msg.HandleInput.
     */
    sealed class BookingConfirmInput {
        internal data class CustomerUpdate(val customerLce: Lce<Customer?>) : BookingConfirmInput()

        object Cancel : BookingConfirmInput()
        object Done : BookingConfirmInput()

        data class EditStripeCard(val stripeCardMethod: PaymentMethod.StripeCard) :
            BookingConfirmInput()

        /**
         * shouldBookDirectly makes the screen forward the creation Lce to the parent instead of
         * showing an error. stripeCardMethodToEdit is the card that the created Stripe card
         * replaces in the list.
         */
        data class PaymentMethodCreation(
            val paymentMethodLce: Lce<PaymentMethod>,
            val cardInfo: StripeCardInfo,
            val shouldBookDirectly: Boolean,
            val stripeCardMethodToEdit: PaymentMethod.StripeCard? = null,
        ) : BookingConfirmInput()

        data class PaymentMethodSelected(val paymentMethod: PaymentMethod) : BookingConfirmInput()

        data class ApplyPromoCode(val promoCode: String) : BookingConfirmInput()
    }

    sealed class Msg {
        object Refresh : Msg()
        object Retry : Msg()
        object Dismiss : Msg()
        object Close : Msg()

        object Loaded : Msg()

        data class BookingInfoResult(val bookingInfoResult: Result<BookingInfo>) : Msg()

        data class HandleInput(val input: BookingConfirmInput) : Msg()
        data class CustomerResult(val customer: Customer?) : Msg()
        data class ChangeTopRightAction(val topRightAction: TopRightAction) : Msg()

        data class PaymentCardsResult(val result: Lce<List<PaymentCard>>) : Msg()
        data class GooglePayAvailabilityResult(val isAvailable: Boolean) : Msg()
        data class GooglePayResult(val result: GooglePayService.PaymentResult) : Msg()

        data class OnContactInformationPropertyChanged(val msg: ContactInformation.ContactInformationMessage) : Msg()
        data class OnPaymentMethodClicked(val paymentMethodId: String) : Msg()

        /**
         * ErrorWithValidate can show the server's own validation message, while ErrorWithCart
         * always goes through the generic error alert.
         */
        sealed class PromoResult : Msg() {
            data class ErrorWithCart(val error: Throwable) : PromoResult()
            data class ErrorWithValidate(val error: Throwable) : PromoResult()
            data class Success(val cartInfo: CartInfo, val promoOrGift: Redemption) : PromoResult()
        }

        /**
         * createdAt is taken at construction, so two deletions of the same itemId made at
         * different times are unequal data class values.
         */
        data class OnPromoOrGiftCardDeleted(
            val itemId: String,
            override val createdAt: Long = SystemClock.elapsedRealtime(),
        ) : Msg(), Timestamped
    }

    /**
     * Loading is shown while a promo code is applied or removed. Success is shown after a code is
     * applied, and a delayed effect returns it to Close after 1000 ms.
     */
    enum class TopRightAction {
        Close,
        Loading,
        Success
    }

    /**
     * Backed by MutableSharedFlow() with no replay or buffer, so an input emitted while nothing
     * collects is lost.
     */
    class BookingConfirmInputChannel : MutableSharedFlow<BookingConfirmInput> by MutableSharedFlow()

    // The book button is enabled only when nothing is loading, the customer data is complete
    // (or Google Pay is selected) and a payment method can be used.
    fun updateBookButton(state: State): State {
        /**
         * Any one of the three flags being true disables the button, including a cart refresh
         * tracked inside bookingInfo.
         */
        val loading = state.initialLoading || state.childLoading || state.bookingInfo.cartInfoIsLoading
        val information = state.yourInformation
        /**
         * && binds tighter than ||, so this is four alternatives. For example, an Existed customer
         * with an incomplete profile still counts as ready once Google Pay is selected.
         */
        val informationReady = information is YourInformation.Existed && !information.customer.profileIncomplete ||
            information is YourInformation.New && information.stateValid ||
            information is YourInformation.ExistedMissingInfo && information.newStateValid ||
            state.paymentMethodsInfo.selectedPaymentMethod is PaymentMethod.GooglePay
        return state.copy(
            bookButtonEnabled = !loading && informationReady && state.paymentMethodsInfo.canProceed()
        )
    }

    /**
     * All three results clear childLoading. The two error results drop the promo amount from the
     * price and tell the promo input it was cleared. Success replaces the prices with the cart's
     * and marks the code as applied.
     */
    fun handlePromoResult(state: State, msg: Msg.PromoResult): Update<State, Msg, Deps> {
        val closeAction = TopRightAction.Close
        return when (msg) {
            is Msg.PromoResult.ErrorWithCart -> {
                val bookingInfo = state.bookingInfo
                val newState = updateBookButton(
                    state.copy(
                        bookingInfo = bookingInfo.copy(
                            priceInformation = bookingInfo.priceInformation?.copy(promoCodeAmount = null)
                        ),
                        childLoading = false,
                        topRightAction = closeAction,
                    )
                )
                Update(
                    newState,
                    setOf(
                        ErrorAlertEffect(msg.error, AlertAndErrorInputsSelector),
                        SendPromoCode(BookingPromoCode.Input.Cleared),
                    )
                )
            }
            is Msg.PromoResult.ErrorWithValidate -> {
                val bookingInfo = state.bookingInfo
                val newState = updateBookButton(
                    state.copy(
                        bookingInfo = bookingInfo.copy(
                            priceInformation = bookingInfo.priceInformation?.copy(promoCodeAmount = null)
                        ),
                        childLoading = false,
                        topRightAction = closeAction,
                    )
                )
                val error = msg.error
                Update(
                    newState,
                    setOf(
                        if (error is PromoCodeValidationException) {
                            AlertMessageEffect(error.errorMessage, AlertStyle.Error, AlertShowerInputsSelector)
                        } else {
                            ErrorAlertEffect(error, ErrorAndAlertInputsSelector)
                        },
                        SendPromoCode(BookingPromoCode.Input.Cleared),
                    )
                )
            }
            is Msg.PromoResult.Success -> {
                val bookingInfo = state.bookingInfo
                val newState = updateBookButton(
                    state.copy(
                        bookingInfo = bookingInfo.copy(
                            orderSelection = BookingFlow.applyCartInfo(bookingInfo.orderSelection, msg.cartInfo),
                            priceInformation = msg.cartInfo.priceInformation,
                        ),
                        childLoading = false,
                        topRightAction = TopRightAction.Success,
                    )
                )
                // Any redemption other than a gift card gets the promo code success text.
                val messageId = if (msg.promoOrGift is Redemption.GiftCard) {
                    R.string.add_code_alert_success_gift_card
                } else {
                    R.string.add_code_alert_success_promo_card
                }
                Update(
                    newState,
                    setOf(
                        AlertMessageEffect(Text.ResText(messageId), AlertStyle.Success, PromoAlertShowerSelector),
                        SendPromoCode(BookingPromoCode.Input.Applied),
                        NotifyParent(ParentEvent.CartUpdated(newState.bookingInfo)),
                        // Switch the top right action back to "close" after a short delay
                        DelayedTopRightAction(closeAction, 1000L),
                    )
                )
            }
        }
    }

    /**
     * Only the ids "PROMO_CODE" and "GIFT_CARD" clear a field and set the loading flags. Any other
     * id leaves the state unchanged but still refreshes the cart. Among the branches here,
     * BookingInfoResult and PromoResult are the ones that reset childLoading.
     */
    fun handlePromoOrGiftCardDeleted(state: State, msg: Msg.OnPromoOrGiftCardDeleted): Update<State, Msg, Deps> {
        var newState = state
        val loadingAction = TopRightAction.Loading
        when (msg.itemId) {
            "PROMO_CODE" -> {
                val bookingInfo = state.bookingInfo
                newState = state.copy(
                    bookingInfo = bookingInfo.copy(
                        orderSelection = bookingInfo.orderSelection.copy(promoCode = null)
                    ),
                    childLoading = true,
                    topRightAction = loadingAction,
                )
            }
            "GIFT_CARD" -> {
                val bookingInfo = state.bookingInfo
                newState = state.copy(
                    bookingInfo = bookingInfo.copy(
                        orderSelection = bookingInfo.orderSelection.copy(giftCard = null)
                    ),
                    childLoading = true,
                    topRightAction = loadingAction,
                )
            }
        }
        val updatedState = updateBookButton(newState)
        // The refresh is built from the updated bookingInfo, so the cart request no longer
        // includes the removed code.
        return Update(updatedState, setOf(RefreshCart(updatedState.bookingInfo)))
    }

    /**
     * Sets fullscreen before the event goes out. For Dismissed, the dismissScreen event is set by
     * the caller first.
     */
    fun notifyParent(state: State, event: ParentEvent): Update<State, Msg, Deps> {
        return withEffect(state.copy(fullscreen = true), NotifyParent(event))
    }

    fun update(msg: Msg, state: State): Update<State, Msg, Deps> = when (msg) {
        is Msg.Refresh, is Msg.Retry ->
            Update(updateBookButton(state.copy(initialLoading = true)), setOf(RefreshCart(state.bookingInfo)))
        is Msg.Dismiss, is Msg.Close ->
            notifyParent(state.copy(dismissScreen = Event(ParcelableUnit)), ParentEvent.Dismissed)
        is Msg.Loaded -> {
            val customerInfo = toCustomerInfo(state.yourInformation)
            val paymentMethod = state.paymentMethodsInfo.selectedPaymentMethod
            when {
                !state.bookButtonEnabled || customerInfo == null -> withNoEffects(state)
                paymentMethod is PaymentMethod.GooglePay && paymentMethod.paymentToken == null ->
                    withEffect(state, PayWithGoogleEffects.instance)
                else -> notifyParent(
                    state,
                    ParentEvent.ConfirmationSucceeded(customerInfo, paymentMethod ?: PaymentMethod.PayInPerson()),
                )
            }
        }
        is Msg.BookingInfoResult -> when (val result = msg.bookingInfoResult) {
            is Result.Success -> Update(
                updateBookButton(state.copy(bookingInfo = result.value, initialLoading = false, childLoading = false)),
                setOf(NotifyParent(ParentEvent.CartUpdated(result.value))),
            )
            is Result.Failure -> Update(
                updateBookButton(state.copy(initialLoading = false, childLoading = false)),
                setOf(ErrorAlertEffect(result.error, AlertAndErrorInputsSelector)),
            )
        }
        is Msg.HandleInput -> handleInput(state, msg.input)
        is Msg.CustomerResult -> {
            val customer = msg.customer
            // A null customer gets an empty new-customer form. An incomplete profile is prefilled
            // with first name, last name and email, while the third field is left null. Any other
            // customer is used as is.
            val information = when {
                customer == null -> YourInformation.New(ContactInformation.State())
                customer.profileIncomplete -> YourInformation.ExistedMissingInfo(
                    customer,
                    ContactInformation.State(customer.name.firstName, customer.name.lastName, null, customer.email),
                )
                else -> YourInformation.Existed(customer)
            }
            val newState = updateBookButton(state.copy(yourInformation = information))
            // Payment cards and Google Pay availability are requested only for a known customer,
            // because card loading needs customer.id.
            if (customer == null) withNoEffects(newState)
            else Update(newState, setOf(LoadPaymentCards(customer.id), CheckGooglePayAvailability))
        }
        is Msg.ChangeTopRightAction -> withNoEffects(state.copy(topRightAction = msg.topRightAction))
        is Msg.PaymentCardsResult -> {
            // Lce content is null while loading or on error, so the previous cards are kept then.
            // An existing selection wins. Otherwise the first card marked isDefault is selected.
            // For example, with no selection and cards [A, B(default)], B becomes selected.
            val cards = msg.result.content ?: state.paymentMethodsInfo.paymentCards
            val info = state.paymentMethodsInfo
            val selected = info.selectedPaymentMethod
                ?: cards.firstOrNull { it.isDefault }?.let { PaymentMethod.PaymentCard(it) }
            withNoEffects(
                updateBookButton(
                    state.copy(
                        paymentMethodsInfo = info.copy(
                            paymentCards = cards,
                            paymentCardsLoading = msg.result.isLoading,
                            selectedPaymentMethod = selected,
                        )
                    )
                )
            )
        }
        is Msg.GooglePayAvailabilityResult -> withNoEffects(
            updateBookButton(
                state.copy(paymentMethodsInfo = state.paymentMethodsInfo.copy(googlePayAvailable = msg.isAvailable))
            )
        )
        is Msg.GooglePayResult -> when (val result = msg.result) {
            is GooglePayService.PaymentResult.Success -> {
                // The token from the result is stored in the selection, so a later Loaded does not
                // start Google Pay again.
                val paymentMethod = PaymentMethod.GooglePay(result.paymentToken)
                val newState = updateBookButton(
                    state.copy(paymentMethodsInfo = state.paymentMethodsInfo.copy(selectedPaymentMethod = paymentMethod))
                )
                val customerInfo = toCustomerInfo(newState.yourInformation)
                // Confirms at once when customer info exists. Otherwise only the token-bearing
                // selection is kept.
                if (customerInfo == null) withNoEffects(newState)
                else notifyParent(newState, ParentEvent.ConfirmationSucceeded(customerInfo, paymentMethod))
            }
            is GooglePayService.PaymentResult.Failure ->
                withEffect(state, ErrorAlertEffect(result.exception, AlertAndErrorInputsSelector))
            is GooglePayService.PaymentResult.Cancelled -> withNoEffects(state)
        }
        is Msg.OnContactInformationPropertyChanged -> {
            // Only the two editable forms, New and ExistedMissingInfo, pass the field message to
            // ContactInformation.reduce. Any other state ignores it.
            val information = when (val current = state.yourInformation) {
                is YourInformation.New -> current.copy(state = ContactInformation.reduce(current.state, msg.msg))
                is YourInformation.ExistedMissingInfo ->
                    current.copy(newState = ContactInformation.reduce(current.newState, msg.msg))
                else -> current
            }
            withNoEffects(updateBookButton(state.copy(yourInformation = information)))
        }
        is Msg.OnPaymentMethodClicked -> {
            // An id not found among the built methods keeps the current selection. A Google Pay
            // entry picked here has no token, so Loaded will start Google Pay.
            val paymentMethod = state.paymentMethodsInfo.buildPaymentMethods().firstOrNull { it.id == msg.paymentMethodId }
            withNoEffects(
                updateBookButton(
                    state.copy(
                        paymentMethodsInfo = state.paymentMethodsInfo.copy(
                            selectedPaymentMethod = paymentMethod ?: state.paymentMethodsInfo.selectedPaymentMethod
                        )
                    )
                )
            )
        }
        is Msg.PromoResult -> handlePromoResult(state, msg)
        is Msg.OnPromoOrGiftCardDeleted -> handlePromoOrGiftCardDeleted(state, msg)
    }

    /**
     * Turns inputs from the outside channel into state changes. CustomerUpdate goes back through
     * update so it shares the CustomerResult logic.
     */
    private fun handleInput(state: State, input: BookingConfirmInput): Update<State, Msg, Deps> = when (input) {
        is BookingConfirmInput.CustomerUpdate -> {
            // childLoading mirrors the Lce loading flag. Null content, whether loading, failed or
            // absent, only recomputes the button, so CustomerResult(null) is never reached from
            // this path.
            val newState = state.copy(childLoading = input.customerLce.isLoading)
            val customer = input.customerLce.content
            if (customer == null) withNoEffects(updateBookButton(newState))
            else update(Msg.CustomerResult(customer), newState)
        }
        is BookingConfirmInput.Cancel ->
            withNoEffects(updateBookButton(state.copy(childLoading = false, topRightAction = TopRightAction.Close)))
        is BookingConfirmInput.Done -> {
            // Both existing-customer variants yield an id. Idle, New and the modal variant yield
            // null.
            val customerId = (state.yourInformation as? YourInformation.Existed)?.customer?.id
                ?: (state.yourInformation as? YourInformation.ExistedMissingInfo)?.customer?.id
            notifyParent(state, ParentEvent.CreateNewCreditCard(customerId))
        }
        is BookingConfirmInput.EditStripeCard -> withNoEffects(
            updateBookButton(
                state.copy(paymentMethodsInfo = state.paymentMethodsInfo.copy(selectedPaymentMethod = input.stripeCardMethod))
            )
        )
        is BookingConfirmInput.PaymentMethodCreation -> {
            val info = state.paymentMethodsInfo
            val created = input.paymentMethodLce.content
            val stripeCards = when (created) {
                is PaymentMethod.StripeCard -> info.stripeCards.filter { it != input.stripeCardMethodToEdit } + created
                else -> info.stripeCards
            }
            val newState = updateBookButton(
                state.copy(
                    childLoading = input.paymentMethodLce.isLoading,
                    paymentMethodsInfo = info.copy(
                        cardInCreation = if (input.paymentMethodLce.isLoading) input.cardInfo else null,
                        stripeCards = stripeCards,
                        paymentCards = info.paymentCards + listOfNotNull((created as? PaymentMethod.PaymentCard)?.paymentCard),
                        selectedPaymentMethod = created ?: info.selectedPaymentMethod,
                    ),
                )
            )
            val customerInfo = toCustomerInfo(newState.yourInformation)
            val error = input.paymentMethodLce.error
            // Errors raise an alert only when not booking directly. When booking directly with
            // known customer info, the parent receives the Lce as it is, even if it is loading or
            // failed. With no customer info, the new state is kept silently.
            when {
                error != null && !input.shouldBookDirectly ->
                    withEffect(newState, ErrorAlertEffect(error, AlertAndErrorInputsSelector))
                input.shouldBookDirectly && customerInfo != null -> notifyParent(
                    newState,
                    ParentEvent.ConfirmationInProgressWithNewPaymentMethod(customerInfo, input.paymentMethodLce),
                )
                else -> withNoEffects(newState)
            }
        }
        is BookingConfirmInput.PaymentMethodSelected -> withNoEffects(
            updateBookButton(
                state.copy(paymentMethodsInfo = state.paymentMethodsInfo.copy(selectedPaymentMethod = input.paymentMethod))
            )
        )
        is BookingConfirmInput.ApplyPromoCode -> Update(
            updateBookButton(state.copy(childLoading = true, topRightAction = TopRightAction.Loading)),
            setOf(ApplyCode(input.promoCode, state.bookingInfo)),
        )
    }

    /**
     * Returns null for Idle and ExistedUpdatingInModal. Loaded and the Google Pay success path
     * treat null as "do not confirm".
     */
    fun toCustomerInfo(information: YourInformation): CustomerInfo? {
        return when (information) {
            is YourInformation.Existed -> CustomerInfo.ExistingCustomer(information.customer)
            is YourInformation.New -> CustomerInfo.NewCustomer(information.state)
            is YourInformation.ExistedMissingInfo ->
                CustomerInfo.ExistingCustomerWithNewInfo(information.customer, information.newState)
            else -> null
        }
    }
}
