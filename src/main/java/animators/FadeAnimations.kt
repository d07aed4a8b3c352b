package animators

import android.view.animation.Interpolator
import app.insets.animation.ConfigEntry
import app.insets.animation.Phase
import app.insets.animation.Transition
import app.util.ConfigUtils

object FadeAnimations {

    /**
     * Fades an entering view in from 0 to 1 and an exiting view out from 1 to 0.
     */
    fun fade(entry: ConfigEntry<*>, duration: Long, interpolator: Interpolator): Transition {
        val view = entry.view
        val (from, to) = if (entry.direction == Phase.ENTER) 0f to 1f else 1f to 0f
        return ConfigUtils.animate(entry, from, to, duration, interpolator) { view.alpha = it }
    }
}
