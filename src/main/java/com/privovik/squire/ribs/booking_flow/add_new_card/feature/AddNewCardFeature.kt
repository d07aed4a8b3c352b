/*
 * Drives adding a payment card as an MVICore actor-reducer feature. ActorImpl turns each Wish into
 * a stream of Effects, Reducer folds every Effect into State, and NewsPublisher turns selected
 * Effects into one-off News. Adding a card first requests a card token from the payments
 * repository, then registers that token with the customer repository, passing the default-card
 * flag held in State. The bootstrapper emits nothing, so the feature acts only on incoming wishes.
 */
package com.privovik.squire.ribs.booking_flow.add_new_card.feature

import com.privovik.entities.PaymentCard
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.PaymentsRepository
import com.stripe.android.model.CardParams
import errors.Result
import app.flags2.Flag
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import com.badoo.mvicore.feature.ActorReducerFeature
import toothpick.InjectConstructor

@InjectConstructor
class AddNewCardFeature(
    @RibAddNewCardParam embedded: Flag,
    customerRepository: CustomerRepository,
    paymentsRepository: PaymentsRepository
) : ActorReducerFeature<AddNewCardFeature.Wish, AddNewCardFeature.Effect, AddNewCardFeature.State, AddNewCardFeature.News>(
    State(embedded = embedded.enabled),
    EmptyEffects(),
    ActorImpl(
        customerRepository = customerRepository,
        paymentsRepository = paymentsRepository
    ),
    Reducer(),
    NewsPublisher()
) {

    /**
     * makeDefault changes only through MakeDefault wishes and is read when a card is added;
     * embedded is set at construction and never reduced.
     */
    data class State(
        val makeDefault: Boolean = false,
        val embedded: Boolean = false,
        val loading: Boolean = false,
        val error: Throwable? = null
    )

    sealed class Wish {
        object WishDismiss : Wish()
        data class AddCard(val cardParams: CardParams?) : Wish()
        data class MakeDefault(val default: Boolean) : Wish()
    }

    sealed class Effect {
        object EffectIdle : Effect()
        object EffectLoading : Effect()
        data class CardAdded(val card: PaymentCard) : Effect()
        data class Error(val t: Throwable) : Effect()
        data class MakeDefault(val default: Boolean) : Effect()
    }

    sealed class News {
        object NewsClosed : News()
        data class CardAdded(val card: PaymentCard) : News()
    }

    /**
     * Bootstrapper returning an empty stream, so no wish is sent on start.
     */
    class EmptyEffects : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> = Observable.empty()
    }

    /**
     * Only EffectIdle (from a dismiss) and CardAdded produce news; loading, errors and default
     * toggles are visible only through State.
     */
    class NewsPublisher : (Wish, Effect, State) -> News? {
        override fun invoke(wish: Wish, effect: Effect, state: State): News? = when (effect) {
            is Effect.EffectIdle -> News.NewsClosed
            is Effect.CardAdded -> News.CardAdded(card = effect.card)
            else -> null
        }
    }

    class ActorImpl(
        private val customerRepository: CustomerRepository,
        private val paymentsRepository: PaymentsRepository
    ) : (State, Wish) -> Observable<Effect> {
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {
            is Wish.WishDismiss -> Observable.just(Effect.EffectIdle)
            is Wish.MakeDefault -> Observable.just(Effect.MakeDefault(default = wish.default))
            is Wish.AddCard -> {
                val cardParams = wish.cardParams

                // A null card emits a single Error without a preceding EffectLoading, so the
                // reducer leaves loading false.
                if (cardParams != null) {
                    // startWith emits EffectLoading first. The token is then fetched on an io
                    // thread, and addCard runs after observeOn main with the makeDefault from the
                    // state captured when the wish arrived. An exception in either step becomes
                    // one Error and ends the stream. Example: after MakeDefault(true), AddCard
                    // yields EffectLoading (loading = true), then CardAdded (loading = false) plus
                    // CardAdded news.
                    Observable.fromCallable {
                        // the token request is suspending, so it is awaited on the subscribing thread
                        runBlocking {
                            when (val result = paymentsRepository.createCardToken(cardParams)) {
                                is Result.Success -> result.value
                                is Result.Failure -> throw IllegalStateException("Card token is null")
                            }
                        }
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { token ->
                            customerRepository.addCard(token, state.makeDefault)
                                .map<Effect> { paymentCard -> Effect.CardAdded(card = paymentCard) }
                        }.startWith(Effect.EffectLoading)
                        .onErrorReturn { Effect.Error(t = it) }
                } else {
                    Observable.just(
                        Effect.Error(
                            t = IllegalStateException(
                                "Card should not be null"
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * CardAdded only clears loading and error; the card is not stored in State and reaches
     * consumers only as news.
     */
    class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.EffectLoading -> state.copy(loading = true, error = null)
            is Effect.Error -> state.copy(loading = false, error = effect.t)
            is Effect.MakeDefault -> state.copy(makeDefault = effect.default)
            is Effect.CardAdded -> state.copy(loading = false, error = null)
            is Effect.EffectIdle -> state
        }
    }
}
