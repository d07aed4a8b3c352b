/*
 * Keeps the state of a small payment-method picker as an MVICore feature. At start the
 * bootstrapper sends LoadCards. Each wish goes to WishHandler, which turns it into effects and
 * fetches cards from the repository off the main thread. Reducer folds each effect into a new
 * State copy. NewsMapper turns confirm, dismiss and add-card open/close effects into one-off News
 * for the caller. The newCardOpened flag in State makes OpenNewCard act as a toggle, so the
 * reducer must apply each open or close before the next OpenNewCard is handled.
 */
package com.privovik.squire.ribs.booking_flow.choose_card_small.feature

import com.privovik.entities.PaymentCard
import com.privovik.entities.SelectedPaymentType
import com.privovik.squire.data.repositories.CustomerRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.badoo.mvicore.feature.ActorReducerFeature
import timber.log.Timber

class ChooseCardSmallFeature @Inject constructor(
    customerRepository: CustomerRepository
) :
    ActorReducerFeature<ChooseCardSmallFeature.Wish, ChooseCardSmallFeature.Effect, ChooseCardSmallFeature.State, ChooseCardSmallFeature.News>(
        initialState = State(),
        bootstrapper = Initializer(),
        actor = WishHandler(customerRepository),
        reducer = Reducer(),
        newsPublisher = NewsMapper()
    ) {

    data class State(
        @JvmField
        val cards: List<PaymentCard> = emptyList(),
        val selected: SelectedPaymentType? = null,
        @JvmField
        val newCardOpened: Boolean = false,
        @JvmField
        val canPayWithGoogle: Boolean = false
    )
    {
        /**
         * Computed once in the constructor from selected. Each reducer copy() runs the constructor
         * again, so it always equals selected.
         */
        @JvmField
        val selectedPayment: SelectedPaymentType? = selected
    }

    sealed class Wish {
        object LoadCards : Wish()
        object Back : Wish()
        data class SelectPayment(val paymentType: SelectedPaymentType) : Wish()
        object OpenNewCard : Wish()
        object ConfirmSelection : Wish()
        data class SetCanPayWithGoogle(val canPay: Boolean) : Wish()
    }

    sealed class Effect {
        data class CardsLoaded(val cards: List<PaymentCard>) : Effect()
        object ResetSelection : Effect()
        object Dismissed : Effect()
        object CloseNewCard : Effect()
        object OpenNewCardRequested : Effect()
        data class CardSelected(val card: PaymentCard) : Effect()
        object GooglePaySelected : Effect()
        data class CardSelectionConfirmed(val card: PaymentCard) : Effect()
        data class Error(val t: Throwable) : Effect()
        object ConfirmationUnavailable : Effect()
        data class SetCanPayWithGoogle(val canPay: Boolean) : Effect()
    }

    sealed class News {
        data class CardSelected(val card: PaymentCard) : News()
        object Finished : News()
        object ShowError : News()
        object CloseNewCardScreen : News()
        object NewCardScreen : News()
    }

    /**
     * Emits LoadCards once when the feature is created, so cards load without any UI request.
     */
    private class Initializer : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> =
            Observable.just(Wish.LoadCards)
    }

    private class WishHandler(
        private val customerRepository: CustomerRepository
    ) : (State, Wish) -> Observable<Effect> {
        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            return when (wish) {
                // Always skips the cache. The fetch runs on the io scheduler and results arrive on
                // the main thread. A failure becomes Effect.Error, which is only logged, so the
                // wish's stream does not end in an error.
                Wish.LoadCards ->
                    customerRepository.fetchPaymentCards(fromCache = false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { Observable.just(Effect.CardsLoaded(it)) }
                        .cast(Effect::class.java)
                        .onErrorReturn { Effect.Error(it) }

                is Wish.SelectPayment -> {
                    // StripeCard gives no effect, so picking it leaves the current selection
                    // unchanged.
                    when (val paymentType = wish.paymentType) {
                        is SelectedPaymentType.SelectedCard ->
                            Observable.just(Effect.CardSelected(paymentType.card))
                        is SelectedPaymentType.GooglePay ->
                            Observable.just(Effect.GooglePaySelected)
                        is SelectedPaymentType.StripeCard -> Observable.empty<Effect>()
                    }
                }

                // Acts as a toggle on newCardOpened. Closed turns to open and emits
                // News.NewCardScreen. Open turns to closed and emits News.CloseNewCardScreen.
                Wish.OpenNewCard -> {
                    if (state.newCardOpened) {
                        // already opened, close it
                        Observable.just(Effect.CloseNewCard)
                    } else {
                        Observable.just(Effect.OpenNewCardRequested)
                    }
                }

                // Only a selected card is confirmed, and the caller gets News.CardSelected. A
                // GooglePay selection gives ConfirmationUnavailable, which becomes News.ShowError.
                // Nothing selected gives an Error that is only logged and sends no news.
                Wish.ConfirmSelection -> {
                    val selectedPayment = state.selected

                    if (selectedPayment != null) {
                        if (selectedPayment is SelectedPaymentType.SelectedCard) {
                            Observable.just(Effect.CardSelectionConfirmed(selectedPayment.card))
                        } else {
                            Observable.just(Effect.ConfirmationUnavailable)
                        }
                    } else {
                        Observable.just(
                            Effect.Error(
                                IllegalStateException(
                                    "Selected card is null when Confirming selection"
                                )
                            )
                        )
                    }
                }

                // Changes no state. It only leads to News.Finished.
                Wish.Back -> {
                    Observable.just(Effect.Dismissed)
                }

                is Wish.SetCanPayWithGoogle -> {
                    Observable.just(Effect.SetCanPayWithGoogle(wish.canPay))
                }
            }.cast(Effect::class.java)
        }
    }

    /**
     * Returns a copy with the one field the effect changes. Effects that carry no state change
     * return the input state as it is.
     */
    private class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            var newState: State = state
            when (effect) {
                is Effect.CardSelected -> {
                    newState = state.copy(
                        selected = SelectedPaymentType.SelectedCard(effect.card)
                    )
                }

                is Effect.GooglePaySelected -> {
                    newState = state.copy(
                        selected = SelectedPaymentType.GooglePay
                    )
                }

                is Effect.ResetSelection -> {
                    // Google Pay takes precedence when it is available
                    val googlePay = if (newState.canPayWithGoogle) {
                        // With canPayWithGoogle true and a card selected, selected becomes
                        // GooglePay. With it false, the current selection stays as it was.
                        SelectedPaymentType.GooglePay
                    } else {
                        newState.selected
                    }
                    newState = state.copy(
                        selected = googlePay
                    )
                }

                is Effect.CardsLoaded -> {
                    // Replaces the whole list. The current selection is not checked against the
                    // new cards, so a selected card may be missing from them.
                    newState = state.copy(
                        cards = effect.cards
                    )
                }

                is Effect.Error -> {
                    // Errors are logged and leave state unchanged. NewsMapper sends no news for
                    // them either.
                    Timber.e(effect.t)
                }
                is Effect.Dismissed -> {
                }
                is Effect.CardSelectionConfirmed -> {
                }
                is Effect.ConfirmationUnavailable -> {
                }

                is Effect.SetCanPayWithGoogle -> {
                    // Only records availability. The current selection is not moved to Google Pay
                    // here.
                    newState = state.copy(
                        canPayWithGoogle = effect.canPay
                    )
                }

                is Effect.OpenNewCardRequested -> {
                    newState = state.copy(
                        newCardOpened = true
                    )
                }

                is Effect.CloseNewCard -> {
                    newState = state.copy(
                        newCardOpened = false
                    )
                }
            }
            return newState
        }
    }

    /**
     * Effects not listed here give null, meaning no news. This covers card loading, selection
     * changes, the Google Pay flag and errors.
     */
    private class NewsMapper : (Wish, Effect, State) -> News? {
        override fun invoke(wish: Wish, effect: Effect, state: State): News? {
            return when (effect) {
                is Effect.Dismissed -> {
                    News.Finished
                }

                is Effect.CardSelectionConfirmed -> {
                    News.CardSelected(
                        card = effect.card
                    )
                }

                is Effect.ConfirmationUnavailable -> {
                    News.ShowError
                }

                is Effect.OpenNewCardRequested -> {
                    News.NewCardScreen
                }

                is Effect.CloseNewCard -> {
                    News.CloseNewCardScreen
                }
                else -> null
            }
        }
    }

}
