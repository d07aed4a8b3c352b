/*
 * The four fragment transitions held as one value; any of them may be null.
 */
package fragmenthost

import androidx.transition.Transition

class AnimationSet(
    val enterTransition: Transition?,
    val exitTransition: Transition?,
    val reenterTransition: Transition?,
    val returnTransition: Transition?,
)
