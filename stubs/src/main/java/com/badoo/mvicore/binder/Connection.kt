// Stand-in for badoo MVICore (1.2, early 2020), which Maven does not serve here.
package com.badoo.mvicore.binder

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

data class Connection<Out, In>(
    val from: ObservableSource<out Out>,
    val to: Consumer<in In>,
    val transformer: ((Out) -> In?)? = null,
    val name: String? = null
)

infix fun <Out, In> Pair<ObservableSource<out Out>, Consumer<in In>>.using(transformer: (Out) -> In?): Connection<Out, In> =
    Connection(first, second, transformer)

infix fun <Out, In> Connection<Out, In>.named(name: String): Connection<Out, In> = copy(name = name)

@Suppress("UNCHECKED_CAST")
fun <Out, In> connect(connection: Pair<ObservableSource<out Out>, Consumer<in In>>, transformer: (Out) -> Any?): Connection<Out, In> =
    Connection(connection.first, connection.second, { transformer(it) as In? })
