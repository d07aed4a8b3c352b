/*
 * Effect that emits one HandleProcessingResult action only after the processing state has been on
 * screen for at least MINIMUM_SHOWN_MILLIS.
 */
package processing

import android.os.SystemClock
import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import kotlinx.coroutines.delay

data class ProcessingFinishedEffect(
    val stateAtFinish: BookingProcessing.State,
    val finishedResult: BookingProcessing.ProcessingResult,
) : Effectful<BookingProcessing.Deps, BookingProcessing.Action> {

    private val effect = EffektBuilder().single<BookingProcessing.Deps, BookingProcessing.Action> {
        // stateAtFinish.startTime must come from the same elapsedRealtime clock for this
        // difference to hold.
        val shownFor = SystemClock.elapsedRealtime() - stateAtFinish.startTime
        // With startTime 400 ms ago it waits 1100 ms; once shownFor passes 1500 the delay is zero
        // or negative and returns at once.
        delay(MINIMUM_SHOWN_MILLIS - shownFor)
        BookingProcessing.Action.HandleProcessingResult(finishedResult)
    }

    override fun getHandler() = effect.getHandler()

    private companion object {
        const val MINIMUM_SHOWN_MILLIS = 1_500L
    }
}
