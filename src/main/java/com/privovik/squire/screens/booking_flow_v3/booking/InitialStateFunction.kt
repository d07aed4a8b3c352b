package com.privovik.squire.screens.booking_flow_v3.booking

import bookingupdates.ResetOnRestore
import app.effects.Update as Upd
import com.privovik.mvu.v2.withEffects as withCmds

/**
 * Runs when state is restored. It applies ResetOnRestore, reloads the consent config and customer,
 * and tracks FlowStarted again. It issues no navigation command.
 */
object InitialStateFunction : (BookingFlow.State) -> Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Msg> {
    override fun invoke(state: BookingFlow.State): Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Msg> {
        return state.updateInfo(ResetOnRestore).withCmds(
            setOf(
                BookingFlow.Effect.LoadConsentConfig,
                BookingFlow.Effect.LoadCustomer,
                BookingFlow.Effect.TrackAnalytics(BookingFlow.AnalyticsEvent.FlowStarted)
            )
        )
    }
}
