/*
 * Moves a chosen service from its spot in the list to the top of a rebuilt list, with animation. A
 * flag on the fragment and the list's item animator are both held for the whole run. The flag is
 * cleared once the new first row is found, and the animator is put back only at the end. An
 * overlay copy of the tapped row is shown selected, then it and the list fade out together. The
 * new items are submitted, and the first row's card and checkmark grow in while the list fades
 * back, ending with a border animation.
 */
package booking.chooseservice

import android.view.View
import animation.AvailableServiceItem
import app.ui.scroll.awaitAnimatorEnd
import app.ui.scroll.awaitLayout
import app.ui.scroll.awaitViewPropertyAnimation
import app.ui.list.ListItem
import com.privovik.SquireDapper.R
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import com.privovik.squireui.widgets.CardBorderLayout
import com.privovik.squireui.widgets.SquireCheckmarkView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.privovik.squire.databinding.FragmentBookingChooseServiceBinding as BookingChooseServiceBinding

suspend fun CoroutineScope.animateSelectingServiceCoroutine(
    fragment: ChooseServiceFragment,
    binding: BookingChooseServiceBinding,
    serviceItem: AvailableServiceItem,
    services: List<ListItem>
) {
    fragment.animBlockingListItemsUpdate = true

    val listItemAnimator = binding.list.itemAnimator
    // The saved animator comes back only after the border animation ends, so submitting and
    // scrolling run without item animations.
    binding.list.itemAnimator = null

    // Position is -1 when no item matches. A match whose row is off-screen has no view holder, so
    // targetWidget is also null and the overlay steps are skipped.
    val position = fragment.binding.list.adapter.items
        .indexOfFirst { it is AvailableServiceItem && it.id == serviceItem.id }
    val targetWidget = if (position >= 0) {
        fragment.binding.list.findViewHolderForAdapterPosition(
            position
        )?.itemView as? ServiceWidget
    } else {
        null
    }

    // The overlay is placed at the row's top-left corner and shown selected for 150 ms before
    // fading.
    if (targetWidget != null) {
        fragment.bindService(serviceItem)
        fragment.positionServiceWidget(targetWidget.getTopLeftPoint())
        binding.animatableServiceView.state =
            ServiceWidget.ServiceState.SelectedState(true)

        delay(150L)
    }

    val listFadeOutJob = launch {
        fragment.animateAlpha(
            binding.list,
            0f,
            100L
        )
    }

    // After its fade, the overlay is hidden with alpha back at 1 and an unselected state.
    val fadeWidgetJob = targetWidget?.let {
        async {
            val widget = binding.animatableServiceView
            fragment.animateAlpha(
                widget,
                0f,
                100L
            )
            widget.visibility = View.GONE
            widget.alpha = 1f
            widget.state =
                ServiceWidget.ServiceState.UnselectedState(false)
            widget
        }
    }

    // Both fades must finish before the new items replace the old ones.
    listFadeOutJob.join()
    fadeWidgetJob?.await()

    binding.list.submitItems(services)

    // The second layout wait ensures position 0 has a view holder after the scroll.
    binding.list.awaitLayout()
    delay(50L)
    binding.list.scrollToPosition(0)

    binding.list.awaitLayout()

    // We know we can safely do this because we've just scrolled
    // to the top
    val selectedServiceHolder =
        binding.list.findViewHolderForAdapterPosition(0)!!
    val selectedServiceView = selectedServiceHolder.itemView
    val cardBorderLayout =
        selectedServiceView.findViewById<CardBorderLayout>(R.id.cardBorderLayout)
    val checkmarkView =
        selectedServiceView.findViewById<SquireCheckmarkView>(R.id.selected_service_checkmark_view)

    fragment.animBlockingListItemsUpdate = false

    // Starting values are 0.9 card scale and zero checkmark scale, each animated to 1.
    cardBorderLayout.borderEnabled = false
    cardBorderLayout.visibility = View.VISIBLE
    cardBorderLayout.scaleX = 0.9f
    cardBorderLayout.scaleY = 0.9f
    checkmarkView.scaleX = 0f
    checkmarkView.scaleY = 0f

    val selectedScaleAndFade = launch {
        val animator =
            cardBorderLayout.animate()
        animator
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(150L)
            .start()
        animator.awaitViewPropertyAnimation()
    }

    // The card and the list fade run from 0 to 150 ms, and the checkmark runs from 100 to 250 ms.
    val checkmarkScaleAndFade = async {
        delay(100L)
        val animator =
            checkmarkView.animate()
        animator
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(150L)
            .start()
        animator.awaitViewPropertyAnimation()
    }

    val listFadeInJob = async {
        fragment.animateAlpha(
            binding.list,
            1f,
            150L
        )
    }

    selectedScaleAndFade.join()
    checkmarkScaleAndFade.await()
    listFadeInJob.await()

    // The border is enabled and animated only 700 ms after all three jobs finish.
    delay(700L)
    cardBorderLayout.borderEnabled = true
    val borderAnimator = cardBorderLayout.borderAnimator

    borderAnimator.start()
    borderAnimator.awaitAnimatorEnd()

    binding.list.itemAnimator = listItemAnimator
}
