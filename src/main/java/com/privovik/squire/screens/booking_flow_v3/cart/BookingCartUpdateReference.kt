package com.privovik.squire.screens.booking_flow_v3.cart

import booking.cart.bottomsheet.NotifyParentEffect
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.Input
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.Msg
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.State
import app.util.Effects
import app.effects.Effectful
import app.effects.Update as Upd

class BookingCartUpdateReference : (Msg, State) -> Upd<State, Effectful> {
    /**
     * Input messages only copy the new value into state and start no effects; click messages keep
     * state as is and emit one NotifyParentEffect.
     */
    override fun invoke(action: Msg, state: State): Upd<State, Effectful> = when (action) {
        is Msg.InputReceived -> when (val input = action.input) {
            is Input.BookingInfoUpdated -> Effects.withEffects(
                state.copy(bookingInfo = input.bookingInfo),
                emptySet()
            )

            is Input.CurrentScreenUpdated -> Effects.withEffects(
                state.copy(currentScreen = input.screen),
                emptySet()
            )

            is Input.OverlayShowingUpdated -> Effects.withEffects(
                state.copy(overlay = input.showing),
                emptySet()
            )

            is Input.LoadingState -> {
                // Only isLoading changes; the rest of the state is kept.
                Effects.withEffects(
                    state.copy(
                        isLoading = input.isLoading
                    ),
                    emptySet()
                )
            }
        }

        is Msg.OnTipSelected -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Effect.TipSelected(
                    tip = action.tip
                )
            )
        )

        is Msg.OnSelectTimeClicked -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Effect.Dismiss
            )
        )

        is Msg.OnSelectNextAvailableTimeClicked -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Effect.Close
            )
        )

        is Msg.OnConfirmationClicked -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Effect.ScrollToTop
            )
        )

        is Msg.OnBackClicked -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Effect.OpenPayment
            )
        )

        is Msg.OnCloseClicked -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Effect.OpenConfirmation
            )
        )

        is Msg.OnPaymentClicked -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Effect.ScrollToTop
            )
        )

        is Msg.OnDeleteCart -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Effect.ShowError
            )
        )
    }
}
