/*
 * The pure update logic of the barber-choice flow. Outputs from the child screens arrive wrapped
 * as Msg values, and update maps each one to a single effect while returning the unchanged State.
 * The parent hears results only through NotifyParentEffect carrying an Output. Deps bundles the
 * args, router, parent listener and selection inputs, which are resolved by the Toothpick factory.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber

import android.os.Parcelable
import app.booking.barber.SendSelectionEffectHandler as LoadShopsEffect
import app.booking.barber.NotifyParentEffect
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.Upd
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router

object BookingChooseBarberFlow {

    sealed class Output {
        data class OnBarberItemSelected(val barber: Barber) : Output()

        object Dismissed : Output()

        object Cancelled : Output()
    }

    interface ParentListener {
        fun onOutput(output: Output)
    }

    /**
     * Holds no data, so every branch of update passes it through as is.
     */
    @Parcelize
    object State : Parcelable

    class Deps @Inject constructor(
        val args: BookingChooseBarberFlowArgs,
        @JvmField
        val router: Router,
        @JvmField
        val parentListener: ParentListener,
        val selectionInputs: BookingChooseBarberSelection.InputFlow
    ) {
        fun getRouter(): Router = router

        fun getParentListener(): ParentListener = parentListener
    }

    sealed class Msg {
        data class OnBarberUnlockedOutput(val output: BookingChooseCyneNex.Output) : Msg()

        data class OnBarberSelectionOutput(val output: BookingChooseBarberSelection.Output) : Msg()
    }

    fun update(msg: Msg, state: State): Upd<State, Deps, Msg> {
        return when (msg) {
            is Msg.OnBarberSelectionOutput -> {
                // Because this when is the value of the enclosing expression, it must be
                // exhaustive, so a new selection output needs its own branch here.
                when (msg.output) {
                    is BookingChooseBarberSelection.Output.OnBarberItemSelected -> {
                        // The selected barber object is forwarded to the parent unchanged inside
                        // this flow's own Output type.
                        withEffect(
                            state,
                            NotifyParentEffect(Output.OnBarberItemSelected(msg.output.barber))
                        )
                    }
                    is BookingChooseBarberSelection.Output.OnBack -> {
                        // Back from the selection screen becomes Cancelled, while close becomes
                        // Dismissed, so the parent can tell the two apart.
                        withEffect(
                            state,
                            NotifyParentEffect(Output.Cancelled)
                        )
                    }
                    is BookingChooseBarberSelection.Output.OnClose -> {
                        withEffect(
                            state,
                            NotifyParentEffect(Output.Dismissed)
                        )
                    }
                }
            }
            is Msg.OnBarberUnlockedOutput -> {
                when (msg.output) {
                    is BookingChooseCyneNex.Output.UnlockBarber -> {
                        // An unlocked barber is not reported to the parent. Instead, only its id
                        // is sent back to the selection screen as an OnBarberUnlocked input,
                        // through the effect imported as LoadShopsEffect.
                        withEffect(
                            state,
                            LoadShopsEffect(
                                BookingChooseBarberSelection.Input.OnBarberUnlocked(msg.output.barber.id)
                            )
                        )
                    }
                }
            }
        }
    }
}
