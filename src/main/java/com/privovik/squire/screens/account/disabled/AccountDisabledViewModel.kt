/*
 * Creates the disabled-account view model from the injected customer with closeScreen false and no
 * initial effects, handing restored state to CloseLambda and every message to UpdateReference.
 */
package com.privovik.squire.screens.account.disabled

import androidx.lifecycle.SavedStateHandle
import app.mvi.MviViewModel
import app.util.Effects
import com.privovik.squire.screens.account.disabled.AccountDisabled.State
import javax.inject.Inject

class AccountDisabledViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: AccountDisabled.Deps
) : MviViewModel<State, AccountDisabled.Msg, AccountDisabled.Deps>(
    Effects.withEffects(
        State(
            disabledCustomer = deps.disabledCustomer,
            closeScreen = false
        ),
        emptySet()
    ),
    CloseLambda,
    UpdateReference(),
    deps,
    savedStateHandle
)
