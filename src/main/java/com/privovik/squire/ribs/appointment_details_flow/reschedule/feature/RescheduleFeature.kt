/*
 * Tracks the reschedule of one appointment as an MVICore actor-reducer feature. Wishes go to
 * EffectHandler, which turns them into effects, either at once or, for Submit, through the
 * appointments API. Reducer folds each effect into State, and OutputHandler raises navigation only
 * when the screen is dismissed. SetAppointmentId and SetTime should arrive before Submit, since
 * Submit reads both from the current state.
 */
package com.privovik.squire.ribs.appointment_details_flow.reschedule.feature

import io.reactivex.Observable
import com.privovik.squire.data.network.apis.AppointmentsApi
import com.privovik.squire.data.network.error.RetrofitException
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableJust

class RescheduleFeature @Inject constructor(
    appointmentsApi: AppointmentsApi
) : com.badoo.mvicore.feature.ActorReducerFeature<RescheduleFeature.Wish, RescheduleFeature.Effect, RescheduleFeature.State, RescheduleFeature.Output>(
    State(),
    InitialEffects(),
    EffectHandler(appointmentsApi),
    Reducer(),
    OutputHandler()
) {

    /**
     * apptId starts empty and dateTime null, and Submit sends whatever they hold at that moment.
     * processing is true from StartedProcessing until a Succeeded or RescheduleFail effect.
     */
    data class State(
        @JvmField
        val processing: Boolean = false,
        @JvmField
        val success: Boolean = false,
        @JvmField
        val dateTime: Date? = null,
        val apptId: String = "",
        @JvmField
        val failMessage: String? = null,
        @JvmField
        val shouldExpand: Boolean = false,
        @JvmField
        val expandHandled: Boolean = false
    )

    /**
     * Reset and Close do not reset or close anything directly; they become ExpandRequested and
     * ExpandHandled, which only set the two expand flags in State.
     */
    sealed class Wish {
        data class SetTime(val dateTime: Date?) : Wish()
        object Submit : Wish()
        object Cancel : Wish()
        data class SetAppointmentId(val id: String) : Wish()
        object Reset: Wish()
        object Close: Wish()
    }

    sealed class Effect {
        data class SetTime(val dateTime: Date?) : Effect()
        data class SetAppointmentId(val id: String) : Effect()
        object StartedProcessing : Effect()
        object Succeeded : Effect()
        data class RescheduleFail(val throwable: Throwable) : Effect()
        object Dismissed: Effect()
        object ExpandRequested: Effect()
        object ExpandHandled: Effect()
    }

    sealed class Output {
        object Navigate: Output()
    }

    class InitialEffects : Function0<Observable<Wish>> {
        // Nothing is emitted on start.
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): Observable<Wish> = Observable.empty<Wish>()
    }

    class EffectHandler(appointmentsApi: AppointmentsApi) : Function2<State, Wish, Observable<Effect>> {

        private val appointmentsApi = appointmentsApi

        /**
         * Every wish except Submit maps one-to-one onto an effect with no I/O.
         */
        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            return when(wish) {
                is Wish.SetTime -> ObservableJust(Effect.SetTime(wish.dateTime))
                is Wish.SetAppointmentId -> ObservableJust(Effect.SetAppointmentId(wish.id))
                is Wish.Submit -> {
                    // StartedProcessing is emitted first. The API call then runs on an io thread,
                    // and its result is delayed two seconds and delivered on the main thread. A
                    // response at 0.5 s becomes Succeeded at about 2.5 s. delay does not hold back
                    // errors by default, so a failure reaches the reducer as soon as the API
                    // reports it. cast widens the Succeeded stream to Effect so that onErrorReturn
                    // may emit RescheduleFail.
                    appointmentsApi.updateAppointment(
                        state.apptId,
                        mapOf(
                            "dateTime" to state.dateTime,
                            "sendNotifications" to true
                        )
                    )
                        .toObservable()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .delay(2, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map { Effect.Succeeded }
                        .cast(Effect::class.java)
                        .onErrorReturn { Effect.RescheduleFail(it) }
                        .doOnError({ it.printStackTrace() })
                        .startWith(Effect.StartedProcessing)
                }
                is Wish.Cancel -> Observable.just(Effect.Dismissed)
                is Wish.Reset -> Observable.just(Effect.ExpandRequested)
                is Wish.Close -> Observable.just(Effect.ExpandHandled)
            }
        }
    }

    /**
     * On failure, a RetrofitException supplies the server's parsed message and any other error
     * gives a fixed text. success is left unchanged. Dismissed leaves State as it is, and its only
     * result is the Navigate output.
     */
    class Reducer : Function2<State, Effect, State> {
        override fun invoke(state: State, effect: Effect): State {
            return when(effect) {
                is Effect.Dismissed -> state // no-op
                is Effect.ExpandRequested -> state.copy(shouldExpand = true)
                is Effect.ExpandHandled -> state.copy(expandHandled = true)
                is Effect.SetTime -> state.copy(dateTime = effect.dateTime)
                is Effect.SetAppointmentId -> state.copy(apptId = effect.id)
                is Effect.StartedProcessing -> state.copy(processing = true)
                is Effect.Succeeded -> state.copy(processing = false, success = true)
                is Effect.RescheduleFail -> state.copy(
                    processing = false,
                    failMessage = when(effect.throwable) {
                        is RetrofitException -> effect.throwable.parseServerMessage()
                        else -> "Failed to reschedule"
                    }
                )
            }
        }
    }

    /**
     * Only Dismissed, which comes from Cancel, yields Navigate; every other effect returns null,
     * so no output is published.
     */
    class OutputHandler : Function3<Wish, Effect, State, Output?> {
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? {
            return when(effect) {
                is Effect.Dismissed -> Output.Navigate
                else -> null
            }
        }
    }
}
