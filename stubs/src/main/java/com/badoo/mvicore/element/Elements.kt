// Stand-in for badoo MVICore (1.2, early 2020), which Maven does not serve here.
package com.badoo.mvicore.element

import io.reactivex.Observable

typealias Actor<State, Action, Effect> = (State, Action) -> Observable<out Effect>

typealias Reducer<State, Effect> = (State, Effect) -> State

typealias Bootstrapper<Action> = () -> Observable<Action>

typealias WishToAction<Wish, Action> = (Wish) -> Action

typealias PostProcessor<Action, Effect, State> = (Action, Effect, State) -> Action?

typealias NewsPublisher<Action, Effect, State, News> = (Action, Effect, State) -> News?
