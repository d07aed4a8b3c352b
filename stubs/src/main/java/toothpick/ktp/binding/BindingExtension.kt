// Stand-in for toothpick's ktp (Kotlin API of Toothpick 3.1), which Maven does not serve here.
package toothpick.ktp.binding

import toothpick.config.Binding
import toothpick.config.Module

fun module(bindings: Module.() -> Unit): Module = Module().apply(bindings)

inline fun <reified T> Module.bind(): Binding<T>.CanBeNamed = bind(T::class.java)
