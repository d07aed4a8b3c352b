/*
 * Suspending helper that animates a view's horizontal translation to the given value, with
 * duration argument 500.
 */
package dortera

import android.view.View
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment

suspend fun BookingDorteRaFragment.translationAnimation(view: View, translation: Float) =
    view.animateTranslationX(translation, 500)
