package animators

import android.view.View

/**
 * One shared element: finds its view in the exiting and in the entering configuration.
 */
class TransitionParams(
    val fromView: (Any?) -> View?,
    val toView: (Any?) -> View?,
    val duration: Long = 300L
)
