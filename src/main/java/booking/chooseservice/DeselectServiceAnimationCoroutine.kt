package booking.chooseservice

import app.ui.scroll.awaitAnimationsFinished
import com.privovik.squireui.list.SquireRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.ui.list.ListItem
import com.privovik.squire.databinding.FragmentBookingChooseServiceBinding as BookingChooseServiceBinding

// Fades the list out, swaps in the new items, scrolls to the top and fades the list back in.
suspend fun CoroutineScope.deselectServiceAnimationCoroutine(
    screen: ChooseServiceFragment,
    binding: BookingChooseServiceBinding,
    services: List<ListItem>
) {
    // Flag stays set until after the scroll, so other item updates are held back while the list is
    // swapped.
    screen.setAnimBlockingListItemsUpdate(true)
    // Save the animator and disable RecyclerView's own animations while the list fades.
    val animator = binding.list.itemAnimator
    binding.list.itemAnimator = null
    // 1. Fade the list out, awaiting completion
    async {
        screen.animateAlpha(binding.list, 0f, 100)
    }.await()

    // 2. Swap items
    binding.list.submitItems(services, null)

    // 3. Scroll to top
    binding.list.awaitAnimationsFinished()
    // Scrolling waits for pending item animations, which would otherwise run against a moved list.
    binding.list.scrollToPosition(0)

    screen.setAnimBlockingListItemsUpdate(false)

    // 4. Fade back in, restore normal RecyclerView animations
    async {
        screen.animateAlpha(binding.list, 1f, 150)
    }.await()
    // Restored only after the fade-in, so the swap and fade never show item animations.
    binding.list.itemAnimator = animator
}
