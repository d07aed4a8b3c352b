/*
 * Fades the processing bottom sheet in over 500 ms while its content layout waits 250 ms, then
 * slides up 48 dp and fades in over 250 ms, so both end near the 500 ms mark. Both run as
 * concurrent children of the receiver scope, and the function returns only after each has
 * finished.
 */
package app.booking.processing

import android.widget.FrameLayout
import app.ui.scroll.DP
import app.ui.scroll.awaitEnd
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.AnimateScreenIn(fragment: BookingProcessingFragment) {
    // Throws if the bottom sheet binding is null.
    val screenRoot = fragment.bottomSheetBinding!!.root as FrameLayout
    val contentLayout = fragment.binding.contentLayout

    val screenRootAnimation = async {
        screenRoot.alpha = 0f
        screenRoot.animate().alpha(1f)
            .setDuration(500)
            .apply {
                start()
                awaitEnd()
            }
    }

    val contentLayoutAnimation = async {
        // 48 dp converted to pixels for this device, used as the starting offset below the final
        // position.
        val offset = DP(48f, contentLayout.resources)
        contentLayout.translationY = offset
        contentLayout.alpha = 0f

        // Delay a bit before starting the content layout animation
        delay(250)

        contentLayout.animate().translationY(0f).alpha(1f)
            .setDuration(250)
            .apply {
                start()
                awaitEnd()
            }
    }

    screenRootAnimation.await()
    contentLayoutAnimation.join()
}
