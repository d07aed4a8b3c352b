/*
 * MVICore feature skeleton in which every stage is a no-op. The bootstrapper emits no wishes, the
 * actor turns any wish into no effects, the reducer returns the state unchanged and the news
 * publisher yields no event, so State keeps its default.
 */
package feature.template

import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable

class TemplateFeature() : ActorReducerFeature<TemplateFeature.Wish, TemplateFeature.Effect, TemplateFeature.State, TemplateFeature.Event>(
    initialState = State(),
    bootstrapper = EmptyInitializer(),
    actor = EmptyWishHandler(),
    reducer = StateReducer(),
    newsPublisher = NullEffectHandler()
) {

    /**
     * yourData starts as null, and no reducer path ever changes it.
     */
    data class State(val yourData: Any? = null)

    sealed class Wish

    sealed class Effect

    sealed class Event

    class EmptyInitializer : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> {
            return kotlin.run { Observable.empty() }
        }
    }

    /**
     * Whatever the wish, no effect is produced, so the reducer is never reached through this
     * actor.
     */
    class EmptyWishHandler : (State, Wish) -> Observable<Effect> {
        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            return Observable.empty()
        }
    }

    class StateReducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            return state
        }
    }

    /**
     * Returning null means no Event is published for any wish and effect pair.
     */
    class NullEffectHandler : (Wish, Effect, State) -> Event? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Event? {
            return null
        }
    }
}
