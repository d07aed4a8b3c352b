package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import booking.aboutlocation.AboutLocationDepsSelector
import booking.aboutlocation.NotifyParentEffect
import androidx.lifecycle.SavedStateHandle
import com.privovik.SquireDapper.BuildConfig
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.common.utils.AssertionException
import app.effects.Effectful
import app.effects.Update
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation.Msg
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation.State
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import effects.DepsEffect
import logging.Logger
import app.mvi.MviViewModel
import updates.mergeWith
import updates.plusEffects
import javax.inject.Inject

class BookingAboutLocationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps,
) : MviViewModel<State, Msg, Deps>(
    State(
        false,
        BookingAboutLocation.buildShopInfo(deps.args.shop, showViewDetails = false),
    ) mergeWith emptySet(),
    initialStateFactory = InitialStateFactory,
    updateState = { msg, state ->
        when (msg) {
            is Msg.ChooseConfirmed -> state mergeWith setOf(
                DepsEffect(AboutLocationDepsSelector),
                NotifyParentEffect(output = BookingAboutLocation.Output.LocationSelected(state.shopInfo!!.shop)),
            )

            is Msg.MapOutput -> when (val output = msg.output) {
                is BookingMap.Output.OnLocationSelected -> {
                    // A second location selection after dismissal was already requested would
                    // notify the parent twice.
                    if (state.dismissScreen != null) {
                        // Dismissal already requested: fail outside release builds, otherwise log and ignore
                        val error = AssertionException("Failed requirement")
                        if (BuildConfig.BUILD_TYPE != "release") {
                            throw error
                        }
                        Logger.error(error)
                        state mergeWith emptySet()
                    } else {
                        // Dismissal is requested first; the parent is notified 300 ms later
                        // through the delayed effect.
                        state
                            .copy(dismissScreen = Event(ParcelableUnit))
                            .plusEffects(
                                NotifyParentEffect(
                                    output = BookingAboutLocation.Output.LocationSelected(output.shop),
                                    delayMs = 300L,
                                ),
                            )
                    }
                }

                is BookingMap.Output.Cancelled -> state mergeWith emptySet()
            }
        }
    },
    deps = deps,
    stateHandle = savedStateHandle,
), BookingMap.OutputListener {

    // Map outputs are routed through the message loop, so they are handled by the same update
    // function as user actions.
    override fun onOutput(output: BookingMap.Output) {
        dispatch(Msg.MapOutput(output))
    }

    private object InitialStateFactory : (State) -> Update<State, Effectful> {

        /**
         * Clears any pending dismissal from a restored state, so reopening the screen does not
         * dismiss it immediately.
         */
        override fun invoke(state: State): Update<State, Effectful> {
            return state.copy(
                dismissScreen = null,
            ) mergeWith emptySet()
        }
    }
}
