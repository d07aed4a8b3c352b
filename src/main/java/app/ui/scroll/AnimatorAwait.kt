@file:JvmName("AnimatorAwait")

package app.ui.scroll

import android.view.ViewPropertyAnimator
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ViewPropertyAnimator.await() = suspendCancellableCoroutine<Unit> { continuation ->
    withEndAction(ContinuationResumer(continuation))
    continuation.invokeOnCancellation { cancel() }
}
