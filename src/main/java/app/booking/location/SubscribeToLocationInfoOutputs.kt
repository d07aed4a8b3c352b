/*
 * Wraps each value from deps.locationInfoOutputs in Input.HandleLocationInfoOutput, giving a flow
 * of Input.
 */
package app.booking.location

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.Input
import app.effects.EffektBuilder
import app.effects.Effectful
import kotlinx.coroutines.flow.map

/**
 * It is a parameterless object, and the map is lazy: wrapping happens only while the flow is
 * collected.
 */
object SubscribeToLocationInfoOutputs : Effectful<Deps, Input> by EffektBuilder().withDispatcher<Deps, Input>({ deps -> deps.locationInfoOutputs.map { Input.HandleLocationInfoOutput(it) } })
