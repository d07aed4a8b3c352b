/*
 * Reduces every output of the deletion flow and its two child screens into a new flow state plus
 * navigation and parent-notification effects. The flow starts hideable with no type chosen, and a
 * NewRootEffects puts the type-selection screen at the root. Child screens report through the
 * ParentListener callbacks, which wrap their outputs as FlowOutput and dispatch them into the
 * reducer lambda. Choosing a type opens the action screen, whose outputs then reset, close,
 * restart or lock the sheet. typeSelected and closeScreen act as guards that drop outputs arriving
 * in the wrong phase.
 */
package com.privovik.squire.screens.account.deletion

import androidx.lifecycle.SavedStateHandle
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import account.deletion.typeselection.DepsRouterGetter
import account.deletion.typeselection.DepsRouterReader
import account.deletion.typeselection.NotifyParentEffect
import account.deletion.typeselection.RestartEffect
import account.deletion.typeselection.DepsRouterSelector
import account.deletion.typeselection.TypeSelectionEffects
import app.util.Effects
import factories.AccountDeletionActionFragmentFactory
import factories.AccountDeletionTypeSelectionFragmentFactory
import app.memory.FragmentFactoryItem
import app.mvi.MviViewModel
import app.navigation3.ExitEffects
import navigation.OpenScreenEffect
import app.navigation3.NewRootEffects
import javax.inject.Inject

class AccountDeletionFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: AccountDeletionFlow.Deps,
) : MviViewModel<AccountDeletionFlow.State, AccountDeletionFlow.FlowOutput, AccountDeletionFlow.Deps>(
    Effects.withEffects(
        AccountDeletionFlow.State(
            isHideable = true,
            typeSelected = null,
            closeScreen = false,
        ),
        setOf(
            NewRootEffects(
                FragmentFactoryItem(null, creator = AccountDeletionTypeSelectionFragmentFactory),
                DepsRouterSelector.INSTANCE
            )
        )
    ),
    {
        /**
         * The second lambda passes the given state through unchanged with no effects.
         */
        Effects.withEffects(
            it,
            emptySet()
        )
    },
    { output, state ->
        when (output) {
            is AccountDeletionFlow.FlowOutput.ClosedOutput -> AccountDeletionFlow.begin(state)
            is AccountDeletionFlow.FlowOutput.DismissedOutput -> Effects.withEffect(
                state,
                NotifyParentEffect(AccountDeletionFlow.FlowInput.ConfirmInput)
            )

            is AccountDeletionFlow.FlowOutput.TypeSelectionOutput -> when (val typeSelectionOutput = output.output) {
                is AccountDeletionTypeSelection.Output.Cancelled -> AccountDeletionFlow.begin(state)
                is AccountDeletionTypeSelection.Output.OnAccountDeletionTypeSelected -> {
                    val appointmentAction = typeSelectionOutput.type

                    // Selection is ignored while closing or once a type is stored, so a repeated
                    // selection opens no second action screen: after selecting X, typeSelected is
                    // X and a second selection returns the state unchanged.
                    if (state.closeScreen) Effects.withEffects(state, emptySet())
                    else if (state.typeSelected != null) Effects.withEffects(state, emptySet())
                    else {
                        val args = AccountDeletionActionArgs(
                            appointmentAction
                        )
                        // Storing the type before opening the action screen is what lets
                        // ActionOutput pass the guard below; the action screen and its factory
                        // receive the same args.
                        Effects.withEffect(
                            state.copy(
                                typeSelected = appointmentAction
                            ),
                            OpenScreenEffect(
                                FragmentFactoryItem(args, creator = AccountDeletionActionFragmentFactory(args)),
                                depsMapper = DepsRouterGetter.INSTANCE
                            )
                        )
                    }
                }
            }

            is AccountDeletionFlow.FlowOutput.ActionOutput -> {
                val action = output.output
                // Action outputs are dropped while no type is selected, for example after a
                // Dismiss has already reset typeSelected to null.
                if (state.typeSelected == null) Effects.withEffects(
                    state, emptySet()
                )
                else when (action) {
                    is AccountDeletionAction.Output.Dismiss -> {
                        if (state.closeScreen) Effects.withEffects(
                            state, emptySet()
                        )
                        else {
                            // Dismiss returns to type selection: the stored type is cleared and
                            // the sheet becomes hideable again, type selection receives Done, and
                            // ExitEffects is issued with DepsRouterReader.
                            Effects.withEffects(
                                state.copy(
                                    isHideable = true,
                                    typeSelected = null
                                ), setOf(
                                    TypeSelectionEffects(
                                        AccountDeletionTypeSelection.Input.Done
                                    ), ExitEffects(
                                        DepsRouterReader.INSTANCE
                                    )
                                )
                            )
                        }
                    }

                    is AccountDeletionAction.Output.Submit -> AccountDeletionFlow.begin(state)
                    is AccountDeletionAction.Output.Outcome -> {
                        when (action) {
                            // Cancelled resets through begin and also sends BackInput to the
                            // parent, keeping whatever effects begin produced.
                            AccountDeletionAction.Output.Outcome.Cancelled -> Effects.plusEffects(
                                AccountDeletionFlow.begin(state),
                                setOf(
                                    NotifyParentEffect(
                                        AccountDeletionFlow.FlowInput.BackInput
                                    )
                                )
                            )

                            // Completed keeps the state unchanged and only emits RestartEffect.
                            AccountDeletionAction.Output.Outcome.Completed -> Effects.withEffect(
                                state,
                                RestartEffect.INSTANCE
                            )
                        }
                    }

                    is AccountDeletionAction.Output.Failure -> {
                        // Failure makes the sheet non-hideable, and the fragment's render applies
                        // this through setHideable, so the sheet cannot be hidden until a Pending
                        // output sets isHideable back to true.
                        Effects.withEffects(state.copy(isHideable = false), emptySet())
                    }

                    is AccountDeletionAction.Output.Pending -> {
                        Effects.withEffects(state.copy(isHideable = true), emptySet())
                    }
                }
            }
        }
    },
    deps,
    savedStateHandle
), AccountDeletionAction.ParentListener,
    AccountDeletionTypeSelection.ParentListener
{
    // This is the type-selection screen's callback; wrapping the output as TypeSelectionOutput
    // routes it into the matching reducer branch above.
    override fun onOutput(output: AccountDeletionTypeSelection.Output) {
        dispatch(
            AccountDeletionFlow.FlowOutput.TypeSelectionOutput(
                output
            )
        )
    }

    // This is the action screen's callback, routed into the reducer as ActionOutput in the same
    // way.
    override fun onEvent(output: AccountDeletionAction.Output) {
        dispatch(
            AccountDeletionFlow.FlowOutput.ActionOutput(
                output
            )
        )
    }
}
