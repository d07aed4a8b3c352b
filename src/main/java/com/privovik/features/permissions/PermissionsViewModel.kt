/*
 * A view model that runs the Permissions model from Permissions.init and Permissions.update. It
 * dispatches Resumed on every resume, so states changed outside the app, for example in settings,
 * are checked again.
 */
package com.privovik.features.permissions

import androidx.lifecycle.SavedStateHandle
import app.mvi.MviViewModel

class PermissionsViewModel(
    savedStateHandle: SavedStateHandle,
    deps: Permissions.Deps
) : MviViewModel<Permissions.State, Permissions.Event, Permissions.Deps>(
    Permissions.init,
    { Permissions.init },
    Permissions::update,
    deps,
    savedStateHandle
) {
    override fun onResume() = dispatch(Permissions.Event.Resumed)
}
