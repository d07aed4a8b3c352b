/*
 * Hosts the booking cart MVI loop. It starts from an empty booking selection with no current
 * screen or overlay, plus the input, current-screen and overlay effects. It hands
 * BookingCartInitialEffects, a fresh reducer, the deps and the saved state to MviViewModel. The
 * click handlers only dispatch events, and the reducer turns each one into a parent notification.
 */
package com.privovik.squire.screens.booking_flow_v3.cart

import androidx.lifecycle.SavedStateHandle
import booking.cart.bottomsheet.CurrentScreenEffects
import booking.cart.bottomsheet.InputsEffects
import booking.cart.bottomsheet.OverlayEffects
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import app.util.Effects
import javax.inject.Inject
import app.mvi.MviViewModel

class BookingCartViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingCart.Deps,
) : MviViewModel<BookingCart.State, BookingCart.Event, BookingCart.Deps>(
    Effects.withEffects(
        BookingCart.State(
            bookingInfo = BookingInfo(BookingOrderSelection()),
            currentScreen = null,
            overlayShowing = null,
        ),
        setOf(
            InputsEffects,
            CurrentScreenEffects,
            OverlayEffects,
        )
    ),
    BookingCartInitialEffects,
    BookingCartUpdateReference(),
    deps,
    savedStateHandle,
) {

    /**
     * The reducer receives this as OnDeleteCart, which leaves the state unchanged and notifies the
     * parent with the Saved output.
     */
    fun onDeleteCartClicked() = dispatch(BookingCart.Event.OnDeleteCart())

    fun onChooseTimeClicked() = dispatch(BookingCart.Event.OnSelectTimeClicked())

    fun onNextAvailableTimeClicked() = dispatch(BookingCart.Event.OnSelectNextAvailableTimeClicked())

    fun onImDoneClicked() = dispatch(BookingCart.Event.OnConfirmationClicked())

    fun onToPaymentClicked() = dispatch(BookingCart.Event.OnPaymentClicked())
}
