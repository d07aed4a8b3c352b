/*
 * Runs the reserve-and-pay screen as an MVICore feature: wishes from the UI go to Interactor,
 * which turns them into streams of effects; Reducer folds each effect into an immutable State, and
 * Publisher turns selected effects into outward Actions. Contact fields are validated as they are
 * typed, and a `readyToPay` flag is recomputed after each relevant change. Paying runs in a fixed
 * order: the agreement prompt, then the consent lookup, then the payment task. Network work runs
 * on the io scheduler and its results come back on the Android main thread. Customer contact edits
 * are written onto the Customer object the state holds, not onto a copy.
 */
package com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature

import app.flags2.Flag
import clock.ShopDateTime
import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.common.utils.isValidEmail
import com.privovik.entities.Customer
import com.privovik.entities.SelectedPaymentType
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.consent.Consent
import com.privovik.squire.data.features.consent.ConsentRepository
import com.privovik.squire.data.network.requests.ConsentRequest
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.PaymentsRepository
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature.Effect.*
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature.Wish
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature.Effect
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature.State
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature.Action
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.stripe.android.model.CardParams
import actions.PaymentTask
import actions.ResponseMapper2 as ResponseMapper
import app.agreement2.AgreementPromptFactory
import consenterrors.ConsentErrorMapper
import consenterrors.ConsentErrorMapper as ConsentStateMapper
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import payments.PaymentCardsMapper
import weltemex.ConsentPaymentMapper
import weltemex.ConsentPaymentMapperAlt
import app.booking.store.DispatchFunction
import java.util.Currency

/**
 * The initial state lets the user edit contact details only when the authorization feature is in
 * `SignedOutState`, and takes the gift-card flag's value once, at construction. The bootstrapper
 * emits nothing, so the feature stays idle until the first wish arrives.
 */
