/*
 * Builds the first Update of the screen from the injected deps. It reads the args, the shops
 * repository and the config provider, builds a fresh State from them, and pairs that state with
 * three start effects: a bootstrap, a subscription to inputs and a subscription to shop updates.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.main

import app.booking.chooselocation2.BookingChooseLocationBootstrap
import app.booking.chooselocation2.ChooseLocationMessage
import app.booking.chooselocation2.SubscribeToInputs
import app.booking.chooselocation2.SubscribeToShopsUpdate
import app.effects.Update
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.State
import features.isFeatureEnabled

class InitialStateProvider(private val deps: Deps) : (State) -> Update<State, ChooseLocationMessage, Deps> {

    /**
     * The passed state p1 is never read. The result is built from deps only, so every other State
     * field takes whatever the State constructor gives it.
     */
    override fun invoke(p1: State): Update<State, ChooseLocationMessage, Deps> {
        val args = deps.args
        val shopsRepository = deps.shopsRepository
        val configProvider = deps.configProvider

        // The brand shop count is read once, when this runs, and is stored as brandShopsCount.
        val shopsCount = shopsRepository.getBrandShopsCount()
        val enableEvcharger = args.openSearchLocation
        // The result of this feature check becomes useMaps as it is.
        val featureEnabled = isFeatureEnabled(4, configProvider)
        val nextState = State(
            useMaps = featureEnabled,
            shouldOpenSearchOnShopsResult = enableEvcharger,
            brandShopsCount = shopsCount
        )
        // setOf keeps insertion order, and it holds each effect object only once.
        val startEffects = setOf<app.effects.Effectful<Deps, ChooseLocationMessage>>(
            BookingChooseLocationBootstrap,
            SubscribeToInputs,
            SubscribeToShopsUpdate
        )
        return Update(nextState, startEffects)
    }
}
