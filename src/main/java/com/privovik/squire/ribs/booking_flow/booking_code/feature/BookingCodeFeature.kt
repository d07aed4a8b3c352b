/*
 * An MVICore feature that checks an access code typed for a barber. UpdateCode wishes store the
 * code and whether it is non-empty, and Validate wishes call the repository on the IO scheduler
 * and deliver results on the main thread. The reducer copies each effect's value into State. The
 * news publisher turns lock-state effects and dismissal into one-off News for observers, alongside
 * the State they can also read.
 */
package com.privovik.squire.ribs.booking_flow.booking_code.feature

import io.reactivex.Observable
import com.privovik.entities.Barber
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature.State.LockState
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.internal.operators.observable.ObservableEmpty
import toothpick.InjectConstructor

@InjectConstructor
class BookingCodeFeature(
  bookingCodeBuildParams: Barber,
  barberRepository: BarberRepository
) : ActorReducerFeature<BookingCodeFeature.Wish, BookingCodeFeature.Effect, BookingCodeFeature.State, BookingCodeFeature.News>(
  State(barber = bookingCodeBuildParams),
  BootstrapperImpl(),
  ActorImpl(barberRepository),
  ReducerImpl(),
  NewsPublisherImpl()
) {
  sealed class Effect {
    object NoOpEffect: Effect()

    data class UpdateCanValidate(val canValidate: Boolean): Effect()
    data class UpdateLockState(val lockState: LockState): Effect()
    data class UpdateCode(val code: String): Effect()
  }

  sealed class Wish {

    data class UpdateCode(val code: String): Wish()
    object Validate: Wish()

    object Dismiss: Wish()
  }

  sealed class News {
    data class Success(val barber: Barber): News()
    object Revealed: News()
    object Dismissed: News()
  }

  data class State(
    @JvmField
    val barber: Barber,
    val code: String = "",
    @JvmField
    val lockState: LockState = LockState.Locked,
    @JvmField
    val canValidate: Boolean = false
  ) {
    /**
     * Locked means awaiting input, Processing means a check is in flight, Unlocked means a check
     * passed and Error means a check failed.
     */
    enum class LockState {
      Locked, Processing, Unlocked, Error
    }
  }

  // Emits no wishes on start.
  class BootstrapperImpl : () -> Observable<Wish> {
    override fun invoke(): Observable<Wish> = Observable.empty()
  }

  class ActorImpl(
    private val barberRepository: BarberRepository
  ) : (State, Wish) -> Observable<out Effect> {
    override fun invoke(state: State, wish: Wish): Observable<out Effect> =
      when (wish) {
        is Wish.UpdateCode -> when(state.lockState) {
          LockState.Processing,
          LockState.Unlocked -> Observable.empty()
          LockState.Locked,
          LockState.Error -> Observable.just(
            Effect.UpdateCode(wish.code),
            Effect.UpdateCanValidate(wish.code.isNotEmpty()),
            Effect.UpdateLockState(LockState.Locked)
          )
        }
        // Validate does nothing while a check is in flight, once unlocked, or while canValidate is
        // false (including at start), so a second request cannot start until the first finishes.
        Wish.Validate -> when {
          state.lockState == LockState.Processing -> Observable.empty()
          state.lockState == LockState.Unlocked -> Observable.empty()
          !state.canValidate -> Observable.empty()
          // Reports Processing first, then Unlocked on success or Error on failure.
          else -> barberRepository.checkBarberAccessCode(state.barber.id!!, state.code)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .toObservable()
            .map { Effect.UpdateLockState(LockState.Unlocked) }
            .startWith(Effect.UpdateLockState(LockState.Processing))
            .onErrorReturn { Effect.UpdateLockState(LockState.Error) }
            .cast(Effect::class.java)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        }
        // Dismiss yields NoOpEffect, which leaves State untouched but lets the news publisher emit
        // Dismissed.
        Wish.Dismiss -> Observable.just(Effect.NoOpEffect)
      }
  }

  class ReducerImpl : (State, Effect) -> State {
    override fun invoke(state: State, effect: Effect): State =
      when (effect) {
        is Effect.UpdateCode -> state.copy(code = effect.code)
        is Effect.UpdateCanValidate -> state.copy(canValidate = effect.canValidate)
        is Effect.UpdateLockState -> state.copy(lockState = effect.lockState)
        Effect.NoOpEffect -> state
      }
  }

  /**
   * Only a lock-state change to Unlocked or Error, or the NoOpEffect from Dismiss, produces news;
   * Processing, Locked and code edits yield null.
   */
  class NewsPublisherImpl : (Wish, Effect, State) -> News? {
    override fun invoke(wish: Wish, effect: Effect, state: State): News? =
      when (effect) {
        Effect.NoOpEffect -> News.Dismissed
        is Effect.UpdateLockState -> when (effect.lockState) {
          // Success carries the barber held in State.
          LockState.Unlocked -> News.Success(state.barber)
          LockState.Error -> News.Revealed
          else -> null
        }
        else -> null
      }
  }
}
