/*
 * Payload callback for a photo view holder. It makes the shimmer layout's dimension ratio match
 * the item's PhotoSize, then runs onComplete, posting it to a later frame when the ratio had to
 * change.
 */
package booking.aboutlocation

import androidx.constraintlayout.widget.ConstraintLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.bumptech.glide.Glide
import ui.bindings2.ShimmerImageBinding

internal class ShimmerLayoutUpdater(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<BookingAboutLocationPhotoListItem, ShimmerImageBinding>,
    private val onComplete: Runnable
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        viewHolder.binding.run {
            // Drops any onComplete still queued from an earlier bind, so it cannot run twice.
            image.removeCallbacks(onComplete)

            var needLayoutUpdate = false
            // The cast assumes imageShimmerLayout sits inside a ConstraintLayout.
            val params = imageShimmerLayout.layoutParams as ConstraintLayout.LayoutParams

            val size = viewHolder.item.size.aspectRatio

            if (params.dimensionRatio != size) {
                params.dimensionRatio = size
                // Reassigning layoutParams requests a new layout with the updated ratio.
                imageShimmerLayout.layoutParams = params
                needLayoutUpdate = true
            }

            // A changed ratio needs a layout pass before the image is loaded again
            if (needLayoutUpdate) {
                // For example, going from Small to Big changes "H,169:90" to "H,344:147", so the
                // old Glide request is cleared and onComplete is posted. Rebinding the same size
                // runs onComplete directly.
                Glide.with(image).clear(image)
                image.post(onComplete)
            } else {
                onComplete.run()
            }
        }
    }
}
