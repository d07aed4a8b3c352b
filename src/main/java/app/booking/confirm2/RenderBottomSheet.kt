/*
 * Applies the fragment's primary or secondary sheet state to its bottom sheet, chosen by the
 * screen state's showSecondarySheet flag.
 */
package app.booking.confirm2

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment
import kotlinx.coroutines.delay

suspend fun renderBottomSheet(state: BookingConfirm.State,fragment: BookingConfirmFragment) {
    if(!state.showSecondarySheet){
        fragment.bottomSheetBehavior!!.applySheetState(fragment.primarySheetState.value)
    } else {
        // The secondary state waits 200 ms before it is applied, while the primary state is
        // applied at once.
        delay(200)
        fragment.bottomSheetBehavior!!.applySheetState(fragment.secondarySheetState.value)
    }
}
