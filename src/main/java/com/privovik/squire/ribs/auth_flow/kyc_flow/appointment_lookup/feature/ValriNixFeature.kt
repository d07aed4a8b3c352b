/*
 * Runs the appointment lookup screen as an MVICore ActorReducerFeature. Each Wish goes to
 * WishReducer, which turns it into an Observable of Effects. EffectReducer folds each Effect into
 * a new immutable State, and EventMapper chooses the one-off Events the feature publishes. Simple
 * wishes are wrapped in Effect.Execute so the reducer applies them at once, while SendCode runs
 * the repository lookup on the io scheduler and emits StartedProcessing first. The feature starts
 * with a hidden keyboard, an empty code and an Idle field, and it issues no wishes to itself at
 * start.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature

import valrinix.ValriNixMapper
import app.main.ErrorReporter
import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squireui.inputs.VerificationCodeTextfield
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ValriNixFeature @Inject constructor(
    appointmentRepository: AppointmentRepository,
    errorShower: ErrorReporter,
    customerRepository: CustomerRepository
) : ActorReducerFeature<ValriNixFeature.Wish, ValriNixFeature.Effect, ValriNixFeature.State, ValriNixFeature.Event>(
    State(),
    EmptyProvider(),
    WishReducer(
        appointmentRepository = appointmentRepository,
        customerRepository = customerRepository,
        errorShower = errorShower
    ),
    EffectReducer(),
    EventMapper()
) {

    /**
     * No reducer branch copies code, so it keeps its empty default.
     */
    data class State(
        val keyboardIsShown: Boolean = false,
        val code: String = "",
        val codeState: VerificationCodeTextfield.VerificationState = VerificationCodeTextfield.VerificationState.Idle,
    )

    sealed class Wish {
        object Close : Wish() {
            @JvmField
            val instance: Close = this
        }
        object Reset : Wish() {
            @JvmField
            val instance: Reset = this
        }
        object Back : Wish() {
            @JvmField
            val instance: Back = this
        }
        data class SwitchKeyboard(val visible: Boolean) : Wish()
        data class SendCode(val code: String) : Wish()
    }

    sealed class Effect {
        data class Execute(val wish: Wish) : Effect()
        object StartedProcessing : Effect()
        data class AppointmentFound(val appointment: ApptByConfirmationResponse) : Effect()
        object NoOp : Effect()
        data class FailedValidation(val throwable: Throwable) : Effect()
        data class ReturnAppointment(val appointment: ApptByConfirmationResponse) : Effect()
    }

    sealed class Event {
        data class AppointmentFound(val appointment: ApptByConfirmationResponse) : Event()
        object Nothing : Event()
    }

    /**
     * Serves as the bootstrapper; the empty Observable means no wishes are sent when the feature
     * starts.
     */
    class EmptyProvider<T> : () -> Observable<T> {
        override fun invoke(): Observable<T> =
            Observable.empty()
    }

    /**
     * Close maps straight to NoOp, which EventMapper publishes as Event.Nothing. Back toggles the
     * keyboard from the current state: with keyboardIsShown true it yields
     * Execute(SwitchKeyboard(false)). For SendCode, zip emits the fetched response only after both
     * the fetch and the timer finish, and results return on the main thread. An error from the
     * fetch or from the ValriNixMapper step becomes FailedValidation, and startWith emits
     * StartedProcessing before anything else.
     */
    class WishReducer(
        val appointmentRepository: AppointmentRepository,
        @JvmField
        val customerRepository: CustomerRepository,
        @JvmField
        val errorShower: ErrorReporter,
    ) : (State, Wish) -> Observable<out Effect> {

        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.Close -> Observable.just(Effect.NoOp)
            is Wish.Reset -> MaybeExecutePendingWish(wish)
            is Wish.SwitchKeyboard -> MaybeExecutePendingWish(wish)
            is Wish.Back -> MaybeExecutePendingWish(Wish.SwitchKeyboard(!state.keyboardIsShown))
            // zipped with a timer so the lookup takes at least two seconds
            is Wish.SendCode -> Single.zip(
                appointmentRepository.fetchAppointmentByConfirmationCode(wish.code),
                Single.timer(2, TimeUnit.SECONDS),
                BiFunction { appointment, _ -> appointment }
            )
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(ValriNixMapper(this, wish.code) as io.reactivex.functions.Function<ApptByConfirmationResponse, Observable<Effect>>)
                .cast(Effect::class.java)
                .onErrorReturn { Effect.FailedValidation(it) }
                .startWith(Effect.StartedProcessing)
        }

        /**
         * Wraps the wish so that EffectReducer applies it to State synchronously.
         */
        private fun MaybeExecutePendingWish(wish: Wish) = Observable.just(Effect.Execute(wish))
    }

    class EffectReducer : (State, Effect) -> State {
        /**
         * This when is exhaustive over Effect, so every new Effect subclass needs a branch here.
         * FailedValidation shows the keyboard again and marks the field Invalid. AppointmentFound
         * hides the keyboard and marks the field Valid.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.Execute -> {
                // Only SwitchKeyboard and Reset change state here; Back has already been turned
                // into SwitchKeyboard by WishReducer.
                when (effect.wish) {
                    is Wish.SwitchKeyboard -> state.copy(keyboardIsShown = effect.wish.visible)
                    is Wish.Reset -> state.copy(codeState = VerificationCodeTextfield.VerificationState.Idle)
                    else -> state
                }
            }
            is Effect.FailedValidation -> state.copy(
                keyboardIsShown = true,
                codeState = VerificationCodeTextfield.VerificationState.Invalid
            )
            is Effect.AppointmentFound -> state.copy(
                keyboardIsShown = false,
                codeState = VerificationCodeTextfield.VerificationState.Valid
            )
            Effect.NoOp -> state
            // This runs first in every SendCode stream, so the field shows Processing until the
            // lookup result or a failure arrives.
            Effect.StartedProcessing -> state.copy(codeState = VerificationCodeTextfield.VerificationState.Processing)
            is Effect.ReturnAppointment -> state
        }
    }

    /**
     * Only NoOp and ReturnAppointment produce events. Effect.AppointmentFound changes state but
     * publishes nothing, and returning null means no event is sent.
     */
    class EventMapper : (Wish, Effect, State) -> Event? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Event? = when (effect) {
            is Effect.NoOp -> Event.Nothing
            is Effect.ReturnAppointment -> Event.AppointmentFound(effect.appointment)
            else -> null
        }
    }
}
