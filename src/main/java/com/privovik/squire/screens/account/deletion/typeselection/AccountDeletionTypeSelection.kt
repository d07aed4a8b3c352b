/*
 * Defines the contract for a screen that chooses between two AppointmentAction values, Disable and
 * Delete. State is Parcelable and holds the current choice, with null meaning nothing is chosen
 * yet. Msg lists what the view model's update function handles. Output goes to ParentListener, and
 * Input arrives through InputChannel.
 */
package com.privovik.squire.screens.account.deletion.typeselection

import android.os.Parcelable
import appointment.action.AppointmentAction
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router

object AccountDeletionTypeSelection {

    @Parcelize
    data class State(val typeSelected: AppointmentAction?) : Parcelable

    sealed class Msg {
        object Cancel : Msg()
        object SelectDisable : Msg()
        object SelectDelete : Msg()
        /**
         * Carries the action being confirmed. The update function reports it only when it equals
         * the current selection.
         */
        data class ConfirmTypeSelection(val typeSelected: AppointmentAction) : Msg()
        data class HandleInputs(val input: Input) : Msg()
    }

    sealed class Output {
        object Cancelled : Output()
        data class OnAccountDeletionTypeSelected(val type: AppointmentAction) : Output()
    }

    class Deps @Inject constructor(
        val inputs: InputChannel,
        // Requested for injection only; not kept
        router: Router,
        val parentListener: ParentListener
    )

    interface ParentListener {
        fun onOutput(output: Output)
    }

    sealed class Input {
        object Done : Input()
    }

    /**
     * Delegates every MutableSharedFlow member to a new default flow with no replay and no extra
     * buffer, so an Input emitted while nothing collects is lost.
     */
    class InputChannel : MutableSharedFlow<Input> by MutableSharedFlow()
}
