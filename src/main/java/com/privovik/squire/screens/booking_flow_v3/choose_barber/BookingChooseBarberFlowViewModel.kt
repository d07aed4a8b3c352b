/*
 * Hosts the barber-choice flow as an MviViewModel. Its initial update pairs the singleton State
 * with a NewRootEffects effect, which holds a FragmentScreen for the selection screen built from
 * the shop in the flow args. The view model implements the ParentListener interfaces of both the
 * selection screen and the unlock screen. It turns each output into a BookingChooseBarberFlow.Msg
 * and dispatches it, so BookingChooseBarberFlow.update decides the resulting effect.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber

import androidx.lifecycle.SavedStateHandle
import app.booking.barber.DepsOutputSelector
import app.mvi.MviViewModel
import app.navigation.UrlIntentOrFragmentFactory
import app.navigation3.NewRootEffects
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex
import javax.inject.Inject
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class BookingChooseBarberFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingChooseBarberFlow.Deps
) :
    MviViewModel<BookingChooseBarberFlow.State, BookingChooseBarberFlow.Msg, BookingChooseBarberFlow.Deps>(
        withEffect(
            BookingChooseBarberFlow.State,
            NewRootEffects(
                FragmentScreen(
                    fragmentCreator = UrlIntentOrFragmentFactory(BookingChooseBarberSelectionArgs(deps.args.shop), 1) as Creator<FragmentFactory, Fragment>
                ),
                DepsOutputSelector.INSTANCE
            )
        ),
        { s -> withEffects(s, emptySet()) },
        BookingChooseBarberFlow::update,
        deps,
        savedStateHandle
    ),
    BookingChooseCyneNex.ParentListener,
    BookingChooseBarberSelection.ParentListener {

    // The two onOutput overloads differ only in parameter type. Each one tags the output with the
    // Msg variant for its source screen before dispatching it.
    override fun onOutput(output: BookingChooseCyneNex.Output) {
        dispatch(BookingChooseBarberFlow.Msg.OnBarberUnlockedOutput(output))
    }

    override fun onOutput(output: BookingChooseBarberSelection.Output) {
        dispatch(BookingChooseBarberFlow.Msg.OnBarberSelectionOutput(output))
    }
}
