// Stand-in for badoo MVICore (1.2, early 2020), which Maven does not serve here.
package com.badoo.mvicore.feature

import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface Store<Wish : Any, State : Any> : Consumer<Wish>, ObservableSource<State>, Disposable {
    val state: State
}

interface Feature<Wish : Any, State : Any, News : Any> : Store<Wish, State> {
    val news: ObservableSource<News>
}
