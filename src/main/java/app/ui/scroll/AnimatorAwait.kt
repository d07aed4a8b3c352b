@file:JvmName("AnimatorAwait")

package app.ui.scroll

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.suspendCancellableCoroutine

/** Waits for the animation's end through its listener, which an animation already started (`start()` first) still calls. */
suspend fun ViewPropertyAnimator.await() = suspendCancellableCoroutine<Unit> { continuation ->
    setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            setListener(null)
            if (continuation.isActive) ContinuationResumer(continuation).run()
        }
    })
    continuation.invokeOnCancellation { cancel() }
}
