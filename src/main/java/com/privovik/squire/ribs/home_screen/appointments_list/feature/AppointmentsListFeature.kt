/*
 * Keeps the appointments list screen's state as an MVICore actor-reducer feature. On creation the
 * bootstrapper sends a load wish. The actor turns each wish into effects, fetching appointments
 * from the repository on an IO thread and delivering them on the main thread. The reducer folds
 * effects into State, and the news publisher emits one-off news for selection and completion.
 * SetAppointments, Error and CompletedEffect all leave loading false and isLoaded true.
 */
package com.privovik.squire.ribs.home_screen.appointments_list.feature

import com.badoo.mvicore.element.Actor as ActorType
import com.badoo.mvicore.element.Bootstrapper
import com.badoo.mvicore.element.NewsPublisher as NewsPublisherType
import com.badoo.mvicore.element.Reducer as ReducerType
import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.entities.Appointment
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature.Actor
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature.BootstrapperImpl
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature.Effect
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature.News
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature.NewsPublisher
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature.Reducer
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature.State
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature.Wish
import app.location.mapping.ResultMapper as EffectMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import actions.AllAppointmentsProperty
import actions.LocalizedResultMapper
import actions.ResponseMapper
import actions.ResultMapper
import timber.log.Timber

/**
 * Starts from an empty State, so the list is empty and both flags are false until the bootstrapped
 * load reports back.
 */
internal class AppointmentsListFeature @Inject constructor(
    appointmentRepository: AppointmentRepository,
) : ActorReducerFeature<Wish, Effect, State, News>(
    State(),
    BootstrapperImpl(),
    Actor(appointmentRepository),
    Reducer(),
    NewsPublisher(),
) {

    //#############################################################
    // `state` - immutable, data class
    //#############################################################
    data class State(
        @JvmField
        val appointments: List<Appointment> = emptyList(),
        @JvmField
        val loading: Boolean = false,
        @JvmField
        val isLoaded: Boolean = false,
    )

    //#############################################################
    // `news` - immutable, sealed class
    //#############################################################
    sealed class News {
        /**
         * Published for CompletedEffect, which only a ReloadWish produces.
         */
        object CompletedNews : News()
        data class SelectAppointment(
            val appointment: Appointment,
        ) : News()
    }

    //#############################################################
    // `wish` - immutable, sealed class, ui intent
    //#############################################################
    sealed class Wish {
        /**
         * Does not refetch: it only yields CompletedEffect, which marks the state loaded and
         * publishes CompletedNews.
         */
        object ReloadWish : Wish()
        /**
         * Sent by the bootstrapper at startup; this is the only wish that calls the repository.
         */
        object LoadAppointmentsWish : Wish()
        /**
         * Replaces the list directly without any fetch.
         */
        data class SetAppointments(
            val appointments: List<Appointment>,
        ) : Wish()

        /**
         * Leaves state unchanged; it is passed through so it can be republished as
         * News.SelectAppointment.
         */
        data class SelectAppointment(
            val appointment: Appointment,
        ) : Wish()
    }

    //#############################################################
    // `effect` - immutable, sealed class, action result
    //#############################################################

    sealed class Effect {
        data class SetAppointments(
            val appointments: List<Appointment>,
        ) : Effect()

        data class SelectAppointment(
            val appointment: Appointment,
        ) : Effect()

        /**
         * Carries a fetch failure to the reducer, which logs it and marks loading finished.
         */
        data class Error(val it: Throwable) : Effect()
        /**
         * Emitted first on each load so the UI can show progress before results arrive.
         */
        object LoadingEffect : Effect()
        object CompletedEffect : Effect()
    }

    class Actor(
        private val appointmentRepository: AppointmentRepository,
    ) : ActorType<State, Wish, Effect> {
        /**
         * Each wish maps to an observable of effects; only LoadAppointmentsWish does asynchronous
         * work.
         */
        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            return when (wish) {
                is Wish.SetAppointments -> Observable.just(Effect.SetAppointments(wish.appointments))
                is Wish.SelectAppointment -> Observable.just(
                    Effect.SelectAppointment(wish.appointment)
                )
                // The response goes through the response and localized mappers, the work runs on
                // the IO scheduler, and the result is mapped to an effect on the main thread.
                // ofType drops any mapped value that is not an Effect. startWith emits
                // LoadingEffect before the fetch result, and onErrorReturn turns a failure into an
                // effect instead of ending the stream with an error.
                Wish.LoadAppointmentsWish -> appointmentRepository
                    .fetchAllAppointments(null)
                    .map(ResponseMapper(AllAppointmentsProperty.INSTANCE, 0))
                    .map(LocalizedResultMapper.UPCOMING_SPLIT)
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(EffectMapper.APPOINTMENTS_TO_LIST)
                    .ofType(Effect::class.java)
                    .startWith(Effect.LoadingEffect)
                    .onErrorReturn { ResultMapper.APPOINTMENTS_LIST_ERROR.apply(it) as Effect }
                Wish.ReloadWish -> Observable.just(Effect.CompletedEffect)
            }
        }
    }

    class Reducer : ReducerType<State, Effect> {

        /**
         * SetAppointments builds a new State instead of copying, so every field is set explicitly.
         */
        override fun invoke(state: State, effect: Effect) = when (effect) {
            is Effect.SelectAppointment -> state
            is Effect.SetAppointments -> State(
                appointments = effect.appointments,
                loading = false,
                isLoaded = true,
            )
            is Effect.Error -> {
                // Errors are only logged; the previous appointments list is kept.
                Timber.e(effect.it)
                state.copy(
                    loading = false,
                    isLoaded = true,
                )
            }
            // Only sets loading; the old list and any earlier isLoaded stay as they were, so
            // earlier data remains visible during a load.
            Effect.LoadingEffect -> state.copy(loading = true)
            Effect.CompletedEffect -> state.copy(
                isLoaded = true,
                loading = false,
            )
        }
    }

    class NewsPublisher : NewsPublisherType<Wish, Effect, State, News> {

        /**
         * Returning null publishes nothing, so loading, list and error effects produce no news.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State) =
            when (effect) {
                is Effect.SelectAppointment -> News
                    .SelectAppointment(effect.appointment)

                Effect.CompletedEffect -> News.CompletedNews
                else -> null
            }
    }

    /**
     * Emits a single LoadAppointmentsWish so the list loads as soon as the feature is created.
     */
    class BootstrapperImpl : Bootstrapper<Wish> {
        override fun invoke(): Observable<Wish> {
            return Observable.just(Wish.LoadAppointmentsWish)
        }
    }
}
