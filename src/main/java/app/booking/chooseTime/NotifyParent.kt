/*
 * Forwards a selection change to the parent listener in deps, optionally after a pause.
 */
package app.booking.chooseTime

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Action as In
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.SelectionChange as Out
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

// Hands the output to the parent on the main dispatcher after the given delay.
data class NotifyParent(
    val output: Out,
    val delayInMillis: Long = 0
) : Effectful<Deps, In> by EffektBuilder(Dispatchers.Main).idle({ deps ->
    delay(delayInMillis)
    /**
     * Runs only after delay returns, which is at once with the default of 0; if the coroutine is
     * cancelled while waiting, delay throws and the listener is never called.
     */
    deps.parentListener.onSelectionChanged(output)
})
