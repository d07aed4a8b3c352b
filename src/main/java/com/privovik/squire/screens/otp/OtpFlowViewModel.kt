/*
 * Steps through a list of changes one OTP screen at a time and reports the outcome to a parent.
 * Construction builds the starting state from the injected args and emits an effect that makes the
 * first change's screen the new root. Child screens report back through onOutput, which dispatches
 * HandleOtpOutput into the reducer. A confirmation advances currentChange and replaces the screen,
 * while a decline or the last confirmation only sets closeScreen. The Idle action then notifies
 * the parent of the result and exits.
 */
package com.privovik.squire.screens.otp

import androidx.lifecycle.SavedStateHandle
import com.privovik.squire.screens.otp.common.OtpCommon
import javax.inject.Inject
import app.mvi.MviViewModel
import app.navigation3.ExitEffects
import app.navigation3.NewRootEffects
import app.navigation3.ReplaceEffects
import app.otp.flow.OtpNotifyParent as NotifyParent
import app.otp.flow.OtpRouterAccessor as OtpDepsBAccessor
import app.otp.flow.OtpRouterGetter as OtpDepsBGetter
import app.otp.flow.OtpRouterLookup as OtpDepsBLookup
import app.otp.flow.OtpRouterReader as OtpDepsBReader
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects

class OtpFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: OtpFlow.Deps,
) : MviViewModel<OtpFlow.State, OtpFlow.Action, OtpFlow.Deps>(
    deps.args.changes.let {
        /**
         * The args must hold at least one change, since first() throws on an empty list.
         */
        OtpFlow.State(
            allChanges = it,
            currentChange = it.first(),
            isHideable = true,
            confirmedChanges = emptyList(),
            closeScreen = false,
        )
    }.withEffects(
        setOf(
            NewRootEffects(
                OtpFlow.createScreen(deps.args.changes.first(), showHeaders = true),
                OtpDepsBReader.INSTANCE
            )
        )
    ),
    { state -> state.withEffects(emptySet()) },
    { action, state ->
        when (action) {
            is OtpFlow.Action.Idle -> {
                // containsAll ignores order, so an Idle that arrives before every change is
                // confirmed takes the else branch and reports ChangesNotConfirmed.
                if (state.confirmedChanges.containsAll(state.allChanges)) {
                    val result = OtpFlow.Result.AllChangesConfirmed(state.confirmedChanges)
                    state.withEffects(
                        setOf(
                            NotifyParent(result),
                            ExitEffects(OtpDepsBLookup.INSTANCE)
                        )
                    )
                } else {
                    // declinedChanges is every unconfirmed change, not just the declined one: with
                    // allChanges [A, B, C] and only A confirmed, it is [B, C].
                    val result = OtpFlow.Result.ChangesNotConfirmed(
                        confirmedChanges = state.confirmedChanges,
                        declinedChanges = state.allChanges - state.confirmedChanges
                    )
                    state.withEffects(
                        setOf(
                            NotifyParent(result),
                            ExitEffects(OtpDepsBAccessor.INSTANCE)
                        )
                    )
                }
            }
            is OtpFlow.Action.HandleOtpOutput -> {
                val otpOutput = action.output
                // Once the flow is closing, further outputs are ignored
                if (state.closeScreen) {
                    state.withEffects(emptySet())
                } else {
                    when (otpOutput) {
                        is OtpCommon.Output.IsProcessing -> {
                            // isHideable is false while the child reports processing and true
                            // again once it reports done.
                            state.copy(isHideable = !otpOutput.processing)
                                .withEffects(emptySet())
                        }
                        is OtpCommon.Output.ChangeConfirmed -> {
                            val changeToConfirm = otpOutput.change
                            // Outputs for any change other than currentChange are dropped, so a
                            // repeated confirmation cannot append the same change twice.
                            if (state.currentChange == changeToConfirm) {
                                val confirmedChanges = state.confirmedChanges + changeToConfirm
                                // With allChanges [A, B], confirming A gives index 1 and moves to
                                // B. Confirming B gives index 2, which getOrNull turns into null,
                                // and that ends the flow.
                                val nextChangeToConfirmIndex = state.allChanges.indexOf(changeToConfirm) + 1
                                val nextChangeToConfirm = state.allChanges.getOrNull(nextChangeToConfirmIndex)
                                if (nextChangeToConfirm == null) {
                                    state.copy(
                                        confirmedChanges = confirmedChanges,
                                        closeScreen = true
                                    ).withEffects(emptySet())
                                } else {
                                    state.copy(
                                        currentChange = nextChangeToConfirm,
                                        confirmedChanges = confirmedChanges
                                    ).withEffect(ReplaceEffects(
                                        OtpFlow.createScreen(nextChangeToConfirm, showHeaders = false),
                                        OtpDepsBGetter.INSTANCE
                                    ))
                                }
                            } else {
                                state.withEffects(emptySet())
                            }
                        }
                        is OtpCommon.Output.ChangeDeclined -> {
                            val changeToConfirm = otpOutput.change
                            // Declining the current change ends the flow. Later changes are never
                            // shown, and Idle reports them as declined.
                            if (state.currentChange == changeToConfirm) {
                                state.copy(closeScreen = true).withEffects(emptySet())
                            } else {
                                state.withEffects(emptySet())
                            }
                        }
                    }
                }
            }
        }
    },
    deps,
    savedStateHandle,
), OtpCommon.ParentListener {

    // Routes each child output through dispatch so the reducer's HandleOtpOutput branch handles
    // it.
    override fun onOutput(otpOutput: OtpCommon.Output) {
        dispatch(OtpFlow.Action.HandleOtpOutput(otpOutput))
    }
}
