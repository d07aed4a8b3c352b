/*
 * Cross-fades between the two images of a TwoImageBinding, then folds the result back into the
 * first view. animate runs two 450 ms ViewPropertyAnimator runs at once in the given scope and
 * waits for both. It then copies the second view's drawable into the first view, restores that
 * view's alpha and hides the second view.
 */
package dortera

import android.view.View
import android.view.ViewPropertyAnimator
import app.ui.scroll.awaitAnimationEnd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import ui.bindings2.TwoImageBinding

class AnimateCheckboxesJob(private val scope: CoroutineScope, private val binding: TwoImageBinding, private val showScale: Boolean) {
    /**
     * Cross-fades from the first image to the second one, then shows the second
     * image's drawable in the first view and hides the second view.
     */
    suspend fun animate() {
        // Both jobs start before either is awaited, so the fade-out and the fade-in overlap
        // instead of running one after the other.
        val firstImageDeferred = scope.async {
            firstImageAnimation()
        }
        val secondImageDeferred = scope.async {
            secondImageAnimation()
        }

        firstImageDeferred.await()
        secondImageDeferred.await()

        // The swap runs only after both animations end. The first view becomes fully opaque with
        // the new drawable, so hiding the second view shows no visible jump.
        binding.firstImageView.setImageDrawable(binding.secondImageView.drawable)
        binding.firstImageView.setVisibility(View.VISIBLE)
        binding.firstImageView.setAlpha(1f)
        binding.secondImageView.setVisibility(View.GONE)
        delay(50)
    }

    private suspend fun firstImageAnimation(): ViewPropertyAnimator {
        val animator = binding.firstImageView.animate().alpha(0f).setDuration(450)
        animator.start()
        animator.awaitAnimationEnd()
        return animator
    }

    private suspend fun secondImageAnimation(): ViewPropertyAnimator {
        val animator = binding.secondImageView.animate().alpha(1f)
        // Scale is animated back to 1 only when showScale is set; otherwise the view's current
        // scale stays as it is.
        if (showScale) {
            animator.scaleX(1f)
            animator.scaleY(1f)
        }
        val alphaContent = animator.setDuration(450)
        alphaContent.start()
        alphaContent.awaitAnimationEnd()
        return alphaContent
    }
}
