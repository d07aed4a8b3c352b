/*
 * Hosts the environment switcher loop: the starting state takes its environments from
 * EnvironmentProvider with no initial effects, and EnvironmentSwitcher's restore and update are
 * handed to MviViewModel along with deps and the saved-state handle.
 */
package com.privovik.splash.environment_switcher

import androidx.lifecycle.SavedStateHandle
import app.effects.Update
import javax.inject.Inject
import app.mvi.MviViewModel

class EnvironmentSwitcherViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  deps: EnvironmentSwitcher.Deps
) : MviViewModel<EnvironmentSwitcher.State, EnvironmentSwitcher.Msg, EnvironmentSwitcher.Deps>(
  Update(
    EnvironmentSwitcher.State(deps.environmentProvider.environments),
    emptySet()
  ),
  EnvironmentSwitcher::restore,
  EnvironmentSwitcher::update,
  deps,
  savedStateHandle
)
