/*
 * Suspending alpha animation that passes 300, plus 200 only when the target alpha exceeds 0.9.
 */
package dortera

import android.view.View
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment

suspend fun BookingDorteRaFragment.alphaAnimation(view: View, alpha: Float) =
    view.animateAlpha(alpha, 300, if (alpha > .9) 200 else 0)
