package booking.confirmation

import android.view.View
import androidx.core.view.isVisible
import booking.chooseservice.ChooseServiceFragment
import booking.chooseservice.hideOldAndShowNewServiceInfoCoroutine
import booking.chooseservice.hideServiceInfoCoroutine
import booking.chooseservice.showServiceInfoCoroutine
import chooseservice2.ServicePoint
import com.privovik.squire.databinding.FragmentBookingChooseServiceBinding
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import com.privovik.squireui.list.SquireRecyclerView

/**
 * The views of fragment_booking_choose_service under the names TouchHandler gives them.
 */
val FragmentBookingChooseServiceBinding.dockLayout: View get() = touchableView
val FragmentBookingChooseServiceBinding.sheet: SquireRecyclerView get() = list
val FragmentBookingChooseServiceBinding.dock: ServiceWidget get() = animatableServiceView

/**
 * Shows the info card of the touched service: null hides the card that is shown, a new service
 * replaces a shown card, or the card is shown anew.
 */
suspend fun ChooseServiceFragment.showTarget(target: ServicePoint?) {
    when {
        target == null -> hideServiceInfoCoroutine()
        binding.animatableServiceView.isVisible -> hideOldAndShowNewServiceInfoCoroutine(target)
        else -> showServiceInfoCoroutine(target, true)
    }
}
