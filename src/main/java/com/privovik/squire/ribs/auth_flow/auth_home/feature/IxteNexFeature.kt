/*
 * Holds auth-home screen state in an actor-reducer MVI feature. Each wish goes to the actor, which
 * turns it into a Processing effect or into nothing, and the reducer copies that effect's flag
 * into the state. The Google option flag is read from remote config once, when the feature is
 * built, and no news is published.
 */
package com.privovik.squire.ribs.auth_flow.auth_home.feature

import remoteconfig.ConfigProvider
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import javax.inject.Inject
import features.isFeatureEnabled as isConfigFlagEnabled

class IxteNexFeature @Inject constructor(
    configProvider: ConfigProvider
) : ActorReducerFeature<IxteNexFeature.Wish, IxteNexFeature.Effect, IxteNexFeature.State, Any>(
    initialState = State(
        shouldShowGooglePlay = isConfigFlagEnabled(1, configProvider)
    ),
    actor = WishActor(),
    reducer = EffectReducer()
) {

    sealed class Wish {
        object SignInWish : Wish()
        object SignUpWish : Wish()
        object CloseWish : Wish()
        object SignInGoogleWish : Wish()

        data class Processing(val processing: Boolean) : Wish()
    }

    sealed class Effect {
        data class Processing(val processing: Boolean) : Effect()
    }

    /**
     * shouldShowGooglePlay defaults to true, but the constructor always sets it from config.
     */
    data class State(
        @JvmField
        val processing: Boolean = false,
        @JvmField
        val shouldShowGooglePlay: Boolean = true
    )

    /**
     * Only the Google sign-in and Processing wishes change state; the other three return empty
     * streams, so the state stays as it was.
     */
    private class WishActor : Function2<State, Wish, Observable<out Effect>> {
        override fun invoke(
            state: State,
            wish: Wish
        ): Observable<Effect> =
            when (wish) {
                Wish.SignInWish -> Observable.empty()
                Wish.SignUpWish -> Observable.empty()
                Wish.CloseWish -> Observable.empty()
                // Sets processing to true, which stays true until a Processing(false) wish
                // arrives.
                Wish.SignInGoogleWish -> Observable.just(Effect.Processing(true))

                is Wish.Processing -> Observable.just(Effect.Processing(wish.processing))
            }
    }

    private class EffectReducer : Function2<State, Effect, State> {
        override fun invoke(
            state: State,
            effect: Effect
        ): State {
            return when (effect) {
                is Effect.Processing -> state.copy(
                    processing = effect.processing
                )
            }
        }
    }
}
