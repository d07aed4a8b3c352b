/*
 * Holds the list of prompts and the one currently active, and turns accept and dismiss requests
 * into new state and one-off news using the MVICore actor/reducer split. Each wish goes to
 * WishReducer, which emits effects. EffectReducer folds each effect into a new State, and
 * NewsFactory turns dismiss and ignore effects into news. Nothing happens on its own, because the
 * bootstrapper emits no wishes.
 */
package com.privovik.squire.ribs.booking_flow.agreement_prompts.feature

import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import toothpick.InjectConstructor

/**
 * The prompts list must not be empty, because first() throws on an empty list while the initial
 * state is built.
 */
@InjectConstructor
class DorteRaFeature(
    prompts: List<AgreementPrompt>
) : ActorReducerFeature<DorteRaFeature.Wish, DorteRaFeature.Effect, DorteRaFeature.State, DorteRaFeature.News>(
    initialState = State(prompts = prompts, activePrompt = prompts.first()),
    bootstrapper = EmptyBootstrap(),
    actor = WishReducer(),
    reducer = EffectReducer(),
    newsPublisher = NewsFactory()
) {

    /**
     * activePrompt is always taken from prompts, either as its first element or from the updated
     * list, so the reducer can match it by reference.
     */
    data class State(
        @JvmField
        val prompts: List<AgreementPrompt>,
        @JvmField
        val activePrompt: AgreementPrompt
    )

    sealed class Wish {
        object DismissWish : Wish()
        object AcceptWish : Wish()
    }

    sealed class Effect {
        object DismissedEffect : Effect()
        data class Accepted(
            val prompt: AgreementPrompt
        ) : Effect()

        object IgnoredEffect : Effect()
    }

    sealed class News {
        object IgnoredNews : News()
        object DismissedNews : News()
    }

    class EmptyBootstrap : () -> Observable<Wish> {

        override fun invoke(): Observable<Wish> {
            return Observable.empty()
        }
    }

    class WishReducer : (State, Wish) -> Observable<Effect> {

        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            return when (wish) {
                is Wish.DismissWish -> Observable.just(Effect.DismissedEffect)
                is Wish.AcceptWish -> {
                    val active = state.activePrompt
                    // Drops prompts that are already accepted. The active prompt can be accepted
                    // only once every prompt is, and in that case the wish emits nothing.
                    val remainingPrompts = state.prompts.filterNot { it.isAccepted }
                    when {
                        active !in remainingPrompts -> Observable.empty()
                        // the last open prompt is accepted after a short delay
                        remainingPrompts.size == 1 -> {
                            // Emits a single Accepted after one second. The timer runs on the
                            // computation scheduler and the effect is delivered on the Android
                            // main thread.
                            Observable
                                .timer(1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map { Effect.Accepted(prompt = active) }
                        }
                        else -> Observable.just(Effect.Accepted(prompt = active))
                    }
                }
            }
        }
    }

    class EffectReducer : (State, Effect) -> State {

        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.Accepted -> {
                    // Matches by identity, not equals, so only the exact instance held as
                    // activePrompt is replaced with its accepted copy.
                    val updatedPrompts = state.prompts.map { prompt ->
                        if (prompt === effect.prompt) prompt.accept() else prompt
                    }
                    // Once every prompt is accepted, the last prompt from the updated list stays
                    // active, so activePrompt shows as accepted. For two prompts [A, B]
                    // with A accepted, accepting B leaves activePrompt as the accepted B.
                    val nextActivePrompt = updatedPrompts.firstOrNull { !it.isAccepted } ?: updatedPrompts.last()

                    state.copy(
                        prompts = updatedPrompts,
                        activePrompt = nextActivePrompt
                    )
                }
                is Effect.IgnoredEffect, is Effect.DismissedEffect -> state
            }
        }
    }

    class NewsFactory : (Wish, Effect, State) -> News? {

        /**
         * Called for each effect. Accepted yields null, so acceptance is visible only through the
         * state.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): News? {
            return when (effect) {
                is Effect.IgnoredEffect -> News.IgnoredNews
                is Effect.DismissedEffect -> News.DismissedNews
                else -> null
            }
        }
    }
}
