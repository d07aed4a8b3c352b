/*
 * Plays the failure sequence for a booking. The indicator shrinks while the error animation and
 * status text play; after a one-second hold the fragment is told processing finished. The content
 * then fades and slides out, and a second action reports that the exit is done. Steps within each
 * stage run concurrently, while the stages run in order.
 */
package app.booking.processing

import com.privovik.SquireDapper.R
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.Action.OnBackAnimationFinished
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.Action.OnProcessingAnimationFinished
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.ProcessingResult.ProcessingFailed
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * Animation that plays when booking processing fails.
 */
internal suspend fun CoroutineScope.BookingProcessingAnimateError(
    fragment: BookingProcessingFragment,
    failedResult: ProcessingFailed
) {
    val progressBarAnimation = async { fragment.shrinkIndicator() }

    // Show the error animation
    val lottieAnimation = async { fragment.playAnimation(R.raw.lottie_processing_error) }
    val statusTextAnimation = async { fragment.showStatusText(failedResult.statusText) }

    progressBarAnimation.await()
    statusTextAnimation.join()

    // The one-second hold starts only after the indicator, the status text and the Lottie
    // animation have all ended.
    lottieAnimation.join()
    delay(1000)

    // Report that the processing animation has ended
    fragment.dispatch(OnProcessingAnimationFinished(failedResult))

    // Wait for the exit animations to complete before dispatching the result
    val fadeOutScreenRoot = async { fragment.fadeOutContent() }
    val slideContentLayoutOut = async { fragment.animateSlideDown() }

    fadeOutScreenRoot.await()
    slideContentLayoutOut.join()

    // Sent only after both exit animations end, and carries the same failure result.
    fragment.dispatch(OnBackAnimationFinished(failedResult))
}
