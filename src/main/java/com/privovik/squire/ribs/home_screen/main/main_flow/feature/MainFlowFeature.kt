/*
 * Runs the main home-screen flow as an MVICore actor-reducer feature. Wishes go to the Actor,
 * which turns each one into an Observable of effects by calling the repositories, the deep-link
 * helpers and the in-app review helper. The Reducer folds those effects into the sign-in button
 * state and the customer's name and avatar. ResultMapper turns effects into one-off Result values
 * for subscribers. Repository and parsing work subscribes on the io scheduler and is observed on
 * the Android main thread. Failed loads become LoadFailed effects instead of ending the stream,
 * but a failed customer refresh just completes with nothing.
 */
package com.privovik.squire.ribs.home_screen.main.main_flow.feature

import android.net.Uri
import android.util.Log

import com.privovik.entities.Appointment
import com.privovik.entities.Customer
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper
import com.privovik.squire.utils.DeepLinkHelper
import com.privovik.squire.utils.DeepLinksAnalytics

import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableFromCallable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Arguments follow the ActorReducerFeature order: initial state, bootstrapper, actor, reducer,
 * then news publisher. The same AuthorizationFeature instance goes to both InitialWishes and the
 * Actor, so the startup check and the customer-refresh callback use one auth state.
 */
