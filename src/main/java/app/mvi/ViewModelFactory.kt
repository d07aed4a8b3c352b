/*
 * Saved-state ViewModel factory backed by a Toothpick scope: each create call first installs a
 * module that binds the given SavedStateHandle, then asks the scope for the requested class.
 */
package app.mvi

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import toothpick.Scope
import toothpick.ktp.binding.module

class ViewModelFactory(currentScope: Scope, savedStateRegistryOwner: SavedStateRegistryOwner) :
    AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {
    val scope: Scope = currentScope

    public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The binding must come before getInstance so that view models injecting SavedStateHandle
        // receive this handle.
        scope.installModules(module {
            bind(SavedStateHandle::class.java).toInstance(handle)
        })

        return scope.getInstance(modelClass) as T
    }
}
