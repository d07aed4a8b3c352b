/*
 * Runs animateSlide in the given scope on a newly shown view, with arguments 0 and 1.
 */
package dortera

import android.view.View
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment
import kotlinx.coroutines.CoroutineScope

suspend fun BookingDorteRaFragment.showAnimation(scope: CoroutineScope, newView: View) {
    scope.animateSlide(newView, 0f, 1f)
}
