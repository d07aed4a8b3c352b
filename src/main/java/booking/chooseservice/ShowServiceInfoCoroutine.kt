package booking.chooseservice

import android.view.View
import app.ui.scroll.awaitAnimation
import app.ui.scroll.awaitLayout
import app.ui.scroll.awaitScroll
import chooseservice2.ServicePoint
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

/**
 * Shows the info card of the selected service menu item.
 *
 * - Calculate whether the card will overflow the bottom of the list. In this case, add bottom
 * padding and scroll the list up until the card fits. While we are doing this, the card is not
 * visible. It's just us measuring. Both the height of the card and its position are used.
 * - Move the card onto the (possibly scrolled) menu item and run the showing animation.
 */
suspend fun ChooseServiceFragment.showServiceInfoCoroutine(
    item: ServicePoint,
    animateIn: Boolean) {
    binding.touchableView.setVisibility(View.VISIBLE)
    val serviceWidget = binding.animatableServiceView
    // Bind the service first so that we can measure the height of the card once
    // it is laid out.
    bindService(item.listItem)
    serviceWidget.setVisibility(View.INVISIBLE)
    serviceWidget.awaitLayout()
    val infoAnimator = serviceWidget.showingInfoAnimator
    val animator = infoAnimator.animator
    val newCardHeight = infoAnimator.newCardHeight
    // The card was laid out only to measure it, so hide it again before any scrolling.
    serviceWidget.setVisibility(View.GONE)
    val listPosition = IntArray(2)
    binding.list.getLocationInWindow(listPosition)
    // Pixels by which the card would reach past the list's bottom edge, e.g. 900 + 300 - (1000 +
    // 100) = 100.
    val yOverflow = item.point.vertical + newCardHeight - (binding.list.height + listPosition[1])
    val listPadding = if (animateIn) bottomPadding else 0
    // Also treat a card that ends within the grid spacing plus padding of the bottom edge as
    // overflowing.
    val overflow = yOverflow > -gridSpacing - listPadding
    val yOffset = if (overflow) yOverflow + gridSpacing + listPadding + bottomInset else 0
    if (overflow) {
        binding.list.setPadding(binding.list.getPaddingLeft(),
            binding.list.getPaddingTop(),
            binding.list.getPaddingRight(),
            bottomPadding + yOffset + gridSpacing +
                    bottomInset)
        // Wait for the larger padding to be laid out, so the list has room to scroll by yOffset.
        binding.list.awaitLayout()
        binding.list.smoothScrollBy(0, yOffset)
        binding.list.awaitScroll()
    }
    // The list scrolled up by yOffset, so move the anchor up by the same amount.
    val point = if (overflow) item.point.copy(vertical = item.point.vertical - yOffset) else item.point
    positionServiceWidget(point)
    serviceWidget.setSelected(true)
    serviceWidget.setState(ServiceWidget.ServiceState.UnselectedState())
    serviceWidget.awaitLayout()
    sendAction(ChooseServiceAction.ServiceDeselected)
    animator.start()
    animator.awaitAnimation()
}
