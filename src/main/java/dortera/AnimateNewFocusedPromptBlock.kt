/*
 * Runs one transition on the booking agreement prompt screen from the focused index to a new
 * prompt index. It waits for an optional earlier job and, if the agreements container has zero
 * width, for its next pre-draw pass. It then starts four coroutines at once in the caller's scope:
 * a delayed title change, swipe animations on the agreements and action-button children, and
 * checkbox image changes. invoke returns only after all four finish.
 */
package dortera

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.privovik.common.utils.context
import com.privovik.resources.Image
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment
import ui.bindings2.TwoImageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ui.scroll.ContinuationResumeRunnable
import app.ui.scroll.InvokeCallbackOnError

class AnimateNewFocusedPromptBlock(
    private val job: Job?,
    private val fragment: BookingDorteRaFragment,
    private val title: CharSequence,
    private val focusedIndex: Int?,
    private val promptIndex: Int,
    private val images: List<Image>,
) {
    /**
     * A null job skips the wait.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        job?.join()

        // wait until the agreements container has been laid out
        if (fragment.binding.agreements.width == 0) {
            val agreements = fragment.binding.agreements
            // Suspends until the agreements view's next pre-draw, when its width is known; on
            // cancellation the listener is passed to InvokeCallbackOnError.
            suspendCancellableCoroutine<Unit> { con ->
                val listener = OneShotPreDrawListener.add(agreements, ContinuationResumeRunnable(con))
                con.invokeOnCancellation(InvokeCallbackOnError(listener))
            }
        }

        val titleJob = scope.async {
            // The title changes 100 ms after the animations start.
            delay(100)
            fragment.binding.title.text = title
        }

        // start all animations at once so they run concurrently
        val containerJob = scope.async {
            val agreements = fragment.binding.agreements
            with(fragment) { animateChildrenSwipe(agreements, focusedIndex!!, promptIndex) }
        }
        val checkboxesJob = scope.async {
            val checkboxesScope = this
            val checkboxes = fragment.binding.checkboxes
            // setOf drops duplicates: with focusedIndex 2 and promptIndex 2 only one checkbox is
            // prepared, while with 1 and 3 both get their own AnimateCheckboxesJob.
            setOf(focusedIndex!!, promptIndex).map { index ->
                val binding = TwoImageBinding.bind(checkboxes.getChildAt(index))
                binding.secondImageView.visibility = View.VISIBLE
                binding.secondImageView.alpha = 0f

                val isFocused = focusedIndex == index
                // Only the focused checkbox's second image starts at zero scale; the other starts
                // at full size but transparent.
                if (isFocused) {
                    binding.secondImageView.scaleX = 0f
                    binding.secondImageView.scaleY = 0f
                }

                binding.secondImageView.setImageDrawable(images[index].toDrawable(binding.context))

                binding.firstImageView.alpha = 1f
                async { AnimateCheckboxesJob(checkboxesScope, binding, isFocused) }
            }.awaitAll()
        }
        val buttonsJob = scope.async {
            val actionButtons = fragment.binding.actionButtons
            with(fragment) { animateChildrenSwipe(actionButtons, focusedIndex!!, promptIndex) }
        }

        titleJob.await()
        containerJob.join()
        buttonsJob.join()
        checkboxesJob.join()
    }
}
