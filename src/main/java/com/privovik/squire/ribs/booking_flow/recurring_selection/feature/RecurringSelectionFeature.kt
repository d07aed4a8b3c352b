/*
 * An MVICore feature that lets the user pick how many weeks apart an appointment repeats, then
 * saves the choice. The Actor turns each wish into effects, and the Reducer folds those effects
 * into State. OutputMapper turns a finished save into Output.Period and a close into
 * Output.Dismiss for the parent. A save reads selectedPeriod from the current state, so
 * SelectedPeriod has to come before Save. There is no bootstrapping.
 */
package com.privovik.squire.ribs.booking_flow.recurring_selection.feature

import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder
import app.main.ErrorReporter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import logging.Logger
import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.SquireDapper.R

class RecurringSelectionFeature @Inject constructor(
    appointmentRepository: AppointmentRepository,
    errorShower: ErrorReporter,
    params: RecurringSelectionBuilder.Params,
) : ActorReducerFeature<RecurringSelectionFeature.Wish, RecurringSelectionFeature.Effect, RecurringSelectionFeature.State, RecurringSelectionFeature.Output>(
    initialState = State(),
    bootstrapper = EmptyBootstrap(),
    actor = Actor(appointmentRepository, params.appointmentId),
    reducer = Reducer(errorShower),
    newsPublisher = OutputMapper()
) {
    sealed class Wish {
        data class SelectedPeriod(val weeks: Int) : Wish()
        object Save : Wish()
        object Close : Wish()
    }

    sealed class Effect {
        object Loading : Effect()
        object Loaded : Effect()
        data class SelectPeriod(val weeks: Int) : Effect()
        data class Error(val t: Throwable) : Effect()
        object Dismissed : Effect()
    }

    sealed class Output {
        object Dismiss : Output()
        data class Period(val weeks: Int) : Output()
    }

    /**
     * periods lists the week choices on offer, one to eight. A selectedPeriod of 0 is saved as not
     * recurring.
     */
    data class State(
        @JvmField
        val periods: List<Int> = listOf(1, 2, 3, 4, 5, 6, 7, 8),
        @JvmField
        val selectedPeriod: Int = 0,
        @JvmField
        val isLoading: Boolean = false,
    )

    class EmptyBootstrap : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> = Observable.empty()
    }

    class Actor(
        val appointmentRepository: AppointmentRepository,
        val appointmentId: String,
    ) : (State, Wish) -> Observable<Effect> {
        override operator fun invoke(state: State, wish: Wish): Observable<Effect> {
            return when (wish) {
                is Wish.SelectedPeriod -> Observable.just(Effect.SelectPeriod(wish.weeks))
                is Wish.Save -> {
                    // the selected period is in weeks, the API expects days
                    val smsPeriod = state.selectedPeriod * 7
                    // For example, selectedPeriod 3 gives 21 days and isRecurring true, while 0
                    // gives 0 days and isRecurring false.
                    val map = arrayOf(
                        Pair("isRecurring", smsPeriod > 0),
                        Pair("recurrEveryNumDays", smsPeriod)
                    ).toMap()
                    
                    // The request runs on the io scheduler and its results arrive on the main
                    // thread. startWith sends Loading first, which sets isLoading. The cast widens
                    // Loaded to Effect so that onErrorReturn can return Error. Because a failure
                    // becomes an Error effect, the effect stream is not terminated.
                    appointmentRepository.api.updateAppointment(appointmentId, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { Effect.Loaded }
                        .cast(Effect::class.java)
                        .onErrorReturn { Effect.Error(it) }
                        .toObservable()
                        .startWith(Effect.Loading)
                }
                is Wish.Close -> Observable.just(Effect.Dismissed)
            }
        }
    }

    class Reducer(val errorShower: ErrorReporter) :
        (RecurringSelectionFeature.State, Effect) -> RecurringSelectionFeature.State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.Loading -> state.copy(isLoading = true)
            is Effect.Loaded -> state.copy(isLoading = false)
            is Effect.SelectPeriod -> state.copy(selectedPeriod = effect.weeks)
            is Effect.Dismissed -> state
            is Effect.Error -> {
                Logger.error(effect.t)
                errorShower.showErrorRes(R.string.error_generic)
                state.copy(isLoading = false)
            }
        }
    }

    class OutputMapper : (
        Wish,
        Effect,
        State,
    ) -> Output? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? =
            when (effect) {
                // The state passed here is the one after the reducer has run, so the period is
                // reported in weeks, as selected, not in days.
                Effect.Loaded -> Output.Period(state.selectedPeriod)
                // Dismissed leaves the state unchanged and only produces this output.
                Effect.Dismissed -> Output.Dismiss
                else -> null
            }
    }
}
