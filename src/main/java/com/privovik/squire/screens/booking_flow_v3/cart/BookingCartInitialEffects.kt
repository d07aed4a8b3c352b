/*
 * Builds the cart's starting update: the given state unchanged, paired with the input,
 * current-screen and overlay effect objects.
 */
package com.privovik.squire.screens.booking_flow_v3.cart

import booking.cart.bottomsheet.CurrentScreenEffects
import booking.cart.bottomsheet.InputsEffects
import booking.cart.bottomsheet.OverlayEffects
import app.util.Effects
import app.effects.Effectful
import app.effects.Update as Upd

object BookingCartInitialEffects : (BookingCart.State) -> Upd<BookingCart.State, BookingCart.Event, BookingCart.Deps>
{
    override fun invoke(state: BookingCart.State): Upd<BookingCart.State, BookingCart.Event, BookingCart.Deps>
    {
        // These are the same three effects that the view model puts in its own initial update.
        return Effects.withEffects(
            state,
            setOf(
                InputsEffects,
                CurrentScreenEffects,
                OverlayEffects,
            )
        )
    }
}
