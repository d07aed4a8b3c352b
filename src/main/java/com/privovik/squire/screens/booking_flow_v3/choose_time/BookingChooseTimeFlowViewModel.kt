/*
 * Runs the choose-time flow as an MVI view model whose state never changes. On start it shows the
 * time-selection screen, and afterwards it passes each result from that screen on to the parent as
 * an effect. The selection screen calls onSelectionChanged, which dispatches a Msg. The update
 * lambda maps the SelectionChange inside it to an Event2 and wraps that in
 * BookingChooseTimeNotifyParentEffects. The shop, barber info, services and next-available flag
 * from Deps.args are passed into BookingChooseTimeSelectionArgs for the child screen.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time

import androidx.lifecycle.SavedStateHandle
import app.booking.choosetime.BookingChooseTimeNotifyParentEffects
import app.booking.choosetime.ChooseTimeDepsSelector
import app.mvi.MviViewModel
import app.navigation.TimeSelectionFactory
import app.navigation3.NewRootEffects
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.privovik.mvu.v2.withEffect as withEffectful
import com.privovik.mvu.v2.withoutEffects
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import javax.inject.Inject

/**
 * Also implements BookingChooseTimeSelection.ParentListener, so the child selection screen can
 * report its outputs directly to this view model.
 */
internal class BookingChooseTimeFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingChooseTimeFlow.Deps,
) : MviViewModel<BookingChooseTimeFlow.State, BookingChooseTimeFlow.Msg, BookingChooseTimeFlow.Deps>(
    // Start by opening the time selection screen as the new root
    BookingChooseTimeFlow.State.withEffectful(
        NewRootEffects(
            FragmentScreen(
                fragmentCreator = TimeSelectionFactory(
                    BookingChooseTimeSelectionArgs(
                        deps.args.shop,
                        deps.args.barberInfo,
                        deps.args.services,
                        deps.args.showNextAvailableTimeAtStart
                    )
                ) as Creator<FragmentFactory, Fragment>
            ),
            ChooseTimeDepsSelector.INSTANCE
        )
    ),
    { state: BookingChooseTimeFlow.State ->
        state.withoutEffects()
    },
    { msg: BookingChooseTimeFlow.Msg, state: BookingChooseTimeFlow.State ->
        when (msg) {
            is BookingChooseTimeFlow.Msg.TimeSelectionOutput -> when (val a1 = msg.output) {
                is BookingChooseTimeSelection.SelectionChange.BarberChanged ->
                    state.withEffectful(
                        BookingChooseTimeNotifyParentEffects(
                            BookingChooseTimeFlow.Event2.BarberChanged(
                                a1.barberSelectionInfo,
                            )
                        )
                    )

                is BookingChooseTimeSelection.SelectionChange.BarberAndTimeSelected -> {
                    // A selected time that is not available is reported as NoSelection, the same
                    // as a dismissal. For example, timeAvailable false gives Event2.NoSelection
                    // and drops the barber info and date-time.
                    state.withEffectful(
                        BookingChooseTimeNotifyParentEffects(
                            if (a1.timeAvailable) {
                                // The barber info and date-time are passed through unchanged from
                                // the selection output.
                                BookingChooseTimeFlow.Event2.BarberAndTimeSelected(
                                    a1.barberSelectionInfo,
                                    a1.dateTime
                                )
                            } else BookingChooseTimeFlow.Event2.NoSelection
                        )
                    )
                }

                is BookingChooseTimeSelection.SelectionChange.Dismissed ->
                    state.withEffectful(BookingChooseTimeNotifyParentEffects(BookingChooseTimeFlow.Event2.NoSelection))

                is BookingChooseTimeSelection.SelectionChange.WaitingListSelection ->
                    state.withEffectful(
                        BookingChooseTimeNotifyParentEffects(
                            BookingChooseTimeFlow.Event2.WaitingListSelection(
                                a1.barberSelectionInfo,
                                a1.date
                            )
                        )
                    )

                // Reset is an object, so it is matched by equality rather than by type. It is
                // forwarded as Event2.Reset.
                BookingChooseTimeSelection.SelectionChange.Reset ->
                    state.withEffectful(
                        BookingChooseTimeNotifyParentEffects(BookingChooseTimeFlow.Event2.Reset)
                    )
            }
        }
    },
    deps,
    savedStateHandle
), BookingChooseTimeSelection.ParentListener {
    // Entry point for the child screen. Each output goes through dispatch, so all mapping stays in
    // the update lambda, and every kind of result reaches the parent as an effect.
    override fun onSelectionChanged(output: BookingChooseTimeSelection.SelectionChange) {
        dispatch(BookingChooseTimeFlow.Msg.TimeSelectionOutput(output))
    }
}
