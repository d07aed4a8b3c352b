/*
 * Drives the notification settings screen as an MVICore actor-reducer feature. The initial wish
 * loads the current user's notification settings, each toggle wish flips one flag of one channel
 * set and hands the result to its ProceedWith mapper, and the reducer folds the resulting effects
 * into State. The Actor reads State to decide whether a toggle may run, so toggles before settings
 * arrive are dropped while loading and become an Error effect otherwise. The postprocessor turns
 * StopLoading into Navigation news.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationChannels
import com.privovik.entities.NotificationSettings
import com.privovik.squire.data.repositories.CustomerRepository
import javax.inject.Inject

class EditNotificationsFeature @Inject constructor(
    customerRepository: CustomerRepository,
) : com.badoo.mvicore.feature.ActorReducerFeature<EditNotificationsFeature.Wish, EditNotificationsFeature.Effect, EditNotificationsFeature.State, EditNotificationsFeature.News>(
    State(),
    InitialWish(),
    Actor(customerRepository),
    Reducer(),
    Postprocessor()
) {
    /**
     * In Actor, ToggleEmailChannels flips the cancel email flag, ToggleSmsChannels the cancel
     * phone flag, ToggleCancelSms the cancel push flag, ToggleConfirmChannels the confirm email
     * flag and ToggleRescheduleChannel the reschedule push flag.
     */
    sealed class Wish {
        object NoOp : Wish()
        object LoadSettings : Wish()
        object Refresh : Wish()

        object ToggleEmailChannels : Wish()
        object ToggleSmsChannels : Wish()
        object ToggleCancelSms : Wish()

        object ToggleConfirmChannels: Wish()
        object ToggleRescheduleChannels : Wish()
        object ToggleCancelChannels : Wish()

        object ToggleAllChannels : Wish()
        object ResetChannels : Wish()

        object ToggleRescheduleChannel : Wish()
    }

    sealed class News {
        object Navigation : News()
    }

    /**
     * Each Set*Channels effect replaces one channel set inside the loaded settings; Error carries
     * the failure but the reducer only uses it to clear loading.
     */
    sealed class Effect {
        data class SetSettings(val settings: NotificationSettings) : Effect()

        data class SetConfirmChannels(val newChannels: NotificationChannels) : Effect()
        data class SetRescheduleChannels(val newChannels: NotificationChannels) : Effect()
        data class SetCancelChannels(val newChannels: NotificationChannels) : Effect()

        data class Error(val t: Throwable) : Effect()
        object StartLoading : Effect()
        object StopLoading : Effect()
    }

    /**
     * notificationSettings stays null until a SetSettings effect arrives; loading is true from
     * StartLoading until SetSettings, Error or StopLoading.
     */
    data class State(
        @JvmField
        val notificationSettings: NotificationSettings? = null,
        @JvmField
        val loading: Boolean = false
    )

    class Actor(
        @JvmField
        val customerRepository: CustomerRepository
    ) : (State, Wish) -> io.reactivex.Observable<Effect> {

        /**
         * LoadSettings ignores state and always queries getCurrentUser: startWith emits
         * StartLoading before the request, onErrorReturn turns a failure into Error (which clears
         * loading), and the request runs on the io scheduler with effects delivered on the Android
         * main thread. Refresh hands this Actor to UpdateNotificationsAction, and NoOp emits
         * nothing.
         */
        override fun invoke(state: State, wish: Wish): io.reactivex.Observable<Effect> = when (wish) {
            is Wish.LoadSettings -> customerRepository.api.getCurrentUser()
                .map { it.notificationSettings }
                .map<Effect> { Effect.SetSettings(it) }
                .toObservable()
                .startWith(Effect.StartLoading)
                .onErrorReturn { Effect.Error(it) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            is Wish.ToggleEmailChannels -> checkAndProceedTogglingChannel(
                state = state,
                channelsOf = ToggleCancelEmail,
                proceedWith = ProceedWithCancelEmail)
            is Wish.ToggleSmsChannels -> checkAndProceedTogglingChannel(
                state = state,
                channelsOf = ToggleCancelSmsChannel,
                proceedWith = ProceedWithCancelSmsChannel
            )
            is Wish.ToggleCancelSms -> checkAndProceedTogglingChannel(
                state = state,
                channelsOf = ToggleCancelPush,
                proceedWith = ProceedWithCancelPush
            )
            is Wish.ToggleConfirmChannels -> checkAndProceedTogglingChannel(
                state = state,
                channelsOf = ToggleConfirmEmail,
                proceedWith = ProceedWithConfirmEmail
            )
            is Wish.ToggleRescheduleChannels -> checkAndProceedTogglingChannel(
                state = state,
                channelsOf = ToggleConfirmPhone,
                proceedWith = ProceedWithConfirmPhone
            )
            is Wish.ToggleCancelChannels -> checkAndProceedTogglingChannel(
                state = state,
                channelsOf = ToggleConfirmPush,
                proceedWith = ProceedWithConfirmPush
            )
            is Wish.ToggleAllChannels -> checkAndProceedTogglingChannel(
                state = state,
                channelsOf = ToggleRescheduleEmail,
                proceedWith = ProceedWithRescheduleEmail
            )
            is Wish.ResetChannels -> checkAndProceedTogglingChannel(
                state = state,
                channelsOf = ToggleReschedulePhone,
                proceedWith = ProceedWithReschedulePhone
            )
            is Wish.ToggleRescheduleChannel -> checkAndProceedTogglingChannel(
                state = state,
                channelsOf = ToggleReschedulePush,
                proceedWith = ProceedWithReschedulePush
            )
            is Wish.Refresh -> checkAndProceed(
                state = state,
                proceed = UpdateNotificationsAction(this)
            )
            is Wish.NoOp -> io.reactivex.Observable.empty()
        }

        // Does nothing when the toggled channels would all be disabled.
        private fun checkAndProceedTogglingChannel(
            state: State,
            channelsOf: (NotificationSettings) -> NotificationChannels,
            proceedWith: (NotificationChannels) -> io.reactivex.Observable<Effect>
        ) = checkAndProceed(
            state = state,
            proceed = action@ {
                // Runs with the loaded settings as receiver, so for ToggleEmailChannels with
                // cancel email=true this yields the cancel set with email=false and the other
                // flags as they were.
                val channels = channelsOf(this)
                // An empty stream emits no effect, so State keeps the old channel set and nothing
                // is saved.
                if (channels.allChannelsDisabled) return@action io.reactivex.Observable.empty<Effect>()
                // Only the flipped set is passed on; the mapper decides which effects reach the
                // reducer.
                proceedWith(channels)
            }
        )

        /**
         * Shared guard for every wish that needs loaded settings.
         */
        private fun checkAndProceed(
            state: State,
            proceed: NotificationSettings.() -> io.reactivex.Observable<Effect>
        ): io.reactivex.Observable<Effect> {
            // proceed always returns an Observable, so the elvis branch is taken only when no
            // settings are loaded.
            return state.notificationSettings
                ?.proceed()
                ?: run {
                    // While a load is still running a missing value is expected, so the wish is
                    // dropped with a debug log instead of an error.
                    if (state.loading) {
                        timber.log.Timber.d("No settings are present").let { io.reactivex.Observable.empty<Effect>() }
                    } else {
                        // Outside loading, the missing settings are logged and reported as a
                        // single Error effect.
                        IllegalStateException("No settings are present")
                            .also { timber.log.Timber.e(it) }
                            .let(Effect::Error)
                            .let { io.reactivex.internal.operators.observable.ObservableJust<Effect>(it) }
                    }
                }
        }
    }

    /**
     * Emitted once when the feature is created, so settings load without any UI request.
     */
    class InitialWish : () -> io.reactivex.Observable<Wish> {
        override fun invoke() =
            Wish.LoadSettings.let { io.reactivex.Observable.just<Wish>(it) }
    }

    class Reducer : (State, Effect) -> State {

        /**
         * Each effect produces a new State; the previous State is never modified.
         */
        override fun invoke(state: State, effect: Effect) = with(state) {
            // SetSettings builds a fresh State and clears loading; the Set*Channels cases leave
            // notificationSettings null if nothing was loaded yet, and Error keeps the last
            // settings.
            when (effect) {
                is Effect.Error -> copy(loading = false)
                is Effect.StartLoading -> copy(loading = true)
                is Effect.StopLoading -> copy(loading = false)
                is Effect.SetSettings -> State(effect.settings, loading = false)
                is Effect.SetCancelChannels -> copy(notificationSettings = notificationSettings
                    ?.copy(cancel = effect.newChannels))
                is Effect.SetConfirmChannels -> copy(notificationSettings = notificationSettings
                    ?.copy(confirm = effect.newChannels))
                is Effect.SetRescheduleChannels -> copy(notificationSettings = notificationSettings
                    ?.copy(reschedule = effect.newChannels))
            }
        }
    }

    /**
     * Only StopLoading produces news; all other effects return null and publish nothing.
     */
    class Postprocessor : (Wish, Effect, State) -> News? {

        override fun invoke(wish: Wish, effect: Effect, state: State) = when (effect) {
            is Effect.StopLoading -> News.Navigation
            else -> null
        }
    }
}

