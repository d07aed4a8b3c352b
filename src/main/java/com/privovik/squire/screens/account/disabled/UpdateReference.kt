/*
 * Handles the disabled-account messages: the first Confirm or Dismiss marks the state as closing
 * and emits CloseScreenAndAllRibs, with true for Confirm and false for Dismiss.
 */
package com.privovik.squire.screens.account.disabled

import app.accountdisabled.impl.CloseScreenAndAllRibs
import app.effects.Effectful
import app.util.Effects
import app.effects.Update
import com.privovik.squire.screens.account.disabled.AccountDisabled.State

class UpdateReference : (AccountDisabled.Msg, State) -> Update<State, AccountDisabled.Msg, AccountDisabled.Deps> {
  override fun invoke(msg: AccountDisabled.Msg, state: State): Update<State, AccountDisabled.Msg, AccountDisabled.Deps> {
    return when (msg) {
      is AccountDisabled.Msg.Confirm -> {
        // A message that arrives after closing has started returns the state unchanged with no
        // effect, so the screen is never closed twice.
        if (state.closeScreen) {
          Effects.update(state)
        } else {
          Effects.updateWith(state.copy(closeScreen = true), CloseScreenAndAllRibs(true))
        }
      }

      is AccountDisabled.Msg.Dismiss -> {
        if (state.closeScreen) {
          Effects.update(state)
        } else {
          Effects.updateWith(state.copy(closeScreen = true), CloseScreenAndAllRibs(false))
        }
      }
    }
  }


}
