/*
 * Builds the OTP screen's view model from deps.args. The flag sendCodeInInit sets both the
 * starting processingState and whether SendCodeEffect is issued at creation. The second lambda
 * rewrites restored state. OtpCommon::update is passed as the update function, and deps and
 * savedStateHandle go straight to MviViewModel.
 */
package com.privovik.squire.screens.otp.common

import androidx.lifecycle.SavedStateHandle
import com.privovik.squire.screens.otp.common.OtpCommon.State
import com.privovik.squire.screens.otp.common.OtpCommon.State.ProcessingState
import app.otp.deps.SendCodeEffect
import javax.inject.Inject
import app.mvi.MviViewModel
import com.privovik.mvu.v2.withEffects

internal class OtpCommonViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: OtpCommon.Deps
) : MviViewModel<OtpCommon.State, OtpCommon.Request2, OtpCommon.Deps>(withEffects(
    state = State(
        changeToConfirm = deps.args.changeToConfirm,
        processingState = when {
            /**
             * When sendCodeInInit is true, the screen starts in InitialSentInProgress. Otherwise
             * it starts Idle.
             */
            deps.args.sendCodeInInit -> ProcessingState.InitialSentInProgress
            else -> ProcessingState.Idle
        }
    ),
    cmds = when {
        // This reads the same flag as the state above, so SendCodeEffect is issued exactly when
        // the state starts in InitialSentInProgress.
        deps.args.sendCodeInInit -> setOf(SendCodeEffect)
        else -> emptySet()
    }
), {
    // Runs on restore: an in-flight request cannot survive, so InitialSentInProgress,
    // ResentInProgress and Processing fall back to Idle and no effects are replayed.
    withEffects(
        it.copy(
            processingState = when (it.processingState) {
                ProcessingState.InitialSentInProgress,
                ProcessingState.ResentInProgress,
                ProcessingState.Processing -> ProcessingState.Idle

                else -> it.processingState
            }
        ),
        emptySet()
    )
}, OtpCommon::update, deps, savedStateHandle)