/**
 * Each of these bindings is passed as proceedWith by exactly one toggle wish in Actor, paired with
 * its channelsOf function.
 */
private val ProceedWithCancelEmail: (NotificationChannels) -> io.reactivex.Observable<EditNotificationsFeature.Effect> = ChannelsSavingMapper.INSTANCE
private val ProceedWithCancelSmsChannel: (NotificationChannels) -> io.reactivex.Observable<EditNotificationsFeature.Effect> = ChannelsSavingResultMapper.INSTANCE
private val ProceedWithCancelPush: (NotificationChannels) -> io.reactivex.Observable<EditNotificationsFeature.Effect> = ChannelsSavingStateMapper.INSTANCE
private val ProceedWithConfirmEmail: (NotificationChannels) -> io.reactivex.Observable<EditNotificationsFeature.Effect> = ChannelsErrorMapper.INSTANCE
private val ProceedWithConfirmPhone: (NotificationChannels) -> io.reactivex.Observable<EditNotificationsFeature.Effect> = ChannelsErrorResultMapper.INSTANCE
private val ProceedWithConfirmPush: (NotificationChannels) -> io.reactivex.Observable<EditNotificationsFeature.Effect> = ChannelsErrorStateMapper.INSTANCE
private val ProceedWithRescheduleEmail: (NotificationChannels) -> io.reactivex.Observable<EditNotificationsFeature.Effect> = ChannelsUpdatedMapper.INSTANCE
private val ProceedWithReschedulePhone: (NotificationChannels) -> io.reactivex.Observable<EditNotificationsFeature.Effect> = ChannelsUpdatedResultMapper.INSTANCE
private val ProceedWithReschedulePush: (NotificationChannels) -> io.reactivex.Observable<EditNotificationsFeature.Effect> = ChannelsUpdatedStateMapper.INSTANCE
