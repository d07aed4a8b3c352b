/*
 * Gives the choose-service animation code short names for members of the fragment, its binding and
 * the service widgets. Most of these forward to one existing property or method. bindService is
 * the exception: it fills the animatable service view from an item, turning the duration into
 * plain text first.
 */
package booking.chooseservice

import android.animation.Animator
import animation.AvailableServiceItem
import app.ui.delegates.Point2
import app.ui.list.ListItem
import app.ui.scroll.awaitEnd
import com.privovik.squire.databinding.FragmentBookingChooseServiceBinding
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import com.privovik.squireui.list.SquireRecyclerView
import com.privovik.squireui.widgets.CardBorderLayout
import com.privovik.squireui.widgets.SelectItemWidget

fun ChooseServiceFragment.sendAction(action: ChooseServiceAction) = dispatch(action)

/**
 * Sets the fragment's flag that tells whether animation currently holds back list updates.
 */
fun ChooseServiceFragment.setAnimBlockingListItemsUpdate(value: Boolean) {
    animBlockingListItemsUpdate = value
}

/**
 * requireContext throws if the fragment is not attached. The description is still passed to the
 * widget, unlike in the bind helper for this screen.
 */
fun ChooseServiceFragment.bindService(item: AvailableServiceItem) = binding.animatableServiceView.onBind(
    item.name,
    item.description,
    item.cost,
    item.duration.buildText(requireContext()).toString(),
    item.isChecked
)

fun ChooseServiceFragment.positionServiceWidget(point: Point2) = positionServiceView(point)

val FragmentBookingChooseServiceBinding.selectItemView: SelectItemWidget
    get() = animatableCategoriesFilterView

fun ServiceWidget.getTopLeftPoint(): Point2 = topLeftPoint

var CardBorderLayout.borderEnabled: Boolean
    get() = isBorderEnabled
    set(value) {
        isBorderEnabled = value
    }

/**
 * Passes null as the second argument of the two-argument submitItems.
 */
fun SquireRecyclerView.submitItems(items: List<ListItem>) = submitItems(items, null)

/**
 * Suspends until awaitEnd returns.
 */
suspend fun Animator.awaitAnimation() = awaitEnd()

/**
 * Each coordinate left out keeps its current value. For example, copy(vertical = 0) on (12, 40)
 * gives (12, 0).
 */
fun Point2.copy(horizontal: Int = this.horizontal, vertical: Int = this.vertical): Point2 = Point2(horizontal, vertical)

fun ServiceWidget.setState(state: ServiceWidget.ServiceState?) {
    this.state = state
}

val ServiceWidget.hidingInfoAnimator: Animator
    get() = getHidingInfoAnimator()

val ServiceWidget.showingInfoAnimator: ServiceWidget.ShowInfoAnimatorData
    get() = getShowingInfoAnimator()
