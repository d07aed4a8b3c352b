/*
 * Binds BookingPromoCode.update to an MviViewModel together with the injected Deps and
 * SavedStateHandle. The first argument starts in Idle and emits ResetPromoEffect; the lambda turns
 * any state it receives back into Idle and emits ResetPromoEffect again.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.promo

import androidx.lifecycle.SavedStateHandle
import app.mvi.MviViewModel
import com.privovik.mvu.v2.withEffects as with
import booking.promo.ResetPromoEffect
import javax.inject.Inject

class BookingPromoCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingPromoCode.Deps
) : MviViewModel<BookingPromoCode.State, BookingPromoCode.Msg, BookingPromoCode.Deps>(
    BookingPromoCode.State(BookingPromoCode.State.ApplyState.Idle) with setOf(ResetPromoEffect),
    { state ->
        state.copy(
            applyState = BookingPromoCode.State.ApplyState.Idle
        ) with setOf(ResetPromoEffect)
    },
    BookingPromoCode::update,
    deps,
    savedStateHandle
)