class WelteMexFeature @Inject constructor(
        paymentsRepository: PaymentsRepository,
        authorizationFeature: AuthorizationFeature,
        customerRepository: CustomerRepository,
        consentRepository: ConsentRepository,
        @Named giftCardCoversTotal: Flag,
        reservationMode: ReservationMode
) : ActorReducerFeature<Wish, Effect, State, Action>(
        initialState = State(
                userInfoChangeAllowed = authorizationFeature.state.state == com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedOutState,
                giftCardCoversTotal = giftCardCoversTotal.enabled,
                reservationMode = reservationMode
        ),
        bootstrapper = InitialEffects(),
        actor = Interactor(paymentsRepository, customerRepository, consentRepository),
        reducer = Reducer(),
        newsPublisher = Publisher()
) {

    /**
     * Inputs from the screen; `Interactor.invoke` handles every subtype exhaustively.
     */
    sealed class Wish {

        /**
         * `userAuthorized` never reaches the state; it only decides whether saved payment cards
         * are fetched in `initialDataSet`.
         */
        data class SetInitialData(
                val shopInfo: State.ShopInfo,
                val barberInfo: State.BarberInfo,
                val amountInCents: Int,
                val lastCancellationTime: ShopDateTime?,
                val customer: Customer?,
                val isWaitingList: Boolean,
                val userAuthorized: Boolean,
                val canPayWithGoogle: Boolean
        ) : Wish()

        data class SetPaymentMethod(val paymentMethod: SelectedPaymentType?) : Wish()
        data class UpdatePhone(val phone: String) : Wish()
        data class UpdateEmail(val email: String) : Wish()
        data class UpdateFirstName(val name: String) : Wish()
        data class UpdateLastName(val name: String) : Wish()

        data class UpdateCardValidness(val valid: Boolean) : Wish()
        /**
         * The card passed here is stored through `SetCard` only when the terms have not yet been
         * agreed; otherwise the card already in state is used.
         */
        data class Pay(val cardParams: CardParams?) : Wish()

        object ToggleTerms : Wish()
        object AgreeAndPay : Wish()
        object ChangePaymentMethod : Wish()
        object Dismiss : Wish()
        object Reserve : Wish()
    }

    /**
     * Changes produced by Interactor; Reducer handles every subtype, and Publisher maps the ones
     * that must leave the feature.
     */
    sealed class Effect {
        data class SetPaymentMethod(val method: SelectedPaymentType?) : Effect()
        data class SetPhone(val phone: String) : Effect()
        data class SetEmail(val email: String) : Effect()
        data class SetFirstName(val name: String) : Effect()
        data class SetLastName(val name: String) : Effect()
        data class ChangeCardValidness(val valid: Boolean) : Effect()
        data class PhoneCorrectnessChanged(val correct: Boolean) : Effect()
        data class EmailCorrectnessChanged(val correct: Boolean) : Effect()

        data class Error(val throwable: Throwable) : Effect()
        data class LoadingTokenFailed(val throwable: Throwable) : Effect()
        data class ShowConsent(val consent: Consent) : Effect()

        data class Pay(val paymentCardStripeToken: String?) : Effect()
        data class PayWithMethod(val paymentMethod: SelectedPaymentType?) : Effect()
        data class SetCard(val cardParams: CardParams?) : Effect()

        data class Reserve(val paymentCardStripeToken: String) : Effect()
        data class ReserveWithMethod(val paymentMethod: SelectedPaymentType?) : Effect()

        /**
         * Like the wish of the same name, minus `userAuthorized`; the customer here is already
         * resolved, never null when emitted by `initialDataSet`.
         */
        data class SetInitialData(
                val shopInfo: State.ShopInfo,
                val barberInfo: State.BarberInfo,
                val amountInCents: Int,
                val lastCancellationTime: ShopDateTime?,
                val customer: Customer?,
                val isWaitingList: Boolean,
                val canPayWithGoogle: Boolean
        ) : Effect()

        object ChangePaymentMethod : Effect()
        object Dismissed : Effect()
        object PayAgreed : Effect()
        object Processing : Effect()
        object ShowAgreement : Effect()
        object MarkReadyToPay : Effect()
        object ToggleTermsExpanded : Effect()
    }

    data class State(
            @JvmField
            val shopInfo: ShopInfo = ShopInfo("","","",null,false),
            @JvmField
            val barberInfo: BarberInfo = BarberInfo("","",60,true),
            @JvmField
            val amountInCents: Int = 0,
            val lastCancellationTime: ShopDateTime? = null,
            @JvmField
            val customer: Customer? = null,
            @JvmField
            val emailError: Boolean = false,
            @JvmField
            val phoneError: Boolean = false,
            val cardIsValid: Boolean = false,
            @JvmField
            val readyToPay: Boolean = false,
            @JvmField
            val waitingList: Boolean = false,
            @JvmField
            val termsAreExpanded: Boolean  = false,
            @JvmField
            val userInfoChangeAllowed: Boolean = true,
            val cardParams: CardParams? = null,
            val selectedPaymentMethod: SelectedPaymentType? = null,
            val giftCardCoversTotal: Boolean = false,
            val payAgreed: Boolean = false,
            val consent: Consent? = null,
            @JvmField
            val processing: Boolean = false,
            @JvmField
            val reservationMode: ReservationMode,
            val canPayWithGoogle: Boolean = false
    ) {
        /**
         * `shopName` is copied from `name` when the object is built, and `getShopName` returns
         * that copy.
         */
        data class ShopInfo(
                val id: String,
                val name: String,
                @JvmField
                val brandName: String?,
                @JvmField
                val currency: Currency?,
                val adultsOnly: Boolean
        )
        {
            @JvmField
            val shopName: String = name

            fun getShopName(): String = shopName
        }

        /**
         * `barberName` mirrors `name` the same way `ShopInfo.shopName` does.
         */
        data class BarberInfo(
                val id: String,
                val name: String,
                @JvmField
                val advanceCancelMins: Int,
                @JvmField
                val canCustomerCancel: Boolean?
        )
        {
            @JvmField
            val barberName: String = name
        }

        fun getShopInfo(): ShopInfo = shopInfo
    }

    /**
     * News published to the surrounding flow; Pay, Reserve and their "WithMethod" variants carry
     * the customer after its phone has been reformatted by `getFormattedCustomer`.
     */
    sealed class Action {
        object Idle : Action()
        object Done : Action()
        data class LoadingFailed(val throwable: Throwable) : Action()
        data class Pay(val customer: Customer, val paymentCardStripeToken: String?) : Action()
        data class Reserve(val customer: Customer, val paymentCardStripeToken: String) : Action()
        data class PayWithMethod(val customer: Customer, val paymentMethod: SelectedPaymentType?) : Action()
        data class ReserveWithMethod(val customer: Customer, val paymentMethod: SelectedPaymentType?) : Action()
        data class ShowAgreement(val prompts: List<AgreementPrompt>) : Action()
        data class ShowConsent(val consent: Consent) : Action()
        data class ChangePaymentMethod(val currentMethod: SelectedPaymentType?): Action()
    }

    /**
     * Bootstrapper that starts no work: the returned stream completes without emitting.
     */
    class InitialEffects : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> {
            return Observable.empty()
        }
    }

    /**
     * Actor: holds the repositories and, for each wish, returns an ordered stream of effects that
     * Reducer applies one by one.
     */
    class Interactor(
            val paymentsRepository: PaymentsRepository,
            val customerRepository: CustomerRepository,
            val consentRepository: ConsentRepository
    ) : (State, Wish) -> Observable<Effect> {

        /**
         * Simple edits map to a single effect. Pay, AgreeAndPay and Reserve lead into the payment
         * path, and SetInitialData may trigger a card fetch. `state` is the snapshot taken when
         * the wish arrived, so effects emitted earlier in the same stream are not visible in it.
         */
        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            return when (wish) {
                is Wish.ToggleTerms -> Observable.just(ToggleTermsExpanded)
                is Wish.ChangePaymentMethod -> Observable.just(ChangePaymentMethod)
                is Wish.UpdateCardValidness -> Observable.just(ChangeCardValidness(wish.valid))
                is Wish.UpdateEmail -> validate(wish.email, wish.email.isValidEmail(), state.emailError, ::EmailCorrectnessChanged, ::SetEmail)
                is Wish.UpdatePhone -> validate(wish.phone, isValidPhone(wish.phone), state.phoneError, ::PhoneCorrectnessChanged, ::SetPhone)
                is Wish.UpdateFirstName -> Observable.just(SetFirstName(wish.name))
                is Wish.UpdateLastName -> Observable.just(SetLastName(wish.name))
                is Wish.SetPaymentMethod -> Observable.just(Effect.SetPaymentMethod(wish.paymentMethod))
                is Wish.Dismiss -> Observable.just(Dismissed)
                is Wish.Pay -> if (state.payAgreed) {
                    // The terms were already agreed, so this goes straight to the consent check
                    // with the card held in state.
                    payOrConsent(state.cardParams, state)
                }
                else {
                    // `startWith` puts `SetCard` first, so the card is stored before
                    // `ShowAgreement` makes Publisher emit the agreement prompts; the later
                    // AgreeAndPay reads that stored card.
                    Observable.just<Effect>(ShowAgreement).startWith(SetCard(wish.cardParams))
                }
                is Wish.AgreeAndPay -> payOrConsent(state.cardParams, state)
                        .startWith(PayAgreed)
                is Wish.Reserve -> pay(state.cardParams, state)
                is Wish.SetInitialData -> initialDataSet(wish, state)
            }
        }

        /**
         * Parses with `"US"` as the default region, so a number without a leading `+` country code
         * is read as a US number. A parse failure counts as invalid rather than as an error.
         */
        private fun isValidPhone(phone: String): Boolean {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val number = try {
                phoneUtil.parse(phone, "US")
            } catch (e: NumberParseException) {
                null
            }
            // Parsing alone is not enough: `isValidNumber` also has to accept the parsed number.
            return number != null && phoneUtil.isValidNumber(number)
        }

        /**
         * Always emits `setEffect(value)` last, so the field keeps whatever was typed, and
         * prepends a correctness effect when needed. For example, a valid email after an earlier
         * error gives `EmailCorrectnessChanged(true)`, `SetEmail`; an invalid one gives
         * `EmailCorrectnessChanged(false)`, `SetEmail`; a valid one with no earlier error gives
         * only `SetEmail`.
         */
        private fun <T> validate(value: T,
                                 valid: Boolean,
                                 errorPreviously: Boolean,
                                 errorEffect: (Boolean) -> Effect,
                                 setEffect: (T) -> Effect): Observable<Effect> {

            var pipe = Observable.just(setEffect(value))

            // The correctness effect must come before the set effect, because the reducer computes
            // `readyToPay` while handling the set effect and reads the error flags at that moment.
            pipe = when {
                (valid && errorPreviously) -> pipe.startWith(errorEffect(true))
                (!valid) -> pipe.startWith(errorEffect(false))
                else -> pipe
            }
            return pipe
        }

        private fun initialDataSet(
                wish: Wish.SetInitialData,
                state: State
        ): Observable<Effect> {

            // The incoming customer wins, then the one already in state, then an empty
            // `Customer()`, so the resulting state never holds a null customer.
            val customer = wish.customer ?: state.customer ?: Customer()

            // Saved cards are fetched only for an authorized user with a non-blank id, when no
            // payment method has been chosen yet and the booking is not for the waiting list;
            // otherwise nothing is added.
            val getDefaultPaymentMethod: Observable<Effect> = if (wish.userAuthorized &&
                    customer.id.isNotBlank() &&
                    state.selectedPaymentMethod == null &&
                    !wish.isWaitingList) {
                // Fetch failures are turned into effects by `DispatchFunction` instead of ending
                // the stream, and results are delivered on the main thread for the reducer.
                customerRepository.fetchPaymentCards(true)
                        .flatMap(PaymentCardsMapper(wish))
                        .onErrorResumeNext(DispatchFunction(wish, 2) as Function<Throwable, Observable<Effect>>)
                        .observeOn(AndroidSchedulers.mainThread())
            }
            else {
                Observable.empty()
            }

            // `concatWith` makes `SetInitialData` land before any effect derived from the fetched
            // cards, so those effects apply on top of the freshly set shop, barber and customer.
            return Observable.fromCallable {
                Effect.SetInitialData(
                        shopInfo = wish.shopInfo,
                        barberInfo = wish.barberInfo,
                        amountInCents = wish.amountInCents,
                        lastCancellationTime = wish.lastCancellationTime,
                        customer = customer,
                        isWaitingList = wish.isWaitingList,
                        canPayWithGoogle = wish.canPayWithGoogle
                )
            }
                    .cast(Effect::class.java)
                    .concatWith(getDefaultPaymentMethod)
        }

        /**
         * Runs the payment task, whether it comes from the consent path or directly from Reserve.
         * If the state is not payable, the only output is an `Error` effect, which the reducer
         * logs while leaving the state unchanged.
         */
        fun pay(cardParams: CardParams?, state: State): Observable<Effect> {

            if (!isPayable(state)) {
                return Observable.just<Effect>(Effect.Error(IllegalStateException("Some data for payment is missing")))
            }

            when {
                // Exactly one analytics event is chosen; the waiting-list case takes precedence
                // over the reservation mode, and if no branch matches, nothing is tracked.
                state.waitingList -> {
                    SquireApp.analyticsService.trackEvent("Waitlist Confirmed")

                }
                state.reservationMode == ReservationMode.ReservationForbidden -> {
                    SquireApp.analyticsService.trackEvent("Reserve and Pay Confirmed")
                }
                state.reservationMode == ReservationMode.ReservationWithPaymentInfo -> {
                    SquireApp.analyticsService.trackEvent("Reserve Confirmed", mapOf("type" to "ReservationWithPaymentInfo"))
                }
                state.reservationMode == ReservationMode.ReservationWithoutPaymentInfo -> {
                    SquireApp.analyticsService.trackEvent("Reserve Confirmed", mapOf("type" to "ReservationWithoutPaymentInfo"))
                }
            }

            // An explicit card wins over the one in state; either may be null, for example when
            // the reservation needs no payment info.
            val params = cardParams ?: state.cardParams
            val task = PaymentTask(state, params, this, 1)

            // `MarkReadyToPay` is emitted immediately, before the task finishes: the reducer
            // clears `processing` and Publisher sends `Done`. The task's own result follows from
            // the io thread, and any thrown error becomes an effect through `PAYMENT_ERROR`
            // instead of ending the feature.
            return Observable.fromCallable(task)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cast(Effect::class.java)
                    .startWith(MarkReadyToPay)
                    .onErrorReturn(ResponseMapper.PAYMENT_ERROR as Function<Throwable, Effect>)

        }

        /**
         * Same rule as `Reducer.isPayable`; the two must stay in step, or the button state and the
         * payment guard will disagree.
         */
        private fun isPayable(state: State): Boolean {

            if (state.emailError || state.phoneError) return false

            val customer = state.customer ?: return false

            return !customer.phone.isNullOrBlank()
                    && !customer.email.isNullOrBlank()
                    && !customer.firstName.isNullOrBlank()
                    && !customer.lastName.isNullOrBlank()
                    && (state.reservationMode == ReservationMode.ReservationWithoutPaymentInfo || state.cardIsValid || state.giftCardCoversTotal || state.selectedPaymentMethod != null)
        }


        /**
         * Chooses between showing a consent prompt and paying. A customer without an id is handled
         * as a guest, and consent is looked up from the contact details typed into the form; a
         * known customer reuses a consent already held in state or fetches one by id.
         */
        fun payOrConsent(cardParams: CardParams?, state: State): Observable<Effect> {

            // A null customer also takes this branch, and each missing contact field is sent as an
            // empty string.
            return if (state.customer?.id.isNullOrBlank()) {

                consentRepository.getConsent(
                        state.shopInfo.id,
                        ConsentRequest(
                                state.customer?.firstName ?: "",
                                state.customer?.lastName ?: "",
                                state.customer?.phone ?: "",
                                state.customer?.email ?: ""
                        )
                )
                        .map(ConsentStateMapper)
                        .toObservable()
                        .flatMap(ConsentPaymentMapperAlt(this, cardParams, state) as Function<Consent, Observable<Effect>>)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        // if the consent request fails, pay without it
                        .onErrorResumeNext(Observable.defer<Effect> { pay(cardParams, state) })
                        .startWith(Processing)

            } else {
                // A consent stored by an earlier `ShowConsent` is reused here, so pressing pay
                // again after the prompt skips the network call.
                state.consent?.let {
                    // When neither the email prompt nor the phone prompt is needed, nothing
                    // remains to ask and payment starts at once.
                    if (!it.showEmailPrompt && !it.showPhonePrompt) {
                        pay(cardParams, state)
                    }
                    else {
                        // The reducer stores the consent and re-enables the button, and Publisher
                        // forwards it as `Action.ShowConsent`.
                        Observable.just(ShowConsent(it))
                    }
                } ?: let {

                    // `Processing` comes first to disable the button while the request runs;
                    // `defer` makes sure the fallback `pay` (with its analytics and payable check)
                    // runs only if the request actually fails.
                    consentRepository.getConsent(state.shopInfo.id, state.customer?.id
                            ?: "")
                            .map(ConsentErrorMapper)
                            .toObservable()
                            .flatMap(ConsentPaymentMapper(this, cardParams, state) as Function<Consent, Observable<Effect>>)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            // if the consent request fails, pay without it
                            .onErrorResumeNext(Observable.defer<Effect> { pay(cardParams, state) })
                            .startWith(Processing)
                }
            }
        }
    }

    /**
     * Pure state transitions, except for the four contact setters, which write onto the Customer
     * instance the state already holds.
     */
    class Reducer : (State, Effect) -> State {

        override fun invoke(state: State, effect: Effect): State {

            return when (effect) {

                is ToggleTermsExpanded -> state.copy(
                        termsAreExpanded = !state.termsAreExpanded
                )

                is Effect.SetPaymentMethod -> {
                    // `readyToPay` is computed from the updated copy so the new method counts:
                    // with an invalid card and no gift-card cover, choosing a non-null method can
                    // turn the flag on.
                    val nextState = state.copy(selectedPaymentMethod = effect.method)

                    nextState.copy(readyToPay = isPayable(nextState))
                }

                is SetPhone -> {
                    // The field is written in place, so the `state` passed to `isPayable` already
                    // sees the new phone, and the returned copy shares the same Customer.
                    state.customer?.phone = effect.phone
                    state.copy(readyToPay = isPayable(state))
                }

                is SetEmail -> {
                    state.customer?.email = effect.email
                    state.copy(readyToPay = isPayable(state))
                }

                is SetFirstName -> {
                    state.customer?.firstName = effect.name
                    state.copy(readyToPay = isPayable(state))
                }

                is SetLastName -> {
                    state.customer?.lastName = effect.name
                    state.copy(readyToPay = isPayable(state))
                }

                is ChangeCardValidness -> {
                    // As with the payment method, validity is applied first and `readyToPay` is
                    // then computed from the new copy.
                    val nextState = state.copy(cardIsValid = effect.valid)
                    nextState.copy(readyToPay = isPayable(nextState))
                }

                is PhoneCorrectnessChanged -> state.copy(phoneError = !effect.correct)

                is EmailCorrectnessChanged -> state.copy(emailError = !effect.correct)

                is MarkReadyToPay -> state.copy(readyToPay = true, processing = false)
                is ShowConsent -> state.copy(readyToPay = true, consent = effect.consent, processing = false)
                is Processing -> state.copy(readyToPay = false, processing = true)
                is PayAgreed -> state.copy(payAgreed = true)
                is SetCard -> state.copy(cardParams = effect.cardParams)
                is SetInitialData -> state.copy(
                        shopInfo = effect.shopInfo,
                        barberInfo = effect.barberInfo,
                        amountInCents = effect.amountInCents,
                        lastCancellationTime = effect.lastCancellationTime,
                        customer = effect.customer,
                        waitingList = effect.isWaitingList,
                        canPayWithGoogle = effect.canPayWithGoogle).run {
                    // `readyToPay` is computed from the state after every initial field has been
                    // replaced, not from the old one.
                    copy(readyToPay = isPayable(this))
                }
                is Effect.Error -> {
                    // Errors are only logged; the state is returned as it was.
                    timber.log.Timber.Forest.e(effect.throwable, "Error in payment")
                    state
                }

                is Pay,
                is PayWithMethod,
                is Reserve,
                is ReserveWithMethod,
                is ChangePaymentMethod,
                is Dismissed,
                is ShowAgreement,
                is LoadingTokenFailed -> state
            }
        }

        /**
         * Payable means no email or phone error, a customer with non-blank phone, email and first
         * and last names, and some way to cover the booking. That way can be a reservation without
         * payment info, a valid card, a gift card covering the total, or any selected payment
         * method. For example, an invalid card with `giftCardCoversTotal` true still passes.
         */
        fun isPayable(state: State): Boolean {

            if (state.emailError || state.phoneError) return false

            val customer = state.customer ?: return false

            return !customer.phone.isNullOrBlank()
                    && !customer.email.isNullOrBlank()
                    && !customer.firstName.isNullOrBlank()
                    && !customer.lastName.isNullOrBlank()
                    && (state.reservationMode == ReservationMode.ReservationWithoutPaymentInfo || state.cardIsValid || state.giftCardCoversTotal || state.selectedPaymentMethod != null)
        }
    }

    /**
     * Emits at most one Action per wish–effect pair; returning null publishes nothing.
     */
    class Publisher : (Wish, Effect, State) -> Action? {

        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

        /**
         * A Dismiss wish always yields `Idle`, whatever effect it produced.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Action? {

            when (wish) {
                is Wish.Dismiss -> return Action.Idle
                else -> {}
            }

            // Only prompts, payment requests, method changes, token failures and `Done` leave the
            // feature; every other effect stays internal.
            return when (effect) {
                is ShowConsent -> Action.ShowConsent(effect.consent)
                is ShowAgreement -> Action.ShowAgreement(AgreementPromptFactory.INSTANCE.buildPrompts(
                        state.shopInfo.adultsOnly,
                        state.lastCancellationTime)
                )
                is MarkReadyToPay -> Action.Done

                is Pay -> Action.Pay(
                        customer = state.getFormattedCustomer(),
                        paymentCardStripeToken = effect.paymentCardStripeToken
                )
                is PayWithMethod -> Action.PayWithMethod(
                        customer = state.getFormattedCustomer(),
                        paymentMethod = effect.paymentMethod
                )

                is Reserve -> Action.Reserve(
                        customer = state.getFormattedCustomer(),
                        paymentCardStripeToken = effect.paymentCardStripeToken
                )
                is ReserveWithMethod -> Action.ReserveWithMethod(
                        customer = state.getFormattedCustomer(),
                        paymentMethod = effect.paymentMethod
                )
                is ChangePaymentMethod -> Action.ChangePaymentMethod(state.selectedPaymentMethod)
                is LoadingTokenFailed -> Action.LoadingFailed(effect.throwable)

                is SetPaymentMethod,
                is PhoneCorrectnessChanged,
                is SetPhone,
                is SetEmail,
                is SetFirstName,
                is SetLastName,
                is ChangeCardValidness,
                is SetCard,
                is EmailCorrectnessChanged,
                is ToggleTermsExpanded, is Dismissed,
                is Processing, is PayAgreed, is Effect.Error, is SetInitialData -> null
            }
        }

        // Rewrites the customer's phone number in international format before it is sent.
        fun State.getFormattedCustomer(): Customer {
            // Formats the phone with the `"US"` default region and writes the result onto the
            // state's own Customer object, so later reads of `state.customer` also see the
            // international form.
            val phoneNumber = customer!!.phone
            customer.phone = phoneUtil.format(
                    phoneUtil.parse(phoneNumber, "US"),
                    PhoneNumberFormat.INTERNATIONAL
            )
            // Returns the same Customer instance the state holds, not a copy.
            return customer
        }
    }
}
