/*
 * Runs an alert's animator to completion on the main dispatcher, then clears the inputs' replay
 * cache and yields a HideAlert event for that alert.
 */
package app.alerts

import android.animation.ValueAnimator
import app.effects.Effectful
import app.effects.EffektBuilder
import app.ui.scroll.awaitAnimator
import com.privovik.alerts.AlertShower
import com.privovik.alerts.data.Alert
import kotlinx.coroutines.Dispatchers

data class ManageAnimatorLifecycle(
    private val animator: ValueAnimator,
    private val alert: Alert,
) : Effectful<AlertShower.Deps, AlertShower.Event> {

    private val effect: Effectful<AlertShower.Deps, AlertShower.Event.HideAlert> =
        EffektBuilder(Dispatchers.Main).single {
            animator.start()
            // Suspends until the animator has finished, then hides the alert
            animator.awaitAnimator()
            // Clears the values the inputs would replay before the alert is hidden, so new
            // collectors do not receive them again.
            it.inputs.resetReplayCache()
            AlertShower.Event.HideAlert(alert)
        }

    override fun getHandler() = effect.getHandler()
}