class MainFlowFeature @Inject constructor(
    appointmentRepository: AppointmentRepository,
    customerRepository: CustomerRepository,
    authorizationFeature: AuthorizationFeature,
    inAppReviewHelper: InAppReviewHelper,
    deepLinkHelper: DeepLinkHelper,
    deepLinksAnalytics: DeepLinksAnalytics,
) :
    com.badoo.mvicore.feature.ActorReducerFeature<MainFlowFeature.Wish, MainFlowFeature.Effect, MainFlowFeature.State, MainFlowFeature.Result>(
        State(),
        InitialWishes(authorizationFeature),
        MainFlowFeature.Actor(
            appointmentRepository,
            customerRepository,
            inAppReviewHelper,
            deepLinkHelper,
            deepLinksAnalytics,
            authorizationFeature,
        ),
        Reducer(),
        ResultMapper()
    ) {

    /**
     * The defaults stand for the signed-out view: no header button and no name or avatar. The
     * Reducer only fills these from auth or customer effects.
     */
    data class State(
        @JvmField
        val buttonState: ButtonState = ButtonState.Nothing,
        @JvmField
        val firstName: String? = null,
        @JvmField
        val lastName: String? = null,
        @JvmField
        val avatar: String? = null,
    ) {
        /**
         * The Reducer sets Menu for SignedIn, SignIn for Kyc and Nothing for SignedOutState.
         */
        enum class ButtonState {
            Nothing, SignIn, Menu
        }
    }

    /**
     * Wishes are inputs to the Actor, and each one maps to exactly one branch of its when
     * expression.
     */
    sealed class Wish {
        data class LoadReservation(val code: String) : Wish()
        /**
         * Unlike LoadReservation, this passes fromDeepLink = true, so a failed load is also
         * reported to deep-link analytics.
         */
        data class OpenReservation(val code: String) : Wish()
        data class OpenAppointment(val appointmentId: String) : Wish()
        /**
         * This triggers the review helper as soon as the wish is handled, whether or not the load
         * succeeds. The Fs3 variant below only calls onBooked after a ReservationLoaded effect.
         */
        data class LoadReservationForNewAppointment(val appointment: Appointment) : Wish()
        data class LoadReservationForNewFs3Appointment(
            val appointment: com.privovik.squire.data.features.appointments.Appointment.Booked
        ) : Wish()
        data class OpenShortLink(val link: String) : Wish()
        object Dismiss : Wish()
        object InvalidateCustomer : Wish()

        /**
         * Launches the in-app review after 600 ms and adds no effect to the state.
         */
        object Delay : Wish()
        data class SetAuthState(val authState: AuthorizationFeature.State.UiState) : Wish()
    }

    /**
     * Only AuthStateUpdated and CustomerUpdated change State. The rest only pass through
     * ResultMapper.
     */
    sealed class Effect {
        data class LoadFailed(val throwable: Throwable) : Effect()
        data class ReservationLoaded(
            @JvmField
            val data: ApptByConfirmationResponse,
            val openAppointmentWithCode: String?,
        ) : Effect()

        data class OpenWebPage(val url: String) : Effect()
        object Dismissed : Effect()
        object Completed : Effect()
        object Noop : Effect()

        data class CustomerUpdated(val customer: Customer) : Effect()
        data class AuthStateUpdated(val authState: AuthorizationFeature.State.UiState) :
            Effect()
    }

    /**
     * These are published once per matching effect, and ResultMapper returns null for effects that
     * should publish nothing.
     */
    sealed class Result {
        data class LoadFailed(val throwable: Throwable) : Result()
        data class ReservationLoaded(
            val data: ApptByConfirmationResponse,
            val openAppointmentWithCode: String?,
        ) : Result()

        object Ignored : Result()
        object Dismissed : Result()
        object Completed : Result()
        data class OpenWebPage(val link: String) : Result()
    }

    /**
     * Reads the auth state once, when the feature subscribes to its bootstrapper. A sign-in that
     * happens later does not queue InvalidateCustomer from here.
     */
    class InitialWishes(private val authorizationFeature: AuthorizationFeature) :
        () -> io.reactivex.Observable<Wish> {
        override operator fun invoke(): io.reactivex.Observable<Wish> {
            val currentState = authorizationFeature.state.state
            return if (currentState is AuthorizationFeature.State.UiState.SignedIn) {
                io.reactivex.Observable.just(Wish.InvalidateCustomer)
            } else {
                io.reactivex.Observable.empty<Wish>()
            }
        }
    }

    class Actor(
        private val appointmentRepository: AppointmentRepository,
        @JvmField
        val customerRepository: CustomerRepository,
        @JvmField
        val inAppReviewHelper: InAppReviewHelper,
        @JvmField
        val deepLinkHelper: DeepLinkHelper,
        @JvmField
        val deepLinksAnalytics: DeepLinksAnalytics,
        @JvmField
        val authorizationFeature: AuthorizationFeature,
    ) :
        (State, Wish) -> io.reactivex.Observable<out Effect> {

        /**
         * The current state is not read here. Each result depends only on the wish and the
         * injected collaborators.
         */
        override operator fun invoke(state: State, wish: Wish): io.reactivex.Observable<out Effect> = when (wish) {
            is Wish.LoadReservation -> loadReservation(wish.code)
            is Wish.LoadReservationForNewAppointment -> {
                val appointment = wish.appointment
                // A null confirmation code is sent to the repository as "". The review trigger
                // runs in also, so it fires when the Observable is built, before any network
                // result.
                loadReservation(appointment.confirmationCode ?: "", showReview = true).also {
                    inAppReviewHelper.handle(inAppReviewHelper.triggers.create(appointment))
                }
            }
            is Wish.LoadReservationForNewFs3Appointment -> {
                val appointment = wish.appointment
                // doOnNext filters by type, so onBooked runs only for a successful load. A
                // LoadFailed effect passes through without it.
                loadReservation(appointment.confirmationCode, showReview = true)
                    .doOnNext({ effect: Effect -> if (effect is Effect.ReservationLoaded) inAppReviewHelper.onBooked(appointment) })
            }

            is Wish.OpenReservation -> loadReservation(wish.code, fromDeepLink = true)
            is Wish.OpenAppointment -> loadAppointment(wish.appointmentId)
            is Wish.OpenShortLink -> {
                val link = wish.link
                ObservableFromCallable { Uri.parse(link) }
                    .map { uri: Uri -> uri.normalizeScheme() }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map { uri: Uri -> deepLinkHelper.resolve(uri) }
                    .doOnNext({ uri: Uri -> deepLinksAnalytics.onShortLinkOpened(uri) })
                    .flatMap({ uri: Uri -> io.reactivex.Observable.just<Effect>(Effect.OpenWebPage(uri.toString())) })
                    .onErrorReturn { throwable: Throwable -> Effect.LoadFailed(throwable) }
            }
            is Wish.SetAuthState -> io.reactivex.internal.operators.observable.ObservableJust(Effect.AuthStateUpdated(wish.authState))
            is Wish.Dismiss -> io.reactivex.Observable.just(Effect.Dismissed)
            is Wish.InvalidateCustomer -> {
                // fetchCustomer is treated as a Single. doOnSuccess tells AuthorizationFeature
                // about the refreshed customer on the io thread, before the switch to the main
                // thread.
                val customer = customerRepository.fetchCustomer().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                // Peeks at the refreshed customer before it is mapped to an effect
                val updated = customer.doOnSuccess { refreshed: Customer -> authorizationFeature.onCustomerUpdated(refreshed) }
                // Errors are swallowed into an empty stream, so a failed refresh leaves the state
                // unchanged and publishes no Result.
                updated.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map<Effect> { refreshed: Customer -> Effect.CustomerUpdated(refreshed) }
                    .toObservable()
                    .onErrorResumeNext(io.reactivex.Observable.empty<Effect>())
            }

            is Wish.Delay -> {
                // Waits briefly, acts on completion and emits no effect
                io.reactivex.Observable.timer(600L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnComplete({ inAppReviewHelper.launchReview() })
                    .flatMap({ _: Long -> io.reactivex.Observable.empty<Effect>() })
            }
        }

        /**
         * fromDeepLink only controls failure analytics here. Both flags are also handed to
         * ConfirmationResponseMapper, which builds the effect for each response.
         */
        fun loadReservation(
            code: String, fromDeepLink: Boolean = false, showReview: Boolean = false,
        ): io.reactivex.Observable<Effect> {
            val response = appointmentRepository.fetchAppointmentByConfirmationCode(code)
                .toObservable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            // The mapper gets this actor, the code and both flags. Its output is cast to Effect,
            // and any non-Effect value would fail the cast and end up as LoadFailed.
            val effects = ObservableMap(response, app.shortlink.ConfirmationResponseMapper(this, code, fromDeepLink, showReview))
                .cast(Effect::class.java)
                .doOnError({ throwable: Throwable ->
                    if (fromDeepLink) {
                        // doOnError comes before the onErrorReturn below, so it still sees the
                        // original throwable.
                        deepLinksAnalytics.onReservationLoadFailed(code, throwable)
                    }
                })
            // Any upstream error becomes a single LoadFailed, after which the stream completes.
            return ObservableOnErrorReturn(effects) { throwable: Throwable -> Effect.LoadFailed(throwable) }
        }

        /**
         * Works in two steps: it fetches the appointment by id, then loads its reservation by
         * confirmation code as a deep-link load.
         */
        fun loadAppointment(appointmentId: String): io.reactivex.Observable<Effect> {
            val appointment: io.reactivex.Observable<Appointment> = appointmentRepository.fetchAppointment(appointmentId)
                .toObservable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            // Only errors from fetching the appointment are logged here. Errors inside
            // loadReservation are already turned into LoadFailed, so they never reach this
            // doOnError.
            val effects = appointment
                .doOnError({ throwable: Throwable ->
                    Log.w("MainFlowFeature", "Failed to load appointment $appointmentId", throwable)
                })
                .flatMap({ loaded: Appointment ->
                    loadReservation(loaded.confirmationCode ?: "", fromDeepLink = true)
                })
            // Catches failures from the appointment fetch, so both steps report failure the same
            // way.
            return ObservableOnErrorReturn(effects) { throwable: Throwable -> Effect.LoadFailed(throwable) }
        }

        /**
         * In mask, bit 2 forces fromDeepLink to false and bit 4 forces showReview to false. For
         * example, mask 6 with both flags true calls loadReservation(code, false, false), while
         * mask 0 keeps the given values.
         */
        companion object {
            @JvmStatic
            fun `loadReservation$default`(
                actor: Actor, code: String, fromDeepLink: Boolean, showReview: Boolean, mask: Int,
            ): io.reactivex.Observable<Effect> = actor.loadReservation(
                code,
                if (mask and 2 != 0) false else fromDeepLink,
                if (mask and 4 != 0) false else showReview,
            )
        }
    }

    /**
     * Each auth branch replaces the button state and the name fields together. CustomerUpdated
     * changes only the name and avatar and keeps the button state. All other effects return the
     * state unchanged.
     */
    class Reducer : (State, Effect) -> State {
        override operator fun invoke(state: State, effect: Effect) = when (effect) {
            is Effect.AuthStateUpdated -> when (val authState = effect.authState) {
                is AuthorizationFeature.State.UiState.SignedIn -> state.copy(
                    buttonState = State.ButtonState.Menu,
                    firstName = authState.user.firstName,
                    lastName = authState.user.lastName,
                    avatar = authState.user.avatar?.thumbnail

                )
                is AuthorizationFeature.State.UiState.Kyc -> state.copy(
                    buttonState = State.ButtonState.SignIn,
                    firstName = authState.user.firstName,
                    lastName = authState.user.lastName,
                    avatar = authState.user.avatar?.thumbnail

                )
                is AuthorizationFeature.State.UiState.SignedOutState -> state.copy(
                    buttonState = State.ButtonState.Nothing,
                    firstName = null,
                    lastName = null,
                    avatar = null,
                )
            }
            is Effect.CustomerUpdated ->
                state.copy(
                    firstName = effect.customer.firstName,
                    lastName = effect.customer.lastName,
                    avatar = effect.customer.getAvatar()?.thumbnail
                )
            else -> state
        }
    }

    /**
     * Runs after the Reducer for every effect. A Result is published only when this returns
     * something other than null.
     */
    class ResultMapper : (Wish, Effect, State) -> Result? {
        override operator fun invoke(wish: Wish, effect: Effect, state: State): Result? {
            return when (effect) {
                is Effect.AuthStateUpdated ->
                    if (effect.authState == AuthorizationFeature.State.UiState.SignedOutState) {
                        // When signed out, this publishes a ReservationLoaded built from empty
                        // strings, an INSUFFICIENT profile state with an empty list, nulls for
                        // every other field and no code to open.
                        Result.ReservationLoaded(
                            ApptByConfirmationResponse(
                                "",
                                "",
                                ApptByConfirmationResponse.ProfileState(
                                    ApptByConfirmationResponse.ProfileState.Code.INSUFFICIENT,
                                    emptyList(),
                                    null
                                ),
                                null,
                                null,
                                null,
                                null,
                                null
                            ),
                            null
                        )
                    } else {
                        // SignedIn and Kyc auth updates publish nothing, and only change the
                        // header through the Reducer.
                        null
                    }
                is Effect.CustomerUpdated -> null
                is Effect.ReservationLoaded -> Result.ReservationLoaded(
                    data = effect.data,
                    openAppointmentWithCode = effect.openAppointmentWithCode
                )
                is Effect.LoadFailed -> Result.LoadFailed(effect.throwable)
                is Effect.Dismissed -> Result.Dismissed
                is Effect.Completed -> Result.Completed
                is Effect.OpenWebPage -> Result.OpenWebPage(effect.url)
                is Effect.Noop -> Result.Ignored
            }
        }
    }
}
