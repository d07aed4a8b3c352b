/*
 * Loads the customer's payment cards and handles selecting a default card, deleting a card and
 * requesting a new one. Wishes go to the Actor, which calls CustomerRepository off the main thread
 * and returns a stream of Effects. The Reducer folds each Effect into State, and the EventEmitter
 * turns errors and Noop into one-off Event2 news. A Refresh is issued once on start, so the list
 * loads with a forced refresh.
 */
package com.privovik.squire.ribs.home_screen.cards.feature

import actions.ResponseMapper
import com.privovik.entities.PaymentCard
import com.privovik.squire.data.repositories.CustomerRepository
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CardsFeature @Inject constructor(
		customerRepository: CustomerRepository,
) : com.badoo.mvicore.feature.ActorReducerFeature<CardsFeature.Wish, CardsFeature.Effect, CardsFeature.State, CardsFeature.Event2>(
		State(),
		InitialState(),
		Actor(customerRepository),
		Reducer(),
		EventEmitter()
) {

	/**
	 * Publishes only the Event2 news, not State updates.
	 */
	@JvmField
	val stateSource: io.reactivex.ObservableSource<Event2> = news
	
	data class State(
			@JvmField
			val cards: List<PaymentCard> = listOf(),
			val selected: PaymentCard? = null,
			val loading: Boolean = false,
	) {
		/**
		 * Set in the constructor, so copy() keeps it equal to selected.
		 */
		@JvmField
		val selectedCard: PaymentCard? = selected
	}
	
	sealed class Effect {
		
		object Noop : Effect()
		object Loading : Effect()
		
		data class CardsLoaded(val cards: List<PaymentCard>) : Effect()
		data class CardSelected(val card: PaymentCard) : Effect()
		data class CardDeleted(val card: PaymentCard) : Effect()
		
		data class Error(val t: Throwable) : Effect()
	}
	
	sealed class Wish {
		
		object Refresh : Wish()
		
		data class SelectDefaultCard(val card: PaymentCard) : Wish()
		data class DeleteCard(val card: PaymentCard) : Wish()
		
		object AddNew : Wish()
	}
	
	sealed class Event2 {
		
		object Dismissed : Event2()
		
		data class Error(val throwable: Throwable) : Event2()
	}
	
	class InitialState : () -> Observable<Wish> {
		
		override fun invoke(): Observable<Wish> = Observable.just(Wish.Refresh)
	}
	
	class Actor(
			private val customerRepository: CustomerRepository
	) : (State, Wish) -> Observable<Effect> {
		
		/**
		 * Shared by all selections: each SelectDefaultCard pushes its card here before its stream
		 * subscribes, so the previous selection's stream stops via takeUntil while the new stream,
		 * subscribing after the push, is not cut off.
		 */
		private val selectedCardRelay = PublishRelay.create<PaymentCard>()
		
		override fun invoke(state: State, wish: Wish): Observable<Effect> =
			when (wish) {
				is Wish.Refresh -> loadCards(forceRefresh = true)
				
				is Wish.SelectDefaultCard -> {
					selectedCardRelay.accept(wish.card)
					val cardId = wish.card.id
					// A missing customer becomes an error Completable, which is later reported as
					// Effect.Error.
					val customerId = customerRepository.getCustomer()?.id
					val makeDefault = if (customerId != null) {
						customerRepository.api.updatePaymentCard(customerId, cardId, mapOf("isDefault" to true))
							.ignoreElement()
					} else {
						Completable.error(IllegalStateException("Customer info not found"))
					}
					makeDefault
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.andThen(loadCards(forceRefresh = false))
						// a later selection cancels this one
						.takeUntil(selectedCardRelay)
						.onErrorReturn { Effect.Error(it) }
						.startWith(Effect.CardSelected(wish.card))
				}
				
				is Wish.AddNew -> Observable.just(Effect.Noop)
				
				is Wish.DeleteCard -> {
					val cardId = wish.card.id
					val customerId = customerRepository.getCustomer()?.id
					val delete = if (customerId != null) {
						customerRepository.api.deletePaymentCard(customerId, cardId)
					} else {
						Completable.error(IllegalStateException("Customer info not found"))
					}
					delete
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.andThen(loadCards(forceRefresh = false))
						.onErrorResumeNext { error: Throwable ->
							loadCards(forceRefresh = false).startWith(Effect.Error(error))
						}
						// the card leaves the list before the request completes
						.startWith(listOf(Effect.Loading, Effect.CardDeleted(wish.card)))
				}
			}
		
		/**
		 * Emits Loading first, then the fetched list mapped through ResponseMapper; any error
		 * becomes Effect.Error, which clears the loading flag.
		 */
		fun loadCards(forceRefresh: Boolean): Observable<Effect> =
			customerRepository.fetchPaymentCards(forceRefresh)
				
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				
				.flatMap(ResponseMapper(this, 3) as Function<List<PaymentCard>, Observable<Effect>>)
				.cast(Effect::class.java)
				.onErrorReturn { Effect.Error(it) }
				.startWith(Effect.Loading)
	}
	
	class Reducer : (State, Effect) -> State {
		
		/**
		 * CardDeleted drops the first equal card and leaves loading as it was, so cards [A, B]
		 * with CardDeleted(A) gives [B]; only CardsLoaded and Error reset loading.
		 */
		override fun invoke(state: State, effect: Effect): State =
			when (effect) {
				is Effect.Noop -> state
				
				is Effect.Loading -> state.copy(loading = true)
				
				is Effect.CardsLoaded -> state.copy(loading = false, cards = effect.cards)
				
				is Effect.CardDeleted -> state.copy(cards = state.cards - effect.card)
				
				is Effect.Error -> state.copy(loading = false)
				
				is Effect.CardSelected -> state.copy(selected = effect.card)
			}
	}
	
	class EventEmitter : (Wish, Effect, State) -> Event2? {
		
		/**
		 * Noop comes only from AddNew, so it signals Dismissed; effects other than Error and Noop
		 * produce no news.
		 */
		override fun invoke(wish: Wish, effect: Effect, state: State): Event2? =
			when (effect) {
				is Effect.Error -> {
					Timber.e(effect.t)
					Event2.Error(effect.t)
				}
				
				is Effect.Noop -> Event2.Dismissed
				
				else -> null
			}
	}
}
