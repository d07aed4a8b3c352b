/*
 * Forwards an Output to parentListener after an optional pause in milliseconds, which defaults to
 * none.
 */
package app.booking.location

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.Input
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.Output
import app.effects.EffektBuilder
import app.effects.Effectful
import kotlinx.coroutines.delay

/**
 * The delay runs before onOutput, so the parent receives the output only after delayInMs has
 * passed.
 */
data class NotifyParent(val output: Output, val delayInMs: Long = 0) : Effectful<Deps, Input> by EffektBuilder().idle<Deps, Input>({ delay(delayInMs); it.parentListener.onOutput(output) })
