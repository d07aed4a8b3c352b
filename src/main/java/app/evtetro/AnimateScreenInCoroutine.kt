/*
 * Runs the screen's entrance. It shows the root, then plays the Lottie animation and a delayed
 * fade-out of the thank-you content at the same time in the given scope. It marks the screen
 * expanded only once both have finished.
 */
package app.evtetro

import app.ui.animation.awaitAnimationEnd
import app.ui.scroll.awaitEnd
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal class AnimateScreenInCoroutine(private val screen: PriviZaFragment) {
    suspend fun animateScreenIn(scope: CoroutineScope) {
        with(screen) {
            viewBinding.root.alpha = 1f

            val sparklesAnims = scope.async {
                viewBinding.lottieView.playAnimation()
                viewBinding.lottieView.awaitAnimationEnd()
            }

            val contentOutAnims = scope.async {
                // The fade starts 240 ms after launch and lasts 400 ms, so it ends at about 640
                // ms; awaitEnd suspends until then.
                delay(240L)
                viewBinding.rootThankYou.animate()
                    .alpha(0f)
                    .setDuration(
                        400L
                    )
                    .apply {
                        start()
                        awaitEnd()
                    }
            }

            // Both are awaited before expanded is set, so the flag flips after whichever animation
            // finishes later.
            sparklesAnims.await()
            contentOutAnims.await()
            screen.expanded = true
        }
    }
}
