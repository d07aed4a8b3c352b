/*
 * Builds the screen's starting state from the navigation args and hands it to the MviViewModel
 * base class, together with EffectSelector, UpdateFunction, the deps and the SavedStateHandle. The
 * AppointmentAction chosen in the args picks one of two fixed sets of dialog texts. After that,
 * actions go through UpdateFunction, which moves topRightAction between Close, Loading and Success
 * and asks the parent to react. Every screen begins in Close with no effects pending.
 */
package com.privovik.squire.screens.account.deletion.action

import androidx.lifecycle.SavedStateHandle
import appointment.action.AppointmentAction
import com.privovik.SquireDapper.R
import app.effects.Update
import com.privovik.resources.Image.ResImage
import com.privovik.resources.Text.ResText
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction.State
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs
import javax.inject.Inject
import com.privovik.mvu.v2.withEffects
import app.mvi.MviViewModel

/**
 * The args are read from deps, so the SavedStateHandle is only passed on to the base class here.
 * The receiver given to UpdateFunction is the AccountDeletionAction type itself.
 */
class AccountDeletionActionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: AccountDeletionAction.Deps
) : MviViewModel<AccountDeletionAction.State, AccountDeletionAction.Action, AccountDeletionAction.Deps>(
    initialUpdate(
        args = deps.args
    ),
    EffectSelector,
    UpdateFunction(
        receiver = AccountDeletionAction
    ),
    deps,

    savedStateHandle
) {
    companion object {
        /**
         * This builds static content only: nothing here reads saved state or makes a call, so the
         * same args always give the same State.
         */
        private fun initialUpdate(args: AccountDeletionActionArgs): Update<AccountDeletionAction.State, AccountDeletionAction.Action, AccountDeletionAction.Deps> {
            // This when is used as a value and has no else branch, so it must cover every
            // AppointmentAction. Adding a new constant to that enum stops this from compiling
            // until a branch with its own texts is added here.
            val state = when (args.selectedType) {
                // Delete uses the delete resources for the title, the confirm button and four
                // image-title-description reasons, numbered 1 to 4 in the order the list keeps.
                AppointmentAction.Delete -> {
                    State(
                        dialogTitle = ResText(R.string.account_action_delete_title),
                        reasonsToKeep = listOf(
                            State.ReasonToKeep(
                                image = ResImage(R.drawable.ic_account_deletion_action_keep_reason_delete_1),
                                title = ResText(R.string.account_action_keep_reason_delete_1_title),
                                description = ResText(R.string.account_action_keep_reason_delete_1_description),
                            ),
                            State.ReasonToKeep(
                                image = ResImage(R.drawable.ic_account_deletion_action_keep_reason_delete_2),
                                title = ResText(R.string.account_action_keep_reason_delete_2_title),
                                description = ResText(R.string.account_action_keep_reason_delete_2_description),
                            ),
                            State.ReasonToKeep(
                                image = ResImage(R.drawable.ic_account_deletion_action_keep_reason_delete_3),
                                title = ResText(R.string.account_action_keep_reason_delete_3_title),
                                description = ResText(R.string.account_action_keep_reason_delete_3_description),
                            ),
                            State.ReasonToKeep(
                                image = ResImage(R.drawable.ic_account_deletion_action_keep_reason_delete_4),
                                title = ResText(R.string.account_action_keep_reason_delete_4_title),
                                description = ResText(R.string.account_action_keep_reason_delete_4_description),
                            )
                        ),
                        confirmButtonTitle = ResText(R.string.account_action_delete_button_title),
                        dismissButtonTitle = ResText(R.string.account_action_keep_button_title),
                        topRightAction = State.TopRightAction.Close
                    )
                }
                // Disable mirrors Delete with the disable resources; only the dismiss title is
                // shared between the two. Both start with topRightAction Close, the one state in
                // which UpdateFunction accepts Back and Refresh.
                AppointmentAction.Disable -> {
                    State(
                        dialogTitle = ResText(R.string.account_action_disable_title),
                        reasonsToKeep = listOf(
                            State.ReasonToKeep(
                                image = ResImage(R.drawable.ic_account_deletion_action_keep_reason_disable_1),
                                title = ResText(R.string.account_action_keep_reason_disable_1_title),
                                description = ResText(R.string.account_action_keep_reason_disable_1_description),
                            ),
                            State.ReasonToKeep(
                                image = ResImage(R.drawable.ic_account_deletion_action_keep_reason_disable_2),
                                title = ResText(R.string.account_action_keep_reason_disable_2_title),
                                description = ResText(R.string.account_action_keep_reason_disable_2_description),
                            ),
                            State.ReasonToKeep(
                                image = ResImage(R.drawable.ic_account_deletion_action_keep_reason_disable_3),
                                title = ResText(R.string.account_action_keep_reason_disable_3_title),
                                description = ResText(R.string.account_action_keep_reason_disable_3_description),
                            ),
                            State.ReasonToKeep(
                                image = ResImage(R.drawable.ic_account_deletion_action_keep_reason_disable_4),
                                title = ResText(R.string.account_action_keep_reason_disable_4_title),
                                description = ResText(R.string.account_action_keep_reason_disable_4_description),
                            )
                        ),
                        confirmButtonTitle = ResText(R.string.account_action_disable_button_title),
                        dismissButtonTitle = ResText(R.string.account_action_keep_button_title),
                        topRightAction = State.TopRightAction.Close
                    )
                }
            }
            // There are no effects at start, so the parent hears nothing until an action arrives,
            // and Close is the state from which Back can start the request.
            return state.withEffects(emptySet())
        }
    }
}
