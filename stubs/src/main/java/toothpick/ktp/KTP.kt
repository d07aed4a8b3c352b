// Stand-in for toothpick's ktp (Kotlin API of Toothpick 3.1), which Maven does not serve here.
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick

object KTP {

    fun openScope(name: Any): Scope = Toothpick.openScope(name)

    fun openScopes(vararg names: Any): Scope = Toothpick.openScopes(*names)

    fun closeScope(name: Any) = Toothpick.closeScope(name)

    fun isScopeOpen(name: Any): Boolean = Toothpick.isScopeOpen(name)
}
