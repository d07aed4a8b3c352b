/*
 * Runs an MVICore feature that loads appointments for a confirmation code and turns user actions
 * into one-off navigation events. WishHandler maps each Wish to a stream of Effects, and only a
 * changed reservation code triggers a repository fetch, on the io scheduler with results delivered
 * on the Android main thread. EffectReducer folds those Effects into State, and EventMapper turns
 * selected Effects into Events for the host. The state string kept from the last Loaded response
 * later decides what the action button does. No wishes are issued at start, so nothing loads until
 * a SetReservation or SetReservationCode wish arrives.
 */
package com.privovik.squire.ribs.home_screen.main.appointments.feature

import io.reactivex.Observable
import com.privovik.SquireDapper.R
import com.privovik.entities.Appointment
import com.privovik.entities.Shop
import com.privovik.resources.Text
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.repositories.AppointmentRepository
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableJust

class AppointmentsFeature @Inject constructor(
	appointmentRepository: AppointmentRepository,
	brandInfoProvider: BrandInfoProvider
) : com.badoo.mvicore.feature.ActorReducerFeature<AppointmentsFeature.Wish, AppointmentsFeature.Effect, AppointmentsFeature.State, AppointmentsFeature.Event>(
	State(),
	EmptyStart(),
	WishHandler(appointmentRepository, brandInfoProvider),
	EffectReducer(),
	EventMapper()
) {
	/**
	 * Screen state: the processing flag is raised by StartedLoading and lowered by Loaded or
	 * LoadFailed, appointments is kept sorted by dateTime, and state holds the raw string from the
	 * response.
	 */
	data class State(
		@JvmField
		val processing: Boolean = false,
		@JvmField
		val appointments: List<Appointment> = listOf(),
		@JvmField
		val stateMessage: String = "",
		@JvmField
		val statusMessage: Text = Text.PlainText("Upcoming"),
		val state: String = "",
		val reservationCode: String? = "",
		@JvmField
		val viewVisible: Boolean = false
	)

	/**
	 * Inputs from the view or parent: a code to fetch, an already-fetched response, clicks, and
	 * visibility changes.
	 */
	sealed class Wish {
		data class SetReservation(val data: ApptByConfirmationResponse) : Wish()
		data class SetReservationCode(val code: String) : Wish()
		data class ActionButtonClicked(val appointment: Appointment) : Wish()
		data class AppointmentClicked(val appointment: Appointment) : Wish()
		object BookRequested : Wish()
		object ClearRequested : Wish()
		data class ViewVisible(val visible: Boolean) : Wish()
	}

	/**
	 * Results of handling a wish; only Loaded, StartedLoading, LoadFailed and ViewVisible change
	 * State.
	 */
	sealed class Effect {
		object StartedLoading : Effect()
		data class Loaded(val data: ApptByConfirmationResponse) : Effect()
		data class LoadFailed(val throwable: Throwable) : Effect()
		data class ShowAppointment(val appointment: Appointment) : Effect()
		data class BookAgain(val appointment: Appointment) : Effect()
		data class Book(val shop: Shop?) : Effect()
		data class ViewVisible(val visible: Boolean) : Effect()
		object Cleared : Effect()
	}

	/**
	 * One-off outputs, emitted once per matching effect rather than stored in State.
	 */
	sealed class Event {
		data class ShowAppointment(val appointment: Appointment) : Event()
		data class BookAgain(val appointment: Appointment) : Event()
		data class Book(val shop: Shop?) : Event()
		object Completed : Event()
		object Dismissed : Event()
		data class LoadFailed(val throwable: Throwable) : Event()
	}

	/**
	 * No bootstrap wishes, so the feature stays in its default State until it is fed a wish.
	 */
	class EmptyStart : () -> Observable<Wish> {
		@Suppress("UNCHECKED_CAST")
		override fun invoke(): Observable<Wish> = Observable.empty<Wish>()
	}

	class WishHandler(
		private val appointmentRepository: AppointmentRepository,
		private val brandInfoProvider: BrandInfoProvider
	) : (State, Wish) -> Observable<out Effect> {
		/**
		 * Appointment clicks always show details, while the action button rebooks only when the
		 * last response state was "rebook". BookRequested passes a null shop when the brand has
		 * more than one shop; otherwise it passes the first appointment's shop, which is null if
		 * the list is empty.
		 */
		@Suppress("UNCHECKED_CAST")
		override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
			is Wish.SetReservationCode -> {
				// A code equal to state.reservationCode yields no effects and no fetch. Otherwise
				// the stream emits StartedLoading, then Loaded or LoadFailed; the cast lets
				// onErrorReturn emit a sibling Effect type, and turning errors into LoadFailed
				// keeps the stream from ending in an error.
				val code = wish.code
				if(code != state.reservationCode)
					appointmentRepository.fetchAppointmentByConfirmationCode(code)
						.toObservable()
						.subscribeOn(io.reactivex.schedulers.Schedulers.io())
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.map { Effect.Loaded(it) }
						.cast(Effect::class.java)
						.onErrorReturn { Effect.LoadFailed(it) }
						.startWith(Effect.StartedLoading)
				else
					Observable.empty<Effect>()
			}
			is Wish.SetReservation -> ObservableJust<Effect>(Effect.Loaded(wish.data))
			is Wish.AppointmentClicked -> ObservableJust<Effect>(Effect.ShowAppointment(wish.appointment))
			is Wish.BookRequested -> ObservableJust<Effect>(Effect.Book(
				if(brandInfoProvider.getShopsCount() > 1)
					null
				else
					state.appointments.firstOrNull()?.shop
			))
			is Wish.ActionButtonClicked -> if(state.state == "rebook")
				ObservableJust<Effect>(Effect.BookAgain(wish.appointment))
			else
				ObservableJust<Effect>(Effect.ShowAppointment(wish.appointment))
			is Wish.ClearRequested -> Observable.just<Effect>(Effect.Cleared)
			is Wish.ViewVisible -> ObservableJust<Effect>(Effect.ViewVisible(wish.visible))
		}
	}

	/**
	 * Pure state transitions; navigation-only effects return the state unchanged.
	 */
	class EffectReducer : (State, Effect) -> State {
		override fun invoke(state: State, effect: Effect): State = when(effect) {
			is Effect.ViewVisible -> state.copy(viewVisible = effect.visible)
			is Effect.Cleared,
			is Effect.ShowAppointment,
			is Effect.BookAgain,
			is Effect.Book -> state
			is Effect.StartedLoading -> state.copy(processing = true)
			is Effect.Loaded -> effect.data.primaryAppointment?.let { primary ->
				listOf(primary).plus(effect.data.upcomingAppointments.orEmpty()).plus(listOf<Appointment>())
					.sortedBy { it.dateTime }
					.let {
						// After sorting, the first item is the earliest appointment, which may
						// differ from the response's primary appointment, and its date and shop
						// drive the status text. For "remind" and "confirm", 3:00PM formats as
						// "Mar 5, 3pm" and 3:30PM as "Mar 5, 3:30pm"; any other state shows the
						// last-appointment text.
						val primaryAppointment: Appointment = it.first()
						val message = effect.data.message
						val appointmentState = effect.data.state
						val statusMessage = primaryAppointment.dateTime
							.let { dateTime ->
								primaryAppointment.shop?.timezone.let { zone ->
									when (appointmentState) {
										"remind" ->
											Text.ResText(
												R.string.status_upcoming,
												listOf(SimpleDateFormat("MMM d, h:mma", Locale("en", "US"))
													.apply {
														// With no shop timezone the time is shown in UTC,
														// and TimeZone.getTimeZone falls back to GMT for an
														// unknown id.
														timeZone = TimeZone.getTimeZone(zone ?: "UTC")
													}
													.format(dateTime.time)
													.replace("AM", "am")
													.replace("PM", "pm")
													.replace(":00", ""))
											)
										"confirm" ->
											Text.ResText(
												R.string.status_upcoming,
												listOf(SimpleDateFormat("MMM d, h:mma", Locale("en", "US"))
													.apply {
														timeZone = TimeZone.getTimeZone(zone ?: "UTC")
													}
													.format(dateTime.time)
													.replace("AM", "am")
													.replace("PM", "pm")
													.replace(":00", ""))
											)
										else ->
											Text.ResText(R.string.status_your_last)
									}
								}
							}
						// Loading ends, and the list, message and state string all come from this
						// one response.
						state.copy(
							processing = false,
							appointments = it,
							stateMessage = message,
							statusMessage = statusMessage,
							state = appointmentState
						)
					}
			} ?: state
				.copy(processing = false)
				.also {
					// A response without a primary appointment only ends processing, and
					// EventMapper still emits Completed for it.
					timber.log.Timber.e("Appointment must not be null: %s", effect)
				}
			is Effect.LoadFailed -> state.copy(processing = false)
		}
	}

	/**
	 * Returns null for StartedLoading and ViewVisible, so they emit no event. Every Loaded maps to
	 * Completed, even one that only ended processing.
	 */
	class EventMapper : (Wish, Effect, State) -> Event? {
		override fun invoke(wish: Wish, effect: Effect, state: State): Event? = when (effect) {
			is Effect.ShowAppointment -> Event.ShowAppointment(effect.appointment)
			is Effect.Loaded -> Event.Completed
			is Effect.BookAgain -> Event.BookAgain(effect.appointment)
			is Effect.Book -> Event.Book(effect.shop)
			is Effect.LoadFailed -> Event.LoadFailed(effect.throwable)
			is Effect.Cleared -> Event.Dismissed
			else -> null
		}
	}
}
