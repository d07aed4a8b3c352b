/*
 * Effect that waits delayInMillis on the main dispatcher and then hands output to
 * deps.parentListener.onResult. getHandler delegates to the handler built by EffektBuilder.
 */
package booking.aboutlocation

import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

data class NotifyParent(
    val output: BookingAboutLocation.Output,
    val delayInMillis: Long = 0L
) : Effectful<BookingAboutLocation.Deps, BookingAboutLocation.Msg> {

    private val actor = EffektBuilder(Dispatchers.Main)
        .idle<BookingAboutLocation.Deps, BookingAboutLocation.Msg> { deps ->
            delay(timeMillis = delayInMillis)
            deps.parentListener.onResult(output)
        }

    override fun getHandler() = actor.getHandler()
}
