/*
 * Emits one output to the dependencies' outputs after an optional pause, as an effect built by an
 * effect builder given the main dispatcher.
 */
package app.location.sheet

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

data class SendOutputEffect(
    val output: BookingMapLocationInfo.Output,
    val delayInMillis: Long = 0,
) : Effectful<BookingMapLocationInfo.Deps, BookingMapLocationInfo.Input> by EffektBuilder(Dispatchers.Main).idle<BookingMapLocationInfo.Deps, BookingMapLocationInfo.Input>({
    /**
     * With the default of 0 the emit happens at once; a value of 250 postpones it by 250 ms.
     */
    delay(delayInMillis)
    it.outputs.emit(output)
}) {
    // Names the effect SendOutput in logs while keeping both constructor values visible.
    override fun toString(): String = "SendOutput(output=$output, delayInMillis=$delayInMillis)"
}
