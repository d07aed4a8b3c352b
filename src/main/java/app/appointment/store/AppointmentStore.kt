/*
 * Drives one appointment screen as an MVICore feature. EffectActor turns each Wish into a stream
 * of Effects, StateReducer folds those Effects into State, and NewsPublisher turns some Effects
 * into one-off News for the screen. On start the feature emits PreloadCards and then
 * UpdateAppointment. Actions that need an account go through signInIfNeeded, which swaps their
 * work for a SignIn effect; that effect stores the wish in nextWish. Repository calls subscribe on
 * the io scheduler and deliver on the main thread, and their failures become Error effects.
 */
package app.appointment.store

import app.main.ErrorReporter
import com.privovik.SquireDapper.R
import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.entities.Address
import com.privovik.entities.Appointment
import com.privovik.entities.Location
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The initial State holds only the given appointment, so isAuthenticated starts false. Every gated
 * wish yields SignIn until a SetAuthState(true) wish arrives.
 */
class AppointmentStore(
	appointment: Appointment,
	appointmentRepository: AppointmentRepository,
	customerRepository: CustomerRepository,
	errorShower: ErrorReporter,
	errorDelegate: ErrorDelegate,
	authFeature: AuthorizationFeature
) : ActorReducerFeature<AppointmentStore.Wish, AppointmentStore.Effect, AppointmentStore.State, AppointmentStore.News>(
	State(appointment),
	InitialWishProvider(),
	EffectActor(
		appointmentRepository,
		customerRepository,
		authFeature,
		errorDelegate,
		errorShower
	),
	StateReducer(errorShower),
	NewsPublisher()
) {

	/**
	 * Every field defaults to empty or false, and each reducer branch changes only the fields it
	 * names through copy.
	 */
	data class State(
		@JvmField
		val appointment: Appointment? = null,
		@JvmField
		val taxesExpanded: Boolean = false,

		// Cancel
		@JvmField
		val cancelIsShown: Boolean = false,
		@JvmField
		val rescheduleIsShown: Boolean = false,
		@JvmField
		val isLoading: Boolean = false,
		@JvmField
		val isCancelLoading: Boolean = false,
		@JvmField
		val isAuthenticated: Boolean = false,
		@JvmField
		val nextWish: Wish? = null
	)

	sealed class Wish {
		data class SetAppointmentInfo(val appointmentInfo: Appointment) : Wish()
		object AddTip : Wish()
		object ToggleTaxes : Wish()
		object Rebook : Wish()
		object UpdateAppointment : Wish()
		object Reschedule : Wish()
		object RemovePromo : Wish()
		object AddToCalendar : Wish()
		data class SetAuthState(val isAuthenticated: Boolean) : Wish()
		object GetDirections : Wish()
		object ShowRecurringSettings : Wish()
		data class CancelIsShown(val shown: Boolean) : Wish()
		object ShowReceipt : Wish()
		object ShowRebook : Wish()
		object PreloadCards : Wish()
		object AddCode : Wish()
		object Ignore : Wish()
		object CancelAppointment : Wish()
		/**
		 * The actor unwraps exactly one layer and handles the inner wish. A null inner wish, or a
		 * HandleWish nested inside another, produces no effects.
		 */
		data class HandleWish(val wish: Wish?): Wish()
	}

	/**
	 * Effects carry no work of their own. Their meaning comes from the reducer and the news
	 * publisher below. For example, CancelLoaded is the effect that sets isLoading to true before
	 * a fetch or a promo removal.
	 */
	sealed class Effect {
		data class SetAppointmentInfo(val appointmentInfo: Appointment) : Effect()
		object CancelLoaded : Effect()
		object CancelDialogLoading : Effect()
		object EmptyEffect : Effect()
		object RescheduleRequested : Effect()
		object RebookRequested : Effect()
		object CalendarRequested : Effect()
		object RescheduleLoading: Effect()
		object RecurringSettingsRequested : Effect()
		data class SetAuthState(val isAuthenticated: Boolean) : Effect()
		data class SignIn(val nextWish: Wish): Effect()
		data class ChangeCancelIsShown(val shown: Boolean) : Effect()
		data class GetDirections(val loc: Location?, val address: Address?) : Effect()
		data class Error(val throwable: Throwable) : Effect()
		object NoOpEffect : Effect()
		object AddTipRequested : Effect()
		object ShowReceiptRequested : Effect()
		object AddToCalendarRequested : Effect()
		object TaxesToggled : Effect()
		object PromoRemoved : Effect()
	}

	sealed class News {
		data class ShowDirections(val loc: Location?, val address: Address?) : News()
		data class AddToCalendar(val appointment: Appointment) : News()
		data class AddCode(val appointment: Appointment) : News()
		data class ShowRecurringSettings(val appointmentId: String) : News()
		object ShowCalendarNews: News()
		/**
		 * When the appointment or shop is missing, the publisher fills these fields with the
		 * defaults "", "", "", "GMT", 0 and false.
		 */
		data class Reschedule(val appointmentId: String, val shopId: String, val barberId: String, val shopTimeZone: String, val serviceDuration: Int, val shopWaitingListEnabled: Boolean) : News()
		object ShowRescheduleNews : News()
		object ShowCancelDialog : News()
		data class Rebook(val appointment: Appointment) : News()
		data class AddTip(val appointment: Appointment) : News()
	}

	internal class InitialWishProvider :
		Function0<Observable<Wish>> {
		/**
		 * startWith puts PreloadCards ahead of the just value, so the order is PreloadCards and
		 * then UpdateAppointment. Both return nothing unless authFeature reports a signed-in
		 * state.
		 */
		override fun invoke(): Observable<Wish> = Observable.just(
			Wish.UpdateAppointment
		).cast(Wish::class.java).startWith(Wish.PreloadCards)
	}

	internal class EffectActor(
		private val appointmentRepository: AppointmentRepository,
		private val customerRepository: CustomerRepository,
		private val authFeature: AuthorizationFeature,
		private val errorDelegate: ErrorDelegate,
		private val errorShower: ErrorReporter
	) : Function2<State, Wish, Observable<Effect>> {
		/**
		 * A HandleWish is replaced by its inner wish before dispatch, so a resubmitted nextWish
		 * runs the same branch as the original. The RemovePromo, CancelAppointment and
		 * UpdateAppointment branches prepend a loading effect with startWith. Their errors become
		 * Effect.Error, so a failed call still ends with a reducer step that clears the loading
		 * flags.
		 */
		override fun invoke(state: State, wish: Wish): Observable<Effect> =
			when (val finalWish = if (wish is Wish.HandleWish) wish.wish else wish) {
				is Wish.SetAppointmentInfo -> Observable.just(Effect.SetAppointmentInfo(finalWish.appointmentInfo))
				is Wish.GetDirections -> getShopAddress(state)
				is Wish.AddCode -> Observable.just<Effect>(Effect.AddToCalendarRequested)
					.signInIfNeeded(wish, state)

				is Wish.RemovePromo ->
					appointmentRepository.removePromo(state.appointment?.id ?: "")
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.toObservable()
						.map { Effect.SetAppointmentInfo(it) }
						.cast(Effect::class.java)
						.startWith(Effect.CancelLoaded)
						.onErrorReturn { Effect.Error(it) }
						.signInIfNeeded(wish, state)

				is Wish.ToggleTaxes -> Observable.just(Effect.TaxesToggled)
				is Wish.AddTip -> Observable.just<Effect>(Effect.AddTipRequested).signInIfNeeded(
					finalWish,
					state
				)

				is Wish.ShowRebook -> Observable.just(Effect.RescheduleRequested)
				is Wish.Reschedule -> Observable.just<Effect>(Effect.RescheduleLoading).signInIfNeeded(
					finalWish,
					state
				)

				is Wish.CancelIsShown -> Observable.just(Effect.ChangeCancelIsShown(finalWish.shown))
				is Wish.ShowRecurringSettings -> Observable.just<Effect>(Effect.RecurringSettingsRequested)
					.signInIfNeeded(finalWish, state)

				is Wish.AddToCalendar -> Observable.just(Effect.CalendarRequested)
				is Wish.ShowReceipt -> Observable.just(Effect.EmptyEffect)
				is Wish.CancelAppointment -> appointmentRepository.cancelAppointment(
					state.appointment!!.id
				)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.toObservable()
					.flatMap { Observable.just(Effect.ShowReceiptRequested) }
					.cast(Effect::class.java)
					.onErrorResumeNext(Function { throwable: Throwable -> Observable.just<Effect>(Effect.Error(throwable)) })
					.cast(Effect::class.java)
					.startWith(Effect.CancelDialogLoading)
					.signInIfNeeded(finalWish, state)
				is Wish.UpdateAppointment -> updateIfSignedIn(state)
				is Wish.Rebook -> Observable.just<Effect>(Effect.RebookRequested).signInIfNeeded(
					finalWish,
					state
				)

				is Wish.SetAuthState -> Observable.just(Effect.SetAuthState(finalWish.isAuthenticated))
				is Wish.Ignore -> Observable.empty()
				is Wish.HandleWish -> {
					// Only reached when a HandleWish wraps another HandleWish, because the outer
					// layer was already removed above.
					Observable.empty<Effect>()
				}
				is Wish.PreloadCards -> {
					getCardsIfNeeded()
				}

				// Reached by HandleWish(null).
				null -> Observable.empty()
			}

		/**
		 * The check reads authFeature's state rather than State.isAuthenticated. The fetched
		 * result is discarded and replaced by NoOpEffect, which changes neither state nor news.
		 */
		private fun getCardsIfNeeded(): Observable<Effect> {
			return if (authFeature.state.state !is AuthorizationFeature.State.UiState.SignedIn) {
				Observable.empty()
			} else {
				customerRepository.fetchPaymentCards(true)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.map<Effect> { Effect.NoOpEffect }
					.onErrorReturn { Effect.Error(it) }
			}
		}

		private fun getShopAddress(state: State): Observable<Effect> {
			val shop = state.appointment?.shop
			// Directions are sent if either location or address is present. If the shop itself is
			// null, both sides are null, so the method logs and emits nothing.
			return if (shop?.location == null && shop?.address == null) {
				Timber.e("Trying to get directions without having a shop address or location")
				Observable.empty()
			} else {
				Observable.just(Effect.GetDirections(shop?.location, shop?.address))
			}
		}

		/**
		 * Gated by authFeature's signed-in state, not by signInIfNeeded, so a signed-out user gets
		 * no effect at all rather than a SignIn prompt. With no appointment, an empty id is sent
		 * to the repository.
		 */
		private fun updateIfSignedIn(state: State): Observable<Effect> =
			if (authFeature.state.state is AuthorizationFeature.State.UiState.SignedIn) {
				appointmentRepository.fetchAppointment(state.appointment?.id ?: "")
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.toObservable()
					.map { Effect.SetAppointmentInfo(it) }
					.cast(Effect::class.java)
					.startWith(Effect.CancelLoaded)
					.onErrorReturn { Effect.Error(it) }
			} else {
				Observable.empty()
			}

		/**
		 * When not authenticated, the receiver stream is dropped and never subscribed here, so the
		 * repository work in it does not run. Only SignIn(wish) is emitted.
		 */
		private fun Observable<Effect>.signInIfNeeded(wish: Wish, state: State) =
			if (!state.isAuthenticated) {
				Observable.just<Effect>(Effect.SignIn(wish))
			} else {
				this
			}
	}

	internal class StateReducer(private val errorShower: ErrorReporter) :
		Function2<State, Effect, State> {
		/**
		 * Runs once for every effect emitted by the actor. The when must cover every Effect
		 * subclass, so adding an effect requires a branch here.
		 */
		override fun invoke(state: State, effect: Effect): State = when (effect) {

			is Effect.SetAppointmentInfo -> state.copy(
				appointment = effect.appointmentInfo,
				cancelIsShown = false,
				isLoading = false,
				isCancelLoading = false
			)
			is Effect.ChangeCancelIsShown -> state.copy(
				cancelIsShown = effect.shown
			)
			is Effect.CancelLoaded -> state.copy(
				isLoading = true
			)
			is Effect.CancelDialogLoading -> state.copy(
				isCancelLoading = true
			)
			is Effect.EmptyEffect -> state.copy(
				rescheduleIsShown = false
			)
			is Effect.RescheduleRequested -> state.copy(
				isLoading = false,
				isCancelLoading = false
			)
			is Effect.RescheduleLoading -> state.copy(
				rescheduleIsShown = true
			)
			is Effect.TaxesToggled -> state.copy(
				taxesExpanded = !state.taxesExpanded
			)
			is Effect.Error -> {
				// This side effect runs inside the reducer, so one generic error message is shown
				// per Error effect.
				errorShower.showErrorRes(R.string.error_generic)
				Timber.e(effect.throwable)
				// Clearing both loading flags removes spinners started by CancelLoaded or
				// CancelDialogLoading.
				state.copy(
					isLoading = false,
					isCancelLoading = false
				)
			}
			is Effect.SignIn -> state.copy(
				nextWish = effect.nextWish
			)

			is Effect.RecurringSettingsRequested,
			is Effect.GetDirections,
			is Effect.AddToCalendarRequested,
			is Effect.AddTipRequested,
			is Effect.RebookRequested,
			is Effect.CalendarRequested,
			is Effect.ShowReceiptRequested,
			is Effect.PromoRemoved,
			is Effect.NoOpEffect -> {
				// These effects exist only to trigger news, so the state passes through unchanged.
				state
			}

			is Effect.SetAuthState -> {
				state.copy(isAuthenticated = effect.isAuthenticated)
			}
		}
	}

	/**
	 * A null return publishes no news. The function sees the state after the reducer has applied
	 * the same effect.
	 */
	internal class NewsPublisher : Function3<Wish, Effect, State, News?> {
		override fun invoke(wish: Wish, effect: Effect, state: State): News? = when (effect) {
			is Effect.GetDirections -> News.ShowDirections(effect.loc, effect.address)
			is Effect.AddToCalendarRequested -> state.appointment?.let { News.AddCode(it) }
			is Effect.AddTipRequested -> state.appointment?.let { News.AddTip(it) }
			is Effect.RescheduleRequested -> News.ShowRescheduleNews
			is Effect.SignIn -> News.ShowCancelDialog
			is Effect.RecurringSettingsRequested -> News.ShowRecurringSettings(
				state.appointment?.id ?: ""
			)
			is Effect.RebookRequested -> News.Rebook(state.appointment!!)
			is Effect.CalendarRequested -> state.appointment?.let { News.AddToCalendar(it) }
				?: run {
					// Logged instead of thrown, and the null that follows means no news is
					// published.
					Timber.e("Trying to open a calendar when appointment is null")
					null
				}
			is Effect.RescheduleLoading -> News.Reschedule(
				state.appointment?.id ?: "",
				state.appointment?.shopId ?: "",
				state.appointment?.barberId ?: "",
				state.appointment?.shop?.timezone ?: "GMT",
				state.appointment?.duration ?: 0,
				state.appointment?.shop?.canAddToWaitingList ?: false
			)
			is Effect.ShowReceiptRequested -> News.ShowCalendarNews

			is Effect.EmptyEffect,
			is Effect.NoOpEffect -> null
			is Effect.SetAppointmentInfo,
			is Effect.TaxesToggled,
			is Effect.ChangeCancelIsShown,
			is Effect.Error,
			is Effect.CancelLoaded,
			is Effect.PromoRemoved,
			is Effect.CancelDialogLoading,
			is Effect.SetAuthState -> {
				// These effects only change state, so they publish nothing.
				null
			}
		}
	}
}
