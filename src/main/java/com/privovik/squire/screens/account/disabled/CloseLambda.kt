package com.privovik.squire.screens.account.disabled

import app.accountdisabled.impl.CloseScreenAndAllRibs
import app.effects.Effectful
import app.util.Effects
import app.effects.Update
import com.privovik.squire.screens.account.disabled.AccountDisabled.State

// On restore, a screen that was already closing emits the close effect again.
object CloseLambda : (State) -> Update<State, AccountDisabled.Msg, AccountDisabled.Deps> {
  /**
   * The restored close uses false, the same value Dismiss uses, even if Confirm started the close.
   */
  override fun invoke(state: State): Update<State, AccountDisabled.Msg, AccountDisabled.Deps> =
    if (state.closeScreen) {
      Effects.updateWith(state, CloseScreenAndAllRibs(false))
    } else {
      Effects.update(state)
    }
}
