/*
 * Slides the container's child at currentIndex in from one side, from a full container width
 * toward 0.
 */
package dortera

import android.widget.FrameLayout
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment
import kotlinx.coroutines.CoroutineScope

suspend fun BookingDorteRaFragment.fadeAnimation(scope: CoroutineScope, container: FrameLayout, previousPosition: Int, currentIndex: Int) {
    val view = container.getChildAt(currentIndex)
    // A move forward or no move (difference of 0 or more) starts at +width. For example, going
    // from index 1 to 2 in a 400 px container starts at 400, and going back from 2 to 1 starts at
    // -400.
    val direction = if (currentIndex - previousPosition >= 0) 1f else -1f
    val start = container.width.toFloat() * direction
    scope.animateSlide(view, start, 0f)
}
