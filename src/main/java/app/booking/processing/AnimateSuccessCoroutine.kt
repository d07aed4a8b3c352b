/*
 * Plays the booking-success animation on BookingProcessingFragment as an extension, then passes
 * the processing result on through dispatch.
 */
package app.booking.processing

import com.privovik.SquireDapper.R
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun BookingProcessingFragment.animateSuccess(result: BookingProcessing.ProcessingResult) = coroutineScope<Unit> {
    // All four animations start together; the action is dispatched once every one has finished.
    val scaleDownProgressBar = async { shrinkIndicator() }
    val playLottieAnim = async { playAnimation(R.raw.lottie_processing_success) }
    val updateProcessingStatus = async { showStatusText(Text.ResText(R.string.booking_success)) }
    val alphaOutStatusText = async { fadeOutStatus() }

    // Await order does not change timing, since the scope waits for the slowest. If any animation
    // throws, coroutineScope cancels the rest and nothing is dispatched.
    scaleDownProgressBar.await()
    updateProcessingStatus.await()
    playLottieAnim.await()
    alphaOutStatusText.await()

    dispatch(BookingProcessing.Action.OnProcessingAnimationFinished(result))
}
