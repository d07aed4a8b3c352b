/*
 * Turns each value from deps.inputs into Input.HandleInput, producing a flow of Input.
 */
package app.booking.location

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.Input
import app.effects.EffektBuilder
import app.effects.Effectful
import kotlinx.coroutines.flow.map

/**
 * It is a single object because it takes no parameters.
 */
object SubscribeToInputs : Effectful<Deps, Input> by EffektBuilder().withDispatcher<Deps, Input>({ deps -> deps.inputs.map(Input::HandleInput) })
