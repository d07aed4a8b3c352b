/*
 * Holds the create-account form state and turns wishes into state changes and one-shot news
 * through an MVICore actor/reducer feature. Actor turns each Wish into at most one Effect, and
 * Reducer folds that Effect into State. NewsPublisher then reads the Effect together with the
 * reduced State to decide whether to publish News. Email validity is computed in the actor, stored
 * inverted as emailError, and compared with the previous state to detect changes. InitialEffects
 * emits nothing, so the feature only reacts to incoming wishes.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature

import io.reactivex.Observable

import com.privovik.common.utils.isValidEmail

import javax.inject.Inject

import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableJust

class CreateAccountFeature @Inject constructor() :
    com.badoo.mvicore.feature.ActorReducerFeature<CreateAccountFeature.Wish,
            CreateAccountFeature.Effect,
            CreateAccountFeature.State,
            CreateAccountFeature.News>(
        State(),
        InitialEffects(),
        Actor(),
        Reducer(),
        NewsPublisher()
    ) {

    /**
     * The error flags are the inverse of the last validation result. A fresh State therefore
     * reports no email error even though the empty email was never validated.
     */
    data class State(
        @JvmField
        val email: String = "",
        @JvmField
        val emailError: Boolean = false,
        @JvmField
        val password: String = "",
        @JvmField
        val passwordError: Boolean = false,
        val manualMode: Boolean = false,
        @JvmField
        val processing: Boolean = false
    )

    sealed class Wish {
        data class Processing(val processing: Boolean) : Wish()
        data class SetEmail(val email: String) : Wish()
        data class SetPassword(val password: String, val strong: Boolean) : Wish()
        object Submit : Wish()
        object Confirm : Wish()
        object Noop : Wish()
    }

    sealed class Effect {
        object ProcessingStarted : Effect()
        data class Processing(val processing: Boolean) : Effect()
        data class SetEmail(val email: String, val valid: Boolean, val validityChanged: Boolean) : Effect()
        data class SetPassword(val password: String, val strong: Boolean) : Effect()
        object Confirmed : Effect()
    }

    sealed class News {
        object Idle : News()
        data class AccountDataConfirmed(val email: String, val password: String) : News()
        data class EmailValidityChanged(val emailValid: Boolean) : News()
    }

    private class InitialEffects : () -> Observable<Wish> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): Observable<Wish> = ObservableEmpty.INSTANCE as Observable<Wish>
    }

    private class Actor : (State, Wish) -> Observable<out Effect> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.SetEmail -> {
                // Example: the previous emailError is false (valid) and the new email is invalid.
                // Then valid is false, which is compared with true, so validityChanged is true.
                Effect.SetEmail(
                    email = wish.email,
                    valid = isValidEmail(wish.email),
                    // Validity changed when the new result differs from the previous one (!emailError).
                    validityChanged = isValidEmail(wish.email) != !state.emailError
                ).let(::ObservableJust)
            }
            // Submit carries no data. Its effect only turns on manualMode and publishes Idle news.
            Wish.Submit -> Observable.just(Effect.ProcessingStarted)
            Wish.Confirm -> Observable.just(Effect.Confirmed)
            is Wish.SetPassword -> {
                Effect.SetPassword(
                    password = wish.password,
                    strong = wish.strong
                ).let(::ObservableJust)
            }
            // Noop emits no effect, so it changes no state and publishes no news.
            Wish.Noop -> ObservableEmpty.INSTANCE as Observable<Effect>
            is Wish.Processing -> Effect.Processing(wish.processing).let(::ObservableJust)
        }
    }

    private class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.SetEmail -> state.copy(email = effect.email, emailError = !effect.valid)
            is Effect.SetPassword -> state.copy(password = effect.password, passwordError = !effect.strong)
            is Effect.Processing -> state.copy(processing = effect.processing)
            // Confirmed leaves state unchanged. It exists so NewsPublisher can emit the stored
            // email and password.
            Effect.Confirmed -> state
            // This is the only place manualMode is set, and no effect sets it back to false.
            Effect.ProcessingStarted -> state.copy(manualMode = true)
        }
    }

    /**
     * The SetPassword and Processing effects never produce news.
     */
    private class NewsPublisher : (Wish, Effect, State) -> News? {
        override fun invoke(wish: Wish, effect: Effect, state: State): News? = when (effect) {
            Effect.ProcessingStarted -> {
                News.Idle
            }
            Effect.Confirmed -> {
                News.AccountDataConfirmed(state.email, state.password)
            }
            is Effect.SetEmail -> {
                when (effect.validityChanged) {
                    // The state here is already reduced, so !emailError equals effect.valid. For
                    // example, the first invalid email publishes EmailValidityChanged(false).
                    true -> News.EmailValidityChanged(!state.emailError)
                    false -> null
                }
            }
            else -> null
        }
    }
}
