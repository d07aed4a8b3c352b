/*
 * Works out which commands a selection state calls for. While no day information exists, it starts
 * the initial load. When an unavailable day or time slot is selected, it asks for more data keyed
 * by that slot's primary date or date-time. It reads only the arguments from its deps and returns
 * the state unchanged with the collected commands.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import com.privovik.mvu.v2.Cmd
import com.privovik.mvu.v2.Upd
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Action as Msg
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State
import com.privovik.mvu.v2.withEffects as withCmds
import java.util.LinkedHashSet

class BookingChooseTimeSelectionStateEffects(
    private val deps: Deps
) : (State) -> Upd<State, Deps, Msg> {

    override fun invoke(state: State): Upd<State, Deps, Msg> {
        val args = deps.args
        val cmds = LinkedHashSet<Cmd<Deps, Msg>>()
        // Before the first successful load, showNextAvailableTimeAtStart from the screen arguments
        // decides how the initial effect starts.
        if (state.dayInfos == null) {
            cmds.add(BookingChooseTimeSelection.initialEffect(state, args.showNextAvailableTimeAtStart))
        } else {
            // Available slots, waiting-list slots and no selection need no command here. At most
            // one command is collected in any case.
            when (val slot = state.selectedSlot) {
                is State.SelectedSlot.UnavailableDaySlot -> {
                    cmds.add(BookingChooseTimeSelection.dateEffect(state, slot.primaryDate))
                }
                is State.SelectedSlot.UnavailableTimeSlot -> {
                    cmds.add(BookingChooseTimeSelection.dateTimeEffect(state, slot.primaryDateTime))
                }
                else -> {
                }
            }
        }
        return state.withCmds(cmds)
    }
}
