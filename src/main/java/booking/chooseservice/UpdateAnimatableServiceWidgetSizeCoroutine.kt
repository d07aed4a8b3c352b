/*
 * Sizes the floating service card to match the first available service row, measured after the
 * list lays out, then sends a retry action.
 */
package booking.chooseservice

import animation.AvailableServiceItem
import app.ui.scroll.awaitLayout

suspend fun ChooseServiceFragment.updateAnimatableServiceWidgetSizeCoroutine() {
    binding.list.awaitLayout()
    val indexOfFirstService =
        binding.list.adapter.items.indexOfFirst { it is AvailableServiceItem }
    val viewHolder = binding.list.findViewHolderForAdapterPosition(indexOfFirstService)
    // With no service row (index -1) or no row on screen, nothing is measured, the card keeps its
    // size and no action is sent.
    if (viewHolder == null) {
        timber.log.Timber.e("could not measure block, indexOfFirstService:$indexOfFirstService")
        return
    }
    val serviceWidget = binding.animatableServiceView
    val widgetLayoutParams = serviceWidget.getLayoutParams()
    widgetLayoutParams.width = viewHolder.itemView.width
    widgetLayoutParams.height = viewHolder.itemView.height
    serviceWidget.setLayoutParams(widgetLayoutParams)
    sendAction(ChooseServiceAction.RetryClicked)
}
