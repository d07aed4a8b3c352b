/*
 * Builds the screen's view model by giving MviViewModel an initial value, a restore function and
 * an update function, each returning a State together with a set of effects. The screen starts
 * with no selection and the TypeSelectionFeature effect. Later messages either change the
 * selection, clear it, or emit NotifyParent with an Output.
 */
package com.privovik.squire.screens.account.deletion.typeselection

import accountdeletion.typeselection.NotifyParent
import accountdeletion.typeselection.TypeSelectionFeature
import androidx.lifecycle.SavedStateHandle
import appointment.action.AppointmentAction
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Deps
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Input
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Msg
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Msg.Cancel
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Msg.ConfirmTypeSelection
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Msg.HandleInputs
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Msg.SelectDelete
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Msg.SelectDisable
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.Output
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection.State
import javax.inject.Inject
import app.mvi.MviViewModel
import com.privovik.mvu.v2.withEffect as effect2
import com.privovik.mvu.v2.withEffects as effects2

class AccountDeletionTypeSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps
) : MviViewModel<State, Msg, Deps>(
    effects2(State(null), setOf(TypeSelectionFeature)),
    // A restored state is discarded and the screen starts over
    { effects2(State(null), setOf(TypeSelectionFeature)) },
    { msg, state ->
        when (msg) {
            is Cancel -> effect2(state = state, effect = NotifyParent(Output.Cancelled))
            is SelectDisable -> effects2(state = State(AppointmentAction.Disable), emptySet())
            is SelectDelete -> effects2(state = State(AppointmentAction.Delete), emptySet())
            is ConfirmTypeSelection -> {
                // Example: with Delete selected, ConfirmTypeSelection(Delete) clears the selection
                // and reports Delete. With Disable or nothing selected, the same message changes
                // nothing and emits nothing.
                if (state.typeSelected == msg.typeSelected) {
                    effect2(
                        state = State(null),
                        NotifyParent(Output.OnAccountDeletionTypeSelected(msg.typeSelected))
                    )
                } else {
                    effects2(state = state, emptySet())
                }
            }
            is HandleInputs -> {
                // The when is the lambda's result, so it must cover every Input subtype; adding
                // one means adding a branch here.
                when (msg.input) {
                    is Input.Done -> {
                        // Done clears the selection without telling the parent.
                        effects2(state = State(null), emptySet())
                    }
                }
            }
        }
    },
    deps,
    savedStateHandle
)
