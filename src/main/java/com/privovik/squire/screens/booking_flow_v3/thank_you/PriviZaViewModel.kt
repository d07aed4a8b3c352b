/*
 * Wires PriviZa into an MVI view model. The first state is built from the injected args and starts
 * with ThankYouEffects. A state restored from SavedStateHandle is given ThankYouEffects again, and
 * every message goes through PriviZa.update.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you

import androidx.lifecycle.SavedStateHandle
import app.evtetro.ThankYouEffects
import app.mvi.MviViewModel
import app.util.Effects
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa.Deps
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa.Msg
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa.State
import javax.inject.Inject

/**
 * The same Deps instance supplies both the initial args and the effects' targets.
 */
class PriviZaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps,
) : MviViewModel<State, Msg, Deps>(
    Effects.withEffect(
        State(
            priviZaArgs = deps.priviZaArgs,
        ),
        ThankYouEffects
    ),
    { Effects.withEffect(it, ThankYouEffects) },
    PriviZa::update,
    deps,
    savedStateHandle
)
