/*
 * Supplies the restore function the view model uses to rebuild an Update from a saved
 * BookingMap.State.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map

import app.effects.Update
import app.booking.location.SubscribeToInputs
import app.booking.location.SubscribeToLocationInfoOutputs
import app.booking.location.SubscribeToShopsUpdate
import app.util.Effects

internal class RestoreFunctionRef(private val receiver: BookingMap): Function1<BookingMap.State, Update<BookingMap.State, BookingMap.Input, BookingMap.Deps>> {
    override fun invoke(p1: BookingMap.State): Update<BookingMap.State, BookingMap.Input, BookingMap.Deps> {
        // Keeps p1 unchanged and re-issues the same three subscriptions the view model starts
        // with, so a restored screen listens to shops, inputs and location-info outputs just as a
        // fresh one does.
        return Effects.withEffects(
            p1,
            setOf(
                SubscribeToShopsUpdate,
                SubscribeToInputs,
                SubscribeToLocationInfoOutputs
            )
        )
    }

}
