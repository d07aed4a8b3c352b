/*
 * Drives the booking confirmation screen as an MVICore actor-reducer feature. UI wishes go to
 * WishHandler, which turns each one into a stream of effects and loads the appointment from the
 * repository on background threads when it is given an id. EffectReducer folds each effect into an
 * immutable State. DisplayMapper turns some effects into one-off Display news, such as navigation
 * or a calendar request, and reads the state the reducer has just produced. At startup
 * AuthorizationStateProvider checks sign-in once and, unless the user is signed in, queues a Wait
 * wish whose delayed effect sets the sign-in flag.
 */
package com.privovik.squire.ribs.booking_flow.booking_confirmation.feature

import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.entities.Address
import com.privovik.entities.Appointment
import com.privovik.entities.Customer
import com.privovik.entities.Location
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse.ProfileState
import com.privovik.squire.data.repositories.AppointmentRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * This feature is responsible for loading the appointment by ID and publishing the
 * booking confirmation screen's state and news.
 */
class BookingConfirmationFeature @Inject constructor(
    repository: AppointmentRepository,
    authorizationFeature: AuthorizationFeature
) : ActorReducerFeature<BookingConfirmationFeature.Wish, BookingConfirmationFeature.Effect, BookingConfirmationFeature.State, BookingConfirmationFeature.Display>(
    initialState = State(),
    bootstrapper = AuthorizationStateProvider(authorizationFeature),
    actor = WishHandler(repository),
    reducer = EffectReducer(),
    newsPublisher = DisplayMapper()
) {
    data class State(
        @JvmField
        val appointment: Appointment? = null,
        @JvmField
        val priceInfoShowing: PriceInfoMode = PriceInfoMode.TotallyHidden,
        @JvmField
        val showSignIn: Boolean = false
    ) {
        /**
         * SetAppointment picks only TotallyHidden or FullInfo. After that, Close flips between
         * FullInfo and OnlyTotal. Close never leaves TotallyHidden.
         */
        enum class PriceInfoMode { TotallyHidden, OnlyTotal, FullInfo }

        fun getAppointment(): Appointment? = appointment

        fun getPriceInfoShowing(): PriceInfoMode = priceInfoShowing

        fun getShowSignIn(): Boolean = showSignIn
    }

    sealed class Wish {
        /**
         * Triggers a repository load, whereas SetAppointment stores the given object without any
         * fetch.
         */
        data class SetAppointmentFromId(val appointmentId: String) : Wish()
        data class SetAppointment(val appointment: Appointment) : Wish()
        /**
         * Stored in the same appointment slot as a normal appointment, but the reducer leaves
         * priceInfoShowing untouched for it.
         */
        data class SetWaitingListRecord(val waitingListRecord: Appointment) : Wish()
        object GetDirections : Wish()
        object RefreshAppointment : Wish()
        object Reschedule : Wish()
        object Dismiss : Wish()
        object ViewMap : Wish()
        object RequestAddToCalendar : Wish()
        object RequestSignIn : Wish()
        object Close : Wish()
        object HideSignIn : Wish()
        /**
         * Queued by AuthorizationStateProvider at startup and handled as a delayed ShowSignIn.
         */
        object Wait : Wish()
    }

    /**
     * Only SetAppointment, SetWaitingListRecord, ShowSignIn, HideSignIn and Closed change state.
     * The others pass through unchanged so that DisplayMapper can turn them into news.
     */
    sealed class Effect {
        data class SetAppointment(val appointment: Appointment) : Effect()
        data class SetWaitingListRecord(val waitingListRecord: Appointment) : Effect()
        object ShowSignIn : Effect()
        object HideSignIn : Effect()
        /**
         * Not mapped to any Display and ignored by the reducer, so a failed load only shows up in
         * the log.
         */
        data class ErrorHappened(val throwable: Throwable) : Effect()
        data class GetDirections(val loc: Location?, val address: Address?) : Effect()
        object Closed : Effect()
        object Dismissed : Effect()
        object Reschedule : Effect()
        object AddToCalendarRequested : Effect()
        object SignInRequested : Effect()
        object ShowMap : Effect()
    }

    sealed class Display {
        data class ShowDirections(val loc: Location?, val address: Address?) : Display()
        /**
         * DisplayMapper always passes null for profileState.
         */
        data class SignIn(val customer: Customer, val profileState: ProfileState?) : Display()
        data class AddToCalendar(val appointment: Appointment) : Display()
        object CloseDisplay : Display()
        object OpenRecurringSettings : Display()
        data class OpenSetRecurring(val appointmentId: String) : Display()
    }

    /**
     * Chooses the news from the effect alone and ignores the wish. Returning null publishes
     * nothing.
     */
    class DisplayMapper : (Wish, Effect, State) -> Display? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Display? = when (effect) {
            is Effect.GetDirections -> Display.ShowDirections(effect.loc, effect.address)
            Effect.Dismissed -> Display.CloseDisplay
            Effect.Reschedule -> Display.OpenRecurringSettings
            // If the appointment or its customer is missing, the failure is logged and no SignIn
            // news goes out.
            Effect.SignInRequested -> {
                val customer = state.appointment?.customer
                if (customer == null) {
                    Timber.wtf("Trying to sign in from booking flow with empty customer")
                    null
                } else {
                    Display.SignIn(customer, null)
                }
            }
            Effect.ShowMap -> Display.OpenSetRecurring(state.appointment?.id ?: "")
            Effect.AddToCalendarRequested -> {
                val appointment = state.appointment
                if (appointment != null) {
                    Display.AddToCalendar(appointment)
                } else {
                    Timber.e("Trying to open a calendar when appointment is null")
                    null
                }
            }
            else -> null
        }
    }

    /**
     * The when is exhaustive, so any new Effect subclass must get a branch here.
     */
    class EffectReducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.SetAppointment -> {
                    val appointment = effect.appointment
                    state.copy(
                        appointment = appointment,
                        priceInfoShowing = if (appointment.membershipDiscounts.isNullOrEmpty()) {
                            State.PriceInfoMode.TotallyHidden
                        } else {
                            State.PriceInfoMode.FullInfo
                        }
                    )
                }
                Effect.ShowSignIn -> state.copy(showSignIn = true)
                Effect.HideSignIn -> state.copy(showSignIn = false)
                is Effect.ErrorHappened -> state
                is Effect.SetWaitingListRecord -> state.copy(appointment = effect.waitingListRecord)
                is Effect.GetDirections -> state
                Effect.Dismissed -> state
                Effect.Reschedule -> state
                Effect.SignInRequested -> state
                Effect.AddToCalendarRequested -> state
                Effect.ShowMap -> state
                // Toggles the price breakdown: FullInfo → OnlyTotal → FullInfo on repeated Close
                // wishes. TotallyHidden is left as is.
                Effect.Closed -> {
                    when (state.priceInfoShowing) {
                        State.PriceInfoMode.TotallyHidden -> state
                        State.PriceInfoMode.OnlyTotal -> state.copy(priceInfoShowing = State.PriceInfoMode.FullInfo)
                        State.PriceInfoMode.FullInfo -> state.copy(priceInfoShowing = State.PriceInfoMode.OnlyTotal)
                    }
                }
            }
        }
    }

    class WishHandler(val repository: AppointmentRepository) :
        (State, Wish) -> Observable<Effect> {
        /**
         * The fetch runs on the io scheduler and its result is delivered on the main thread, where
         * it becomes a SetAppointment effect. The cast widens the element type to Effect so that
         * onErrorReturn can supply ErrorHappened. The error is logged first and then replaced, so
         * this stream never sends an error into the feature.
         */
        fun loadAppointment(scheduleId: String): Observable<Effect> = repository.fetchAppointment(scheduleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .map { Effect.SetAppointment(it) }
            .cast(Effect::class.java)
            .doOnError { Timber.e(it) }
            .onErrorReturn { Effect.ErrorHappened(it) }

        /**
         * Receives the state as it is when the wish arrives. RefreshAppointment and GetDirections
         * read from it.
         */
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {
            is Wish.SetAppointmentFromId -> loadAppointment(wish.appointmentId)
            is Wish.SetAppointment -> Observable.just<Effect>(Effect.SetAppointment(wish.appointment))
            Wish.GetDirections -> {
                val shop = state.appointment?.shop
                when {
                    // Either field is enough. For example, with location null and an address set,
                    // the effect carries a null location plus the address.
                    shop?.location != null || shop?.address != null ->
                        Observable.just(Effect.GetDirections(shop?.location, shop?.address)).cast(Effect::class.java)
                    else -> {
                        Timber.e("Trying to get directions without having a shop address or location")
                        // Emitting nothing means no reducer step and no ShowDirections news.
                        Observable.empty()
                    }
                }
            }
            Wish.Dismiss -> Observable.just<Effect>(Effect.Dismissed)
            Wish.Reschedule -> Observable.just<Effect>(Effect.Reschedule)
            Wish.RequestSignIn -> Observable.just<Effect>(Effect.SignInRequested)
            // Observable.timer emits on RxJava's computation scheduler by default, so the result
            // is moved to the main thread. After 1200 ms the reducer sets showSignIn to true.
            Wish.Wait -> Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map<Effect> { Effect.ShowSignIn }
            Wish.HideSignIn -> Observable.just<Effect>(Effect.HideSignIn)
            is Wish.SetWaitingListRecord -> Observable.just<Effect>(Effect.SetWaitingListRecord(wish.waitingListRecord))
            Wish.ViewMap -> Observable.just<Effect>(Effect.ShowMap)
            // Reloads using the id of the appointment currently in state and replaces it through
            // the same SetAppointment path.
            Wish.RefreshAppointment -> loadAppointment(state.appointment?.id ?: "")
            Wish.RequestAddToCalendar -> Observable.just<Effect>(Effect.AddToCalendarRequested)
            Wish.Close -> Observable.just<Effect>(Effect.Closed)
        }
    }

    // Unless the user is already verified, starts with a wish that shows the sign-in after a delay.
    class AuthorizationStateProvider(val authorizationFeature: AuthorizationFeature) :
        () -> Observable<Wish> {
        /**
         * The authorization state is read once, when the bootstrapper runs. Signing in or out
         * later does not re-run this check.
         */
        override fun invoke(): Observable<Wish> {
            val state: AuthorizationFeature.State = authorizationFeature.state
            return if (state.state is AuthorizationFeature.State.UiState.SignedIn) {
                Observable.empty()
            } else {
                Observable.just<Wish>(Wish.Wait)
            }
        }
    }

}
