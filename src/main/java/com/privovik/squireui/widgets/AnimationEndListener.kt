/*
 * Runs an optional callback when an animation ends; a null callback does nothing.
 */
package com.privovik.squireui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(val callback: (() -> Unit)?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        callback?.invoke()
    }
}
