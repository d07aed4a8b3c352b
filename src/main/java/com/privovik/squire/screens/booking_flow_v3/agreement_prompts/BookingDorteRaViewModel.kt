/*
 * Binds the agreement-prompt update function into an MviViewModel. The initial state comes from
 * the injected args with no effects, and the second argument maps a state to itself with no
 * effects.
 */
package com.privovik.squire.screens.booking_flow_v3.agreement_prompts

import androidx.lifecycle.SavedStateHandle
import app.mvi.MviViewModel
import com.privovik.mvu.v2.withoutEffects
import javax.inject.Inject

class BookingDorteRaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingDorteRa.Deps
) : MviViewModel<BookingDorteRa.State, BookingDorteRa.Msg, BookingDorteRa.Deps>(
    BookingDorteRa.initialState(deps.args).withoutEffects(),
    { state -> state.withoutEffects() },
    BookingDorteRa::update,
    deps,
    savedStateHandle
)
