package booking.chooseservice

import app.ui.scroll.awaitAnimation
import app.ui.scroll.awaitLayout
import chooseservice2.ServicePoint
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

/**
 * Replace the currently displayed service info card with another one.
 *
 * - Hide the info of the service card that is currently displayed.
 * - Move the service card into position which sits on top of the new menu item.
 * - Display the new service info card.
 */
suspend fun ChooseServiceFragment.hideOldAndShowNewServiceInfoCoroutine(item: ServicePoint) {
    val serviceWidget = binding.animatableServiceView
    serviceWidget.setSelected(false)
    val hidingInfoAnimator = serviceWidget.hidingInfoAnimator
    hidingInfoAnimator.start()
    // Rebind only once the old info is fully hidden, so the old card never shows the new service's
    // content.
    hidingInfoAnimator.awaitAnimation()
    bindService(item.listItem)
    positionServiceWidget(item.point)
    serviceWidget.setSelected(true)
    serviceWidget.setState(ServiceWidget.ServiceState.UnselectedState())
    // Wait for the rebound card's layout before starting the showing animator, as
    // ShowServiceInfoCoroutine does before reading the card height.
    serviceWidget.awaitLayout()
    val showingInfoAnimator = serviceWidget.showingInfoAnimator.animator
    showingInfoAnimator.start()
    showingInfoAnimator.awaitAnimation()
}
