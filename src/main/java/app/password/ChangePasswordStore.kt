/*
 * Holds a password string and an active flag in an MVICore actor-reducer feature. WishActor turns
 * each Wish into exactly one matching Effect, and EffectReducer copies that Effect's value into
 * State. NewsPublisher then emits PasswordUpdated only when the password changes. The feature
 * starts with an empty password and isActive set to true.
 */
package app.password

import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable

class ChangePasswordStore : ActorReducerFeature<ChangePasswordStore.Wish, ChangePasswordStore.Effect, ChangePasswordStore.State, ChangePasswordStore.News>(
    State(),
    InitialNews(),
    WishActor(),
    EffectReducer(),
    NewsPublisher()
) {
    data class State(
        @JvmField
        val password: String = "",
        @JvmField
        val isActive: Boolean = true
    )

    sealed class News {
        data class PasswordUpdated(val password: String) : News()
    }

    sealed class Wish {
        data class UpdatePassword(val password: String) : Wish()
        data class Activate(val activate: Boolean) : Wish()
    }

    sealed class Effect {
        data class Activate(val activate: Boolean) : Effect()
        data class UpdatePassword(val password: String) : Effect()
    }

    /**
     * Passed as the bootstrapper; Observable.empty() means no wishes are sent at start-up.
     */
    class InitialNews : () -> Observable<Wish> {
        override operator fun invoke(): Observable<Wish> = Observable.empty()
    }

    class WishActor : Function2<State, Wish, Observable<out Effect>> {
        override operator fun invoke(
            state: State,
            wish: Wish
        ) = when(wish) {
            is Wish.UpdatePassword -> Observable.just(Effect.UpdatePassword(wish.password))
            is Wish.Activate -> Observable.just(Effect.Activate(wish.activate))
        }
    }

    /**
     * Each effect changes one field only: state ("", true) with Effect.Activate(false) becomes
     * ("", false) and keeps the password.
     */
    class EffectReducer : Function2<State, Effect, State> {
        override operator fun invoke(
            state: State,
            effect: Effect
        ) = when(effect) {
            is Effect.UpdatePassword -> state.copy(password = effect.password)
            is Effect.Activate -> state.copy(isActive = effect.activate)
        }
    }

    class NewsPublisher : Function3<Wish, Effect, State, News?> {
        override operator fun invoke(
            wish: Wish,
            effect: Effect,
            state: State
        ) = if (effect is Effect.UpdatePassword) {
            News.PasswordUpdated(effect.password)
        } else {
            null
        }
    }

}
