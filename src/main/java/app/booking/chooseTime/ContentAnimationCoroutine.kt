/*
 * Swaps which of a DualListBinding's two lists is shown, suspending until each fade ends, so the
 * steps run one after another. With animating true it fades out timesContent, shows
 * alternativeTimesContent, fades that in while growing the first alternative card's checkmark,
 * then runs that card's border animation. Otherwise it fades the alternatives out and fades
 * timesContent back in. Only the fade-in and the checkmark growth run at the same time, through
 * two async children of the caller's scope.
 */
package app.booking.chooseTime

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.scroll.awaitAnimation
import app.ui.scroll.awaitEnd
import app.ui.scroll.enableViewLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import ui.bindings2.DualListBinding
import ui.bindings2.SelectableCardBinding

internal suspend fun CoroutineScope.contentAnimationCoroutine(
    animating: Boolean,
    binding: DualListBinding,
    scrollToTop: Boolean
) {
    if (animating) {
        // Waits 250 ms before the fade-out starts.
        delay(100 + 150)

        binding.timesContent.animate().apply {
            alpha(0f)
            setDuration(100)
            start()
        }.awaitAnimation()

        // The jump to the top happens while the list is fully transparent, so it is not seen.
        if (scrollToTop) {
            binding.timesContent.scrollToPosition(0)
        }
        binding.timesContent.isVisible = false
        binding.alternativeTimesContent.isVisible = true
        binding.alternativeTimesContent.enableViewLayer(2)

        // The first alternative may not be laid out yet; treat any failure as "no card".
        val selectedContent = runCatching {
            binding.alternativeTimesContent.findViewHolderForAdapterPosition(0)?.itemView?.let {
                SelectableCardBinding.bind(it)
            }
        }.getOrNull()

        // Border off and checkmark at scale 0 before the fade-in, so both can be brought back by
        // the steps below; with no card found, those steps are skipped.
        selectedContent?.let { content ->
            content.borderLayout.isBorderEnabled = false
            content.checkmark.run {
                scaleX = 0f
                scaleY = 0f
            }
        }

        val alternativeContentAlpha = async {
            binding.alternativeTimesContent.animate().apply {
                alpha(1f)
                setDuration(150)
                start()
            }.awaitAnimation()
        }
        val unavailableSlotCheckmark = async {
            // Starts 100 ms into the 150 ms fade, so the checkmark finishes growing at 250 ms.
            delay(100)
            selectedContent?.checkmark?.animate()?.apply {
                scaleX(1f)
                scaleY(1f)
                setDuration(150)
                start()
            }?.awaitAnimation()
        }
        // Both children must finish before the pause that follows.
        alternativeContentAlpha.join()
        unavailableSlotCheckmark.await()

        delay(150 + 100)

        // The function returns only after the border animation ends.
        selectedContent?.borderLayout?.run {
            isBorderEnabled = true
            borderAnimator.start()
            borderAnimator.awaitEnd()
        }
    } else {
        delay(100)
        binding.alternativeTimesContent.animate().apply {
            alpha(0f)
            setDuration(100)
            start()
        }.awaitAnimation()
        binding.alternativeTimesContent.isGone = true
        // Lets the alternative list lay out again once it is hidden.
        binding.alternativeTimesContent.suppressLayout(false)
        if (scrollToTop) {
            binding.timesContent.scrollToPosition(0)
        }
        binding.timesContent.isVisible = true
        binding.timesContent.enableViewLayer(2)
        binding.timesContent.animate().apply {
            alpha(1f)
            setDuration(150)
            start()
        }.awaitAnimation()
    }
}
