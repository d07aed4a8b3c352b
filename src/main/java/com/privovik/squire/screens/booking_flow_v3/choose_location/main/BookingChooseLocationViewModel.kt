/*
 * Runs the choose-location screen as an MVI view model. It starts from the state created by
 * ChooseLocationStateReducer, uses InitialStateProvider to build the starting update and
 * UpdateReference to handle messages. It also listens to the booking map and location search
 * children and feeds their outputs into the same message loop.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.main

import androidx.lifecycle.SavedStateHandle
import app.booking.chooselocation2.ChooseLocationMessage
import app.booking.chooselocation2.ChooseLocationStateReducer
import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import javax.inject.Inject
import app.mvi.MviViewModel

class BookingChooseLocationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingChooseLocation.Deps
) : MviViewModel<BookingChooseLocation.State, ChooseLocationMessage, BookingChooseLocation.Deps>(
    ChooseLocationStateReducer.INSTANCE.createInitialState(deps.args, deps.shopsRepository, deps.configProvider),
    InitialStateProvider(deps),
    UpdateReference(ChooseLocationStateReducer.INSTANCE),
    deps,
    savedStateHandle
), MvuLocationSearch.ParentListener, BookingMap.OutputListener {

    /**
     * The base collection is started first, and only then is Initialize dispatched.
     * UpdateReference handles Initialize by clearing selectedShop and adding no effects.
     */
    override fun collectEffects() {
        super.collectEffects()
        dispatch(ChooseLocationMessage.Initialize)
    }

    /**
     * The view model only wraps the map output. UpdateReference decides whether it selects a shop
     * or is ignored on Cancelled.
     */
    override fun onOutput(output: BookingMap.Output) {
        dispatch(ChooseLocationMessage.BookingMapOutput(output))
    }

    /**
     * UpdateReference turns search output into one of three things: a search filter change
     * followed by an exit, a reload of locations, or a stored count of recent searches.
     */
    override fun onOutput(output: MvuLocationSearch.Output) {
        dispatch(ChooseLocationMessage.LocationSearchOutput(output))
    }
}
