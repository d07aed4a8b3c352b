/*
 * Holds the state of the about-location sheet and reduces its messages into new state plus
 * effects. The initial state has the flag set to false and a shopInfo built from deps.args.shop.
 * Messages come from the fragment (OnChooseConfirmed) and from the map feature through onOutput,
 * and both go through dispatch into the same reducer. Confirming exits and notifies the parent at
 * once. Picking a location on the map instead sets a one-shot dismissScreen event and notifies the
 * parent after a delay.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import booking.aboutlocation.AboutLocationDepsSelector
import booking.aboutlocation.NotifyParent
import androidx.lifecycle.SavedStateHandle
import com.privovik.SquireDapper.BuildConfig
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.common.utils.AssertionException
import app.effects.Update
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation.Msg
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation.State
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import app.navigation3.ExitEffects
import logging.Logger
import app.mvi.MviViewModel
import com.privovik.mvu.v2.withEffects as mergeWith
import com.privovik.mvu.v2.withEffect as plusEffects
import javax.inject.Inject

/**
 * In the OnChooseConfirmed branch, state.shopInfo!! throws if shopInfo is null. The parent gets
 * the shop from the current state, not from the map.
 */
class BookingAboutLocationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps,
) : MviViewModel<State, Msg, Deps>(
    State(
        false,
        BookingAboutLocation.createShopInfo(deps.args.shop, false),
    ) mergeWith emptySet(),
    InitialStateFactory,
    { msg, state ->
        when (msg) {
            is Msg.OnChooseConfirmed -> state mergeWith setOf(
                ExitEffects(AboutLocationDepsSelector.INSTANCE),
                NotifyParent(output = BookingAboutLocation.Output.OnLocationSelected(state.shopInfo!!.shop)),
            )

            is Msg.BookingMapOutput -> when (val output = msg.output) {
                is BookingMap.Output.OnLocationSelected -> {
                    if (state.dismissScreen != null) {
                        // Dismissal already requested: fail outside release builds, otherwise log and ignore
                        val error = AssertionException("Failed requirement")
                        if (BuildConfig.BUILD_TYPE != "release") {
                            throw error
                        }
                        Logger.error(error)
                        state mergeWith emptySet()
                    } else {
                        // The first map selection sets dismissScreen, which the fragment's render
                        // turns into dismiss(). The same update queues NotifyParent with the map's
                        // shop and delayInMillis 300.
                        state
                            .copy(dismissScreen = Event(ParcelableUnit))
                            .plusEffects(
                                NotifyParent(
                                    output = BookingAboutLocation.Output.OnLocationSelected(output.shop),
                                    delayInMillis = 300L,
                                ),
                            )
                    }
                }

                is BookingMap.Output.Cancelled -> state mergeWith emptySet()
            }
        }
    },
    deps,
    savedStateHandle,
), BookingMap.OutputListener {

    // The map feature's output is wrapped as a message, so it passes through the reducer and its
    // dismissScreen guard like any other message.
    override fun onOutput(output: BookingMap.Output) {
        dispatch(Msg.BookingMapOutput(output))
    }

    // This takes a state and returns it with dismissScreen cleared and no effects. For example, a
    // state holding a pending dismiss event comes back with dismissScreen = null, so that event
    // cannot close the sheet again.
    private object InitialStateFactory : (State) -> Update<State, Msg, Deps> {

        override fun invoke(state: State): Update<State, Msg, Deps> {
            return state.copy(
                dismissScreen = null,
            ) mergeWith emptySet()
        }
    }
}
