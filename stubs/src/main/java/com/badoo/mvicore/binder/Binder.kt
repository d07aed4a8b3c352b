// Stand-in for badoo MVICore (1.2, early 2020), which Maven does not serve here.
package com.badoo.mvicore.binder

import com.badoo.mvicore.binder.lifecycle.Lifecycle
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class Binder(lifecycle: Lifecycle? = null) : Disposable {

    private val disposables = CompositeDisposable()
    private var connectionDisposables = CompositeDisposable()
    private val connections = mutableListOf<Connection<*, *>>()
    private var active = lifecycle == null

    init {
        if (lifecycle != null) {
            disposables.add(Observable.wrap(lifecycle).distinctUntilChanged().subscribe { event ->
                when (event) {
                    Lifecycle.Event.BEGIN -> {
                        active = true
                        connections.forEach { subscribeConnection(it) }
                    }
                    Lifecycle.Event.END -> {
                        active = false
                        connectionDisposables.dispose()
                        connectionDisposables = CompositeDisposable()
                    }
                    else -> Unit
                }
            })
        }
    }

    fun <T> bind(connection: Pair<ObservableSource<out T>, Consumer<in T>>) {
        bind(Connection(connection.first, connection.second))
    }

    fun <T> bindPair(connection: Pair<ObservableSource<out T>, Consumer<in T>>) = bind(connection)

    fun <Out, In> connect(connection: Connection<Out, In>) = bind(connection)

    fun <Out, In> bindConnection(connection: Connection<Out, In>) = bind(connection)

    fun <Out, In> bind(connection: Connection<Out, In>) {
        connections.add(connection)
        if (active) subscribeConnection(connection)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <Out, In> subscribeConnection(connection: Connection<Out, In>) {
        val source = Observable.wrap(connection.from as ObservableSource<Out>)
        val transformer = connection.transformer
        val mapped: Observable<In> = if (transformer == null) {
            source.map { it as In }
        } else {
            source.flatMap { value -> transformer(value)?.let { Observable.just(it) } ?: Observable.empty() }
        }
        // Consumers get each value exactly as subscribed here. MVICore's Binder instead wraps
        // every bound consumer in the middlewares configured for the app. So in this stub a
        // LoggingMiddleware logs only where code wraps a consumer in it directly.
        connectionDisposables.add(mapped.subscribe { connection.to.accept(it) })
    }

    fun clear() {
        connections.clear()
        connectionDisposables.clear()
    }

    override fun dispose() {
        connectionDisposables.dispose()
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed
}
