// Stand-in for toothpick's ktp (Kotlin API of Toothpick 3.1), which Maven does not serve here.
package toothpick.ktp.extension

import toothpick.Scope

inline fun <reified T> Scope.getInstance(name: String? = null): T = getInstance(T::class.java, name)
