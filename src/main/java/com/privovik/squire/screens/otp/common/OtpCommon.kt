/*
 * Holds the messages, state, outputs and pure update function for confirming one change by OTP.
 * update maps each Request2 and the current State to a new State plus effects. Sending and
 * verifying a code are requested as effects, and their outcomes come in as SendCodeResult and
 * VerifyCodeResult. Progress, confirmation or decline go to the parent through NotifyParentEffect.
 * ProcessingState records where the screen is in that cycle and decides when a code may be
 * verified.
 */
package com.privovik.squire.screens.otp.common

import android.os.Parcel
import android.os.Parcelable
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.otp.common.data.OtpCommonArgs
import com.privovik.squire.screens.otp.data.ChangeToConfirm
import errors.Result
import app.alerts.AlertErrorEffect
import app.effects.Update
import app.otp.deps.AlertsDepsMapper
import app.otp.deps.ItemDepsMapper
import app.otp.deps.NotifyParentEffect
import app.otp.deps.SendCodeEffect
import app.otp.deps.VerifyCodeEffect
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects
import javax.inject.Inject

object OtpCommon {

    /**
     * Implemented by OtpFlowViewModel to receive this screen's outputs.
     */
    interface ParentListener {
        fun onOutput(otpOutput: Output)
    }

    sealed class Request2 {
        object SendCode : Request2()
        data class SendCodeResult(
            val result: Result<Unit>
        ) : Request2()

        object Cancel : Request2()

        data class VerifyCode(
            val code: String,
        ) : Request2()

        data class VerifyCodeResult(
            val result: Result<Unit>
        ) : Request2()
    }

    data class State(
        val changeToConfirm: ChangeToConfirm,
        val processingState: ProcessingState,
    ) : Parcelable {

        /**
         * Values are saved by name, so renaming a constant makes valueOf fail on state that was
         * parcelled earlier.
         */
        enum class ProcessingState {
            InitialSentInProgress,
            Idle,
            Valid,
            Invalid,
            Processing,
            ResentInProgress,
            Resent
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order must match createFromParcel: the change first, then the state name.
            parcel.writeParcelable(changeToConfirm, flags)
            parcel.writeString(processingState.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<State> = StateCreator()
        }

        class StateCreator : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                // Both reads use !!, so a parcel missing either value throws rather than building
                // a partial State.
                return State(
                    changeToConfirm = parcel.readParcelable<ChangeToConfirm>(State::class.java.classLoader)!!,
                    processingState = ProcessingState.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * ChangeConfirmed and ChangeDeclined carry the change, so the parent can drop outputs for a
     * change it no longer shows.
     */
    sealed class Output {
        data class IsProcessing(val processing: Boolean) : Output()
        data class ChangeConfirmed(val change: ChangeToConfirm) : Output()
        data class ChangeDeclined(val change: ChangeToConfirm) : Output()
    }

    interface CustomerUpdater {
        suspend fun requestChangeWithVerification(code: String): Result<Unit>
        suspend fun verifyChangeWithCode(code: String): Result<Unit>
    }

    class Deps @Inject constructor(
        val args: OtpCommonArgs,
        val customerUpdater: CustomerUpdater,
        val currentCustomerV3Repository: CurrentCustomerV3Repository,
        val parentListener: ParentListener,
        @JvmField
        val alertShowerInputs: AlertShower.AlertChannel,
        @JvmField
        val errorDelegate: ErrorDelegate,
    )

    /**
     * Each branch returns the new state with its effects and reads nothing from Deps. SendCode
     * moves to ResentInProgress from any state and reports processing. A failed send returns to
     * Idle and alerts through AlertsDepsMapper. Cancel keeps the state and reports ChangeDeclined
     * for this change. A successful verify moves to Valid and emits IsProcessing(false) plus
     * ChangeConfirmed with an extra 1000L argument. A failed verify moves to Invalid and alerts
     * through ItemDepsMapper instead.
     */
    fun update(msg: Request2, state: State): Update<State, Request2, Deps> = when (msg) {
        is Request2.SendCode -> state.copy(processingState = State.ProcessingState.ResentInProgress)
            .withEffects(setOf(SendCodeEffect, NotifyParentEffect(Output.IsProcessing(true))))

        is Request2.SendCodeResult -> when (val result = msg.result) {
            is Result.Success -> state.copy(
                processingState = when (state.processingState) {
                    // A successful send becomes Resent only after a resend; any other prior state,
                    // such as InitialSentInProgress, settles to Idle.
                    State.ProcessingState.ResentInProgress -> State.ProcessingState.Resent
                    else -> State.ProcessingState.Idle
                }
            ).withEffects(setOf(NotifyParentEffect(Output.IsProcessing(false))))

            is Result.Failure -> state.copy(processingState = State.ProcessingState.Idle)
                .withEffects(
                    setOf(
                        NotifyParentEffect(Output.IsProcessing(false)),
                        AlertErrorEffect(result.error, AlertsDepsMapper.INSTANCE)
                    )
                )
        }

        is Request2.Cancel -> state.withEffect(NotifyParentEffect(Output.ChangeDeclined(state.changeToConfirm)))

        is Request2.VerifyCode -> when (state.processingState) {
            // Verification starts only from Idle, Invalid or Resent. While a send or verify is in
            // flight, or once the code is Valid, the code is dropped with no effects.
            State.ProcessingState.InitialSentInProgress,
            State.ProcessingState.ResentInProgress,
            State.ProcessingState.Processing,
            State.ProcessingState.Valid -> state.withEffects(emptySet())

            else -> state.copy(processingState = State.ProcessingState.Processing)
                .withEffects(setOf(VerifyCodeEffect(msg.code), NotifyParentEffect(Output.IsProcessing(true))))
        }

        is Request2.VerifyCodeResult -> when (val result = msg.result) {
            is Result.Success -> state.copy(processingState = State.ProcessingState.Valid)
                .withEffects(
                    setOf(
                        NotifyParentEffect(Output.IsProcessing(false)),
                        NotifyParentEffect(Output.ChangeConfirmed(state.changeToConfirm), 1000L)
                    )
                )

            is Result.Failure -> state.copy(processingState = State.ProcessingState.Invalid)
                .withEffects(
                    setOf(
                        NotifyParentEffect(Output.IsProcessing(false)),
                        AlertErrorEffect(result.error, ItemDepsMapper.INSTANCE)
                    )
                )
        }
    }
}
