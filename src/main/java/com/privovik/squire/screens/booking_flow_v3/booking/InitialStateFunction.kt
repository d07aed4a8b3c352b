/*
 * Rebuilds a starting update from an existing state. The booking info goes through ResetOnRestore,
 * and the toolbar and current-screen observers start again, as initialUpd also starts them.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import app.booking.mapping2.InfoResetAgreements as ResetOnRestore
import com.privovik.mvu.v2.Upd
import com.privovik.mvu.v2.withEffects as withCmds

object InitialStateFunction : (BookingFlow.State) -> Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Input> {
    override fun invoke(state: BookingFlow.State): Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Input> {
        return state.updateBookingInfo(ResetOnRestore()).withCmds(
            setOf(
                BookingFlow.BookingActions.ObserveToolbarInputs,
                BookingFlow.BookingActions.ObserveCurrentScreenInputs,
            )
        )
    }
}
