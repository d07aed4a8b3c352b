// Stand-in for toothpick's smoothie-lifecycle (3.1), which Maven does not serve here.
package toothpick.smoothie.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import toothpick.Scope
import toothpick.Toothpick

fun Scope.closeOnDestroy(owner: LifecycleOwner): Scope {
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        // A newer scope may carry the name by now (a screen built again before the old one is
        // destroyed): only this scope is closed.
        if (event == Lifecycle.Event.ON_DESTROY && Toothpick.isScopeOpen(name) && Toothpick.openScope(name) === this) Toothpick.closeScope(name)
    })
    return this
}
