package com.privovik.squire.screens.booking_flow_v3.confirm.main

import androidx.lifecycle.SavedStateHandle
import app.effects.Effectful
import app.effects.Update as Upd
import com.privovik.squire.data.features.booking.ReservationMode
import app.booking.confirm2.CustomerUpdatesEffect
import app.booking.confirm2.InputsEffect
import app.booking.confirm2.RefreshCart
import app.booking.confirm2.SubscribeToActivityResult
import javax.inject.Inject
import app.mvi.MviViewModel
import util.isEnabled
import com.privovik.mvu.v2.withEffects

/**
 * initEvent sends the same four effects as initialUpdate but builds RefreshCart from state.data
 * and leaves completeCheckout at its default.
 */
class BookingConfirmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingConfirm.Deps
) : MviViewModel<BookingConfirm.State, BookingConfirm.Msg, BookingConfirm.Deps>(
    initialUpdate = initialUpdate(deps),
    initEvent = { state ->
        state withEffects setOf(
            RefreshCart(bookingInfo = state.data),
            SubscribeToActivityResult,
            InputsEffect,
            CustomerUpdatesEffect
        )
    },
    update = BookingConfirm::update,
    deps = deps,
    savedState = savedStateHandle
)

/**
 * Builds the starting state and effects; the state starts with isLoading = true, and RefreshCart
 * here passes completeCheckout = true, unlike the one in initEvent.
 */
private fun initialUpdate(deps: BookingConfirm.Deps): Upd<BookingConfirm.State, Effectful> {

    val bookingInfo = deps.args.bookingInfo

    // Reads flag 5 from deps.flags; this decides whether reservationMode comes from the order
    // selection at all.
    val canBook = isEnabled(5, deps.flags)
    val orderSelection = deps.args.bookingInfo.orderSelection

    // Without the flag no reservation is possible, whatever the order selection says
    val reservationMode = if (canBook) {
        orderSelection.reservationMode()
    } else { ReservationMode.ReservationForbidden }

    val state = BookingConfirm.State(
        isLoading = true,
        data = bookingInfo,
        paymentMethodsInfo = BookingConfirm.State.PaymentMethodsInfo(
            reservationMode = reservationMode
        )
    )

    // A Set, so each effect object appears at most once.
    val effects = setOf(
        RefreshCart(bookingInfo = bookingInfo, completeCheckout = true),
        SubscribeToActivityResult,
        InputsEffect,
        CustomerUpdatesEffect
    )
    return Upd(state, effects)
}
