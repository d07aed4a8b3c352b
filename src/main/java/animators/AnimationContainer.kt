package animators

import android.view.View

/**
 * The view whose bounds limit an animation: Default is the root view of the animated view.
 */
sealed class AnimationContainer {

    abstract fun containerOf(view: View): View

    class Default private constructor() : AnimationContainer() {
        override fun containerOf(view: View): View = view.rootView

        companion object {
            @JvmField
            val instance = Default()
        }
    }
}
