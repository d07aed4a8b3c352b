/*
 * Turns a State into an Update using only its topRightAction, with no action involved. Close
 * passes through untouched, Loading falls back to Close and reports Pending, and Success stays as
 * it is and reports a completed outcome.
 */
package com.privovik.squire.screens.account.deletion.action

import accountdeletion.NotifyParentAboutSuccess
import accountdeletion.NotifyParentEffects
import app.effects.Update
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction.State
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects

internal object EffectSelector : (AccountDeletionAction.State) -> Update<AccountDeletionAction.State, AccountDeletionAction.Action, AccountDeletionAction.Deps> {
    override fun invoke(state: AccountDeletionAction.State): Update<AccountDeletionAction.State, AccountDeletionAction.Action, AccountDeletionAction.Deps> {
        return when (state.topRightAction) {
            /*
             * Nothing to do
             */
            State.TopRightAction.Close -> state.withEffects(emptySet())
            /*
             * A pending action is reset to Close and the parent
             * is notified
             */
            State.TopRightAction.Loading -> {
                // Going back to Close means a later Back is accepted again.
                state.copy(
                    topRightAction = State.TopRightAction.Close
                ).withEffect(
                    NotifyParentEffects(AccountDeletionAction.Output.Pending)
                )
            }
            /*
             * We should notify the parent about the completed action
             */
            State.TopRightAction.Success -> {
                // The state keeps no record of whether the result was Loaded or Failed, so
                // Completed is sent here even where UpdateFunction had reported Cancelled.
                state.withEffect(
                    NotifyParentAboutSuccess(AccountDeletionAction.Output.Outcome.Completed)
                )
            }
        }
    }
}
