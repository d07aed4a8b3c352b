/*
 * Closes the service info card: plays its hiding animation, removes the card and touch blocker,
 * then animates the list's bottom padding back to its resting value and reports the screen as
 * shown.
 */
package booking.chooseservice

import android.animation.ValueAnimator
import android.view.View
import app.ui.scroll.awaitAnimation

suspend fun ChooseServiceFragment.hideServiceInfoCoroutine() {
    binding.animatableServiceView.setSelected(false)
    val hidingInfoAnimator = binding.animatableServiceView.hidingInfoAnimator
    hidingInfoAnimator.start()
    hidingInfoAnimator.awaitAnimation()
    binding.animatableServiceView.setVisibility(View.GONE)
    binding.touchableView.setVisibility(View.GONE)
    // Animates from any padding added for an overflowing card, e.g. 640 down to bottomPadding +
    // bottomInset, over 300 ms.
    val animator = ValueAnimator.ofInt(binding.list.getPaddingBottom(),
        bottomPadding + bottomInset)
        .setDuration(300)
    animator.addUpdateListener { animation ->
        val newValue = animation.getAnimatedValue() as Int
        binding.list.setPadding(binding.list.getPaddingLeft(),
            binding.list.getPaddingTop(),
            binding.list.getPaddingRight(),
            newValue)
    }
    animator.start()
    animator.awaitAnimation()
    sendAction(ChooseServiceAction.ScreenShown)
    // Sets the resting padding explicitly after the animation ends.
    binding.list.setPadding(binding.list.getPaddingLeft(),
        binding.list.getPaddingTop(),
        binding.list.getPaddingRight(),
        bottomPadding + bottomInset)
}
