/*
 * Sets up the booking confirmation screen's MVI view model. initialUpdate builds the first state
 * from the injected args and config, then starts four effects: a cart refresh, activity-result
 * subscription, input handling and customer updates. The constructor's lambda rebuilds the same
 * effects from a given state's bookingInfo, and BookingConfirm::update handles messages.
 */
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
import features.isFeatureEnabled
import com.privovik.mvu.v2.withEffects

class BookingConfirmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingConfirm.Deps
) : MviViewModel<BookingConfirm.State, BookingConfirm.Msg, BookingConfirm.Deps>(
    initialUpdate(deps),
    { state ->
        state withEffects setOf(
            RefreshCart(bookingInfo = state.bookingInfo),
            SubscribeToActivityResult,
            InputsEffect,
            CustomerUpdatesEffect
        )
    },
    BookingConfirm::update,
    deps,
    savedStateHandle
)

private fun initialUpdate(deps: BookingConfirm.Deps): Upd<BookingConfirm.State, BookingConfirm.Msg, BookingConfirm.Deps> {

    val bookingInfo = deps.args.bookingInfo

    // canBook only decides reservationMode below; bookingInfo and the startup effects do not
    // depend on it.
    val canBook = isFeatureEnabled(5, deps.configProvider)
    val orderSelection = deps.args.bookingInfo.orderSelection

    // Without the flag no reservation is possible, whatever the order selection says
    val reservationMode = if (canBook) {
        orderSelection.reservationMode
    } else { ReservationMode.ReservationForbidden }

    // The screen starts in initialLoading with reservationMode as its only payment-method detail.
    val state = BookingConfirm.State(
        initialLoading = true,
        bookingInfo = bookingInfo,
        paymentMethodsInfo = BookingConfirm.State.PaymentMethodsInfo(
            reservationMode = reservationMode
        )
    )

    // These match the constructor lambda's effects, except that this cart refresh passes
    // restrictMinimumLoadingTime = true.
    val effects = setOf(
        RefreshCart(bookingInfo = bookingInfo, restrictMinimumLoadingTime = true),
        SubscribeToActivityResult,
        InputsEffect,
        CustomerUpdatesEffect
    )
    return Upd(state, effects)
}
