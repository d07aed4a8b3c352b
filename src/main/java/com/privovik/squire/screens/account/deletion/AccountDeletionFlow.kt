/*
 * Gathers the account deletion flow's parcelable state, its injected dependencies, the listener
 * its parent implements, and the message types it emits. begin is the entry update. It takes a
 * state and returns a copy marked to close, with no effects. Deps carries two routers, the parent
 * one qualified by FlowNavigation and the flow's own one.
 */
package com.privovik.squire.screens.account.deletion

import android.os.Parcelable
import appointment.action.AppointmentAction
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import com.privovik.squire.utils.mvu.FlowNavigation
import app.effects.Update
import javax.inject.Inject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.util.Effects
import com.github.terrakok.cicerone.Router

object AccountDeletionFlow {
    
    @Parcelize
    data class State(
            val isHideable: Boolean,
            val typeSelected: AppointmentAction?,
            val closeScreen: Boolean
    ) : Parcelable {
        
        /**
         * This value is derived in the body and not parcelled, so it is recomputed from
         * typeSelected whenever a State is built or restored.
         */
        @IgnoredOnParcel
        val hasTypeSelected = typeSelected != null
    }
    
    class Deps @Inject constructor(
            val typeSelectionInputs: AccountDeletionTypeSelection.InputChannel,
            @JvmField
            @FlowNavigation val parentRouter: Router,
            @JvmField
            val router: Router,
            @JvmField
            val parentListener: FlowListener
    )
    
    interface FlowListener {
        
        // Receives the events the flow reports to its parent.
        fun onEvent(input: FlowInput)

        /**
         * onOutput forwards to onEvent, so implementors need only override onEvent.
         */
        fun onOutput(input: FlowInput) = onEvent(input)
    }
    
    /** Events reported to the parent listener */
    sealed class FlowInput {
        object ConfirmInput : FlowInput()
        object BackInput : FlowInput()
    }
    
    /** Messages of the flow's updates */
    sealed class FlowOutput {
        object ClosedOutput : FlowOutput()
        {
            /**
             * Exposes the object to Java as a static-style field.
             */
            @JvmField
            val instance: ClosedOutput = this
        }
        object DismissedOutput : FlowOutput()
        data class TypeSelectionOutput(val output: AccountDeletionTypeSelection.Output) : FlowOutput()
        data class ActionOutput(val output: AccountDeletionAction.Output) : FlowOutput()
    }
    
    /**
     * For example, State(true, null, false) becomes State(true, null, true) and is passed to
     * Effects.next with an empty effect set.
     */
    fun begin(state: State): Update<State, FlowOutput, Deps> {
        return Effects.next(state.copy(closeScreen = true), emptySet())
    }
}
