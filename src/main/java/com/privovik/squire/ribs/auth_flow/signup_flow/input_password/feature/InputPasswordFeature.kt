/*
 * Holds the state of a password-entry screen and turns user wishes into state changes through an
 * MVICore actor-reducer pipeline. WishHandler maps each wish to a stream of effects. Reducer folds
 * each effect into a new immutable State, and EventMapper turns selected effects into one-off
 * events for listeners. Typing a password computes length, letter and non-letter checks, while
 * submitting sends the stored old and new passwords to the repository API and reports loading,
 * success or error. No wishes are emitted at startup, so nothing happens until the UI sends one.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature

import com.privovik.squire.data.repositories.CustomerRepository
import javax.inject.Inject
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableJust

/**
 * Arguments follow ActorReducerFeature's order: initial State, bootstrapper, actor, reducer, then
 * news publisher.
 */
class InputPasswordFeature @Inject constructor(
  customerRepository: CustomerRepository,
) : com.badoo.mvicore.feature.ActorReducerFeature<InputPasswordFeature.Wish, InputPasswordFeature.Effect, InputPasswordFeature.State, InputPasswordFeature.Event>(
  State(),
  EmptyPublisher(),
  WishHandler(customerRepository),
  Reducer(),
  EventMapper()
) {

  /**
   * Starts with checks shown, empty text and every strength flag false; oldPassword stays empty
   * unless SetOldPassword arrives before Submit, which reads it from here.
   */
  data class State(
    @JvmField
    val showChecks: Boolean = true,
    @JvmField
    val password: String = "",
    val oldPassword: String = "",
    @JvmField
    val error: String = "",
    @JvmField
    val loading: Boolean = false,

    @JvmField
    val password8chars: Boolean = false,
    @JvmField
    val passwordLetter: Boolean = false,
    @JvmField
    val passwordDigit: Boolean = false,
    @JvmField
    val showPasswordImeActionDone: Boolean = false,
  )

  sealed class Wish {
    object Dismiss : Wish()
    object Cancel : Wish()
    object Submit : Wish()
    data class SetPassword(val password: String) : Wish()
    data class ShowChecks(val show: Boolean) : Wish()
    data class ShowPasswordImeActionDone(val show: Boolean) : Wish()
    data class SetOldPassword(val password: String) : Wish()
  }

  sealed class Effect {
    object ClearError : Effect()
    object Loading : Effect()
    data class SetPassword(val password: String) : Effect()
    data class Set8CharsCheck(val passes: Boolean) : Effect()
    data class SetLetterCheck(val passes: Boolean) : Effect()
    data class SetDigitCheck(val passes: Boolean) : Effect()
    data class SetOldPassword(val password: String) : Effect()
    data class ShowChecks(val show: Boolean) : Effect()
    data class ShowPasswordImeActionDone(val show: Boolean) : Effect()
    data class Error(val t: Throwable) : Effect()
  }

  sealed class Event {
    object NoEvent : Event()
    data class PasswordUpdated(
      val password: String,
      val isStrong: Boolean
    ) : Event()
  }

  class EmptyPublisher : () -> io.reactivex.Observable<Wish> {
    /**
     * Emits no wishes at startup; the cast is needed because the empty singleton is not typed as
     * an Observable of Wish.
     */
    override fun invoke(): io.reactivex.Observable<Wish> = ObservableEmpty.INSTANCE as io.reactivex.Observable<Wish>
  }

  class WishHandler(
    private val customerRepository: CustomerRepository,
  ) : (State, Wish) -> io.reactivex.Observable<out Effect> {

    override fun invoke(state: State, wish: Wish): io.reactivex.Observable<out Effect> {
      return when (wish) {
        // Dismiss and Cancel produce no effects, so they leave State unchanged and raise no event.
        Wish.Dismiss -> ObservableEmpty.INSTANCE as io.reactivex.Observable<Effect>
        Wish.Cancel -> ObservableEmpty.INSTANCE as io.reactivex.Observable<Effect>
        is Wish.SetOldPassword -> ObservableJust(Effect.SetOldPassword(wish.password))
        is Wish.ShowChecks -> ObservableJust(Effect.ShowChecks(wish.show))
        is Wish.ShowPasswordImeActionDone -> ObservableJust(Effect.ShowPasswordImeActionDone(wish.show))
        is Wish.SetPassword -> {
          // Example: "abc12345" gives length true, hasLetter true and a leftover of "12345", so
          // hasDigit is true; "abcdefgh" leaves an empty string, so hasDigit is false.
          val length = wish.password.length >= 8
          val hasLetter = "[a-zA-Z]+".toRegex().containsMatchIn(wish.password)
          // any non-letter character counts, not only digits
          val removeLetters = wish.password.replace("[a-zA-Z]+".toRegex(), "")
          val hasDigit = removeLetters.isNotEmpty()

          // Each inner source carries one effect, and flatMap merges the four with up to four
          // subscribed at once, so one SetPassword wish updates the text and all three check
          // flags.
          io.reactivex.Observable.fromArray(*arrayOf(
            ObservableJust(Effect.SetPassword(wish.password)),
            ObservableJust(Effect.Set8CharsCheck(length)),
            ObservableJust(Effect.SetLetterCheck(hasLetter)),
            ObservableJust(Effect.SetDigitCheck(hasDigit)),
          )).flatMap(io.reactivex.internal.functions.Functions.identity(), false, 4)
        }
        // Both passwords are read from the state at the moment Submit arrives. Loading is emitted
        // first, the call runs on the io scheduler and its result is delivered on the main thread,
        // where success becomes ClearError. onErrorReturn comes last, so a failed call becomes one
        // Error effect instead of ending the feature's stream with an error.
        Wish.Submit -> customerRepository
          .api
          .changePassword(
            mapOf("oldPassword" to state.oldPassword, "newPassword" to state.password)
          )
          .toObservable()
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .map<Effect> { Effect.ClearError }
          .startWith(Effect.Loading)
          .onErrorReturn { Effect.Error(it) }
      }
    }
  }

  /**
   * Each effect replaces only its own fields through copy; Error discards the throwable and stores
   * a fixed message instead.
   */
  class Reducer : (State, Effect) -> State {
    override fun invoke(
      state: State,
      effect: Effect
    ) = when (effect) {
      // A successful change emits ClearError. This stops loading and clears any earlier error
      // text.
      Effect.ClearError -> state.copy(error = "", loading = false)
      Effect.Loading -> state.copy(loading = true)
      is Effect.SetPassword -> state.copy(password = effect.password)
      is Effect.ShowChecks -> state.copy(showChecks = effect.show)
      is Effect.ShowPasswordImeActionDone -> state.copy(showPasswordImeActionDone = effect.show)
      is Effect.Error -> state.copy(
        error = "Couldn't set password",
        loading = false
      )
      is Effect.Set8CharsCheck -> state.copy(password8chars = effect.passes)
      is Effect.SetLetterCheck -> state.copy(passwordLetter = effect.passes)
      is Effect.SetDigitCheck -> state.copy(passwordDigit = effect.passes)
      is Effect.SetOldPassword -> state.copy(oldPassword = effect.password)
    }
  }

  /**
   * A successful submit, seen as ClearError, yields NoEvent; every effect other than SetPassword
   * and ClearError yields null.
   */
  class EventMapper : (Wish, Effect, State) -> Event? {
    override fun invoke(
      wish: Wish,
      effect: Effect,
      state: State
    ): Event? = when (effect) {
      is Effect.SetPassword -> {
        val password = effect.password
        // These lines repeat the actor's checks on the effect's password, and isStrong is true
        // only when all three pass, so "abcdefg1" is strong while "abcdefg" fails the length
        // check.
        val length = password.length >= 8
        val hasLetter = "[a-zA-Z]+".toRegex().containsMatchIn(password)
        val removeLetters = password.replace("[a-zA-Z]+".toRegex(), "")
        val hasDigit = removeLetters.isNotEmpty()
        Event.PasswordUpdated(
          password,
          isStrong = length && hasLetter && hasDigit
        )
      }
      is Effect.ClearError -> Event.NoEvent
      else -> null
    }

  }
}
