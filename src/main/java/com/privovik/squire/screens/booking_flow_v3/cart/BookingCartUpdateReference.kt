/*
 * Reduces cart events into the next state plus effects. Each InputReceived variant copies one
 * incoming value into its matching state field and starts no effects, so parent data only replaces
 * fields. Every user event keeps the state as is and emits exactly one NotifyParentEffect wrapping
 * a BookingCart.Output, leaving any reaction to the parent. Only OnTipSelected passes data from
 * the event, the selected tip; the other outputs are referenced without arguments.
 */
package com.privovik.squire.screens.booking_flow_v3.cart

import booking.cart.bottomsheet.NotifyParentEffect
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.CartInput as Input
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.Event as Msg
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart.State
import app.util.Effects
import app.effects.Update as Upd

/**
 * Holds no fields, so one instance can serve every call without carrying anything between events.
 */
class BookingCartUpdateReference : (Msg, State) -> Upd<State, Msg, BookingCart.Deps> {
    /**
     * Both this when and the nested one over the input are expressions with no else branch, so
     * adding an event or input variant fails to compile until it is handled here.
     */
    override fun invoke(action: Msg, state: State): Upd<State, Msg, BookingCart.Deps> = when (action) {
        is Msg.InputReceived -> when (val input = action.input) {
            is Input.BookingInfoUpdated -> Effects.withEffects(
                state.copy(bookingInfo = input.bookingInfo),
                emptySet()
            )

            is Input.CurrentScreenUpdated -> Effects.withEffects(
                state.copy(currentScreen = input.currentScreen),
                emptySet()
            )

            is Input.OverlayShowingUpdated -> Effects.withEffects(
                state.copy(overlayShowing = input.overlayShowing),
                emptySet()
            )

            is Input.ParentProcessing -> {
                // parentProcessing takes the input's processing flag as given; switching it back
                // needs another ParentProcessing input from the parent.
                Effects.withEffects(
                    state.copy(
                        parentProcessing = input.processing
                    ),
                    emptySet()
                )
            }
        }

        is Msg.OnTipSelected -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Output.OnTipSelected(
                    selectedTip = action.selectedTip
                )
            )
        )

        is Msg.OnSelectTimeClicked -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Output.Dismissed
            )
        )

        is Msg.OnSelectNextAvailableTimeClicked -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Output.CheckedOut
            )
        )

        is Msg.OnConfirmationClicked -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Output.Reset
            )
        )

        is Msg.OnBack -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Output.Closed
            )
        )

        is Msg.OnClose -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Output.Saved
            )
        )

        is Msg.OnPaymentClicked -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Output.Opened
            )
        )

        is Msg.OnDeleteCart -> Effects.withEffect(
            state,
            NotifyParentEffect(
                BookingCart.Output.Saved
            )
        )
    }
}
