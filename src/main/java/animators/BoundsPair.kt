package animators

import android.view.View
import app.insets.animation.ConfigEntry

/**
 * The exiting and the entering view of one shared element.
 */
class BoundsPair(
    val from: ConfigEntry<*>,
    val fromView: View,
    val to: ConfigEntry<*>,
    val toView: View,
    val params: TransitionParams
)
