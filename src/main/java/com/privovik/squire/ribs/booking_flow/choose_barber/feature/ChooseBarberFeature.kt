/*
 * Drives the barber-choice step of booking as an MVICore feature. Each wish passes unchanged
 * through WishIdentity to LoadShopsEffect, which turns it into zero or more effects based on the
 * current state. Reducer folds each effect into a new immutable State, and EventMapper turns a few
 * effects into one-off News for the caller. The bootstrapper emits nothing and no post-processor
 * is set, so barbers load only after SetShop names a shop. Continue and Confirm rely on a
 * selection already stored in state.
 */
package com.privovik.squire.ribs.booking_flow.choose_barber.feature

import actions.LocalizedResultMapper
import consent.api.AppointmentStateMapper
import app.booking.barbers.BarberLookupCallable
import app.booking.barbers.BookingOption
import com.privovik.entities.Barber
import com.privovik.entities.Professional
import com.privovik.squire.data.repositories.BarberRepository
import com.badoo.mvicore.feature.BaseFeature
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import store.ResultMapper
import timber.log.Timber

class ChooseBarberFeature @Inject constructor(barberRepository: BarberRepository) :
    BaseFeature<ChooseBarberFeature.Wish, ChooseBarberFeature.Wish, ChooseBarberFeature.Effect, ChooseBarberFeature.State, ChooseBarberFeature.News>(
            State(),
            EmptyEffectSource(),
            WishIdentity(),
            LoadShopsEffect(barberRepository),
            Reducer(),
            null,
            EventMapper()
    )
{

    /**
     * shopId and canBookWithAnyBarber start as "" and false, so a first SetShop with exactly those
     * values loads nothing. processing is true only between StartedLoadingBarbers and a load
     * result. codeOpenedBarbers holds the ids of barbers unlocked so far.
     */
    data class State(
            val shopId: String = "",
            val processing: Boolean = false,
            val canBookWithAnyBarber: Boolean = false,
            val barbers: List<Professional> = listOf(),
            val selectedBarberOption: BookingOption? = null,
            val aboutBarber: Barber? = null,
            val codeOpenedBarbers: Set<String> = setOf()
    )

    /**
     * Wishes.
     */
    sealed class Wish {

        data class SetShop(val shopId: String, val canBookWithAnyBarber: Boolean) : Wish()

        data class SelectBarber(val id: String?): Wish()

        data class ShowAboutBarber(val id: String?): Wish()

        data class UnlockBarber(val barber: Barber): Wish()

        object Refresh : Wish()

        object Continue : Wish()

        object Confirm : Wish()
    }

    /**
     * Effects.
     */
    sealed class Effect {

        object StartedLoadingBarbers : Effect()

        data class ShopUpdated(val shopId: String, val canBookWithAnyBarber: Boolean) : Effect()

        data class BarbersLoaded(val barbers: List<Professional>) : Effect()

        data class LoadingFailed(val throwable: Throwable) : Effect()

        data class BarberSelected(val barber: BookingOption) : Effect()

        data class PasscodeRequired(val barber: Barber) : Effect()

        data class BarberUnlocked(val barber: Barber) : Effect()

        data class BarberConfirmed(val option: BookingOption) : Effect()

        data class BarberAboutShowed(val barber: Barber?) : Effect()

        object Finished : Effect()
    }

    /**
     * Events
     */
    sealed class News {
        object DismissedEvent : News()
        data class BarberConfirmed(val option: BookingOption): News()
        data class ErrorOccurred(val throwable: Throwable): News()
        data class PasscodeRequired(val barber: Barber): News()
    }

    class EmptyEffectSource : Function0<Observable<Wish>> {

        override fun invoke(): Observable<Wish> {
            return Observable.empty()
        }
    }

    class LoadShopsEffect(
            private val barberRepository: BarberRepository
    ) : Function2<State, Wish, Observable<Effect>> {
        /**
         * Effects are derived from the state as it is when the wish arrives. Refresh and
         * SelectBarber hand that state to BarberLookupCallable and cast its result to Effect; with
         * no scheduler set, this runs synchronously on the subscribing thread.
         */
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when(wish) {
            is Wish.Refresh -> Single.fromCallable<Effect> { BarberLookupCallable(null, state, 0).call() as Effect }.toObservable()
            is Wish.Continue -> {
                val barberOption = state.selectedBarberOption
                // Without a selection, Continue emits nothing.
                if (barberOption == null) {
                    Observable.empty()
                } else {
                    val barber = if (barberOption is BookingOption.BarberOption) {
                        barberOption.barber
                    } else {
                        null
                    }
                    // Example: a selected barber with id "b1" and requirePasscode true yields
                    // PasscodeRequired until UnlockBarber has added "b1" to codeOpenedBarbers.
                    // After that, or for any option that is not a BarberOption, Continue yields
                    // Finished.
                    if (barber != null
                            && barber.requirePasscode == true
                            && !state.codeOpenedBarbers.contains(barber.id)
                    ) {
                        Observable.just(Effect.PasscodeRequired(barber = barber))
                    } else {
                        Observable.just(Effect.Finished)
                    }
                }
            }
            is Wish.ShowAboutBarber -> {
                val id = wish.id
                if (id != null) {
                    // Only entries that carry a barber can match, so the empty any-barber entry is
                    // skipped. An unknown or null id sets aboutBarber to null.
                    val barber = state.barbers.firstOrNull {
                        it.barber != null && it.barber?.id == id
                    }

                    Observable.just(Effect.BarberAboutShowed(barber = barber?.barber))
                } else {
                    Observable.just(Effect.BarberAboutShowed(barber = null))
                }
            }
            is Wish.UnlockBarber -> Observable.just(Effect.BarberUnlocked(barber = wish.barber))
            is Wish.SetShop -> {
                // Reloading is skipped when neither the shop nor the any-barber flag changed.
                if (wish.shopId == state.shopId
                        && wish.canBookWithAnyBarber == state.canBookWithAnyBarber) {
                    Observable.empty()
                } else {
                    // The fetch runs on the io scheduler and is delivered on the main thread.
                    // ofType drops mapped items that are not an Effect. An error ends the stream
                    // with the effect produced by BARBER_ERROR instead of failing the feature.
                    val obs = barberRepository.fetchBarbers(wish.shopId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(AppointmentStateMapper.chooseLocationList)
                            .map(ResultMapper.barberListMapper)
                            .ofType<Effect>(Effect::class.java)
                            .onErrorReturn(LocalizedResultMapper.BARBER_ERROR as io.reactivex.functions.Function<Throwable, Effect>)
                            .startWith(Effect.StartedLoadingBarbers)

                    // Emission order is ShopUpdated, then StartedLoadingBarbers, then the load
                    // result, so the new shop is recorded before processing turns on.
                    obs.startWith(Effect.ShopUpdated(wish.shopId, wish.canBookWithAnyBarber))
                }
            }
            is Wish.SelectBarber -> Single.fromCallable<Effect> { BarberLookupCallable(wish.id, state, 0).call() as Effect }.toObservable()
            is Wish.Confirm -> Observable.just(Effect.BarberConfirmed(option = state.selectedBarberOption!!))
        }
    }

    class Reducer : Function2<State, Effect, State> {

        /**
         * PasscodeRequired, Finished and BarberConfirmed leave the state as it is and matter only
         * to EventMapper. An unlocked barber with a null id is stored as an empty string.
         */
        override fun invoke(state: State, effect: Effect): State {
            // Example: with canBookWithAnyBarber true and three loaded barbers, the list holds
            // four entries, the first being the empty Professional.
            return when(effect) {
                is Effect.StartedLoadingBarbers -> state.copy(processing = true)
                is Effect.BarbersLoaded -> state.copy(
                        processing = false,
                        barbers = if (state.canBookWithAnyBarber) {
                            // An empty professional stands for the "any barber" choice
                            listOf(Professional()) + effect.barbers
                        } else {
                            effect.barbers
                        }
                )
                is Effect.LoadingFailed -> {
                    Timber.e(effect.throwable, "Barber loading failed")
                    // A failed load only clears processing and keeps the previous barber list;
                    // EventMapper reports the error as news.
                    state.copy(
                            processing = false
                    )
                }
                is Effect.ShopUpdated -> state.copy(
                        shopId = effect.shopId,
                        canBookWithAnyBarber = effect.canBookWithAnyBarber
                )
                is Effect.BarberSelected -> state.copy(selectedBarberOption = effect.barber)
                is Effect.PasscodeRequired -> state
                is Effect.Finished -> state
                is Effect.BarberConfirmed -> state
                is Effect.BarberAboutShowed -> state.copy(aboutBarber = effect.barber)
                is Effect.BarberUnlocked -> state.copy(
                        codeOpenedBarbers = state.codeOpenedBarbers + effect.barber.id.orEmpty()
                )
            }
        }
    }

    class EventMapper : Function3<Wish, Effect, State, News?> {

        override fun invoke(wish: Wish, effect: Effect, state: State): News? {
            // Only these four effects reach the caller as News. Every other effect returns null,
            // so no news is published for it.
            when(effect) {
                is Effect.Finished -> return News.DismissedEvent
                is Effect.BarberConfirmed -> return News.BarberConfirmed(option = effect.option)
                is Effect.PasscodeRequired -> return News.PasscodeRequired(barber = effect.barber)
                is Effect.LoadingFailed -> return News.ErrorOccurred(throwable = effect.throwable)
                else -> return null
            }
        }
    }
}
