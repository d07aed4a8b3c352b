// Stand-in for badoo MVICore (1.2, early 2020), which Maven does not serve here.
package com.badoo.mvicore.feature

import com.badoo.mvicore.element.Actor
import com.badoo.mvicore.element.Bootstrapper
import com.badoo.mvicore.element.NewsPublisher
import com.badoo.mvicore.element.PostProcessor
import com.badoo.mvicore.element.Reducer
import com.badoo.mvicore.element.WishToAction
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

open class BaseFeature<Wish : Any, Action : Any, Effect : Any, State : Any, News : Any>(
    initialState: State,
    bootstrapper: Bootstrapper<Action>? = null,
    private val wishToAction: WishToAction<Wish, Action>,
    private val actor: Actor<State, Action, Effect>,
    private val reducer: Reducer<State, Effect>,
    private val postProcessor: PostProcessor<Action, Effect, State>? = null,
    private val newsPublisher: NewsPublisher<Action, Effect, State, News>? = null
) : BaseFeatureFields<News>(), Feature<Wish, State, News> {

    private val stateSubject = BehaviorSubject.createDefault(initialState)
    private val disposables = CompositeDisposable()

    override val news: ObservableSource<News>
        get() = newsSubject

    override val state: State
        get() = stateSubject.value!!

    init {
        if (bootstrapper != null) {
            disposables.add(bootstrapper().subscribe { action -> invokeActor(action) })
        }
    }

    override fun accept(wish: Wish) {
        invokeActor(wishToAction(wish))
    }

    private fun invokeActor(action: Action) {
        if (isDisposed) return
        disposables.add(actor(state, action).subscribe { effect -> processEffect(action, effect) })
    }

    private fun processEffect(action: Action, effect: Effect) {
        if (isDisposed) return
        val newState = reducer(state, effect)
        stateSubject.onNext(newState)
        newsPublisher?.invoke(action, effect, newState)?.let { newsSubject.onNext(it) }
        postProcessor?.invoke(action, effect, newState)?.let { invokeActor(it) }
    }

    override fun subscribe(observer: Observer<in State>) {
        stateSubject.subscribe(observer)
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed
}
