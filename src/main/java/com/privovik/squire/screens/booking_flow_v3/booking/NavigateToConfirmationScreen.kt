/*
 * Opens the booking confirmation screen on the overlay router while the cart is held in its
 * parent-processing state, then releases that state.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs
import app.navigation.UrlIntentOrFragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NavigateToConfirmationScreen(private val info: BookingInfo) : suspend CoroutineScope.(BookingFlow.Deps) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, deps: BookingFlow.Deps) {
        // The cart shows its loading state while the confirmation screen opens
        deps.bookingCartInputs.emit(BookingCart.CartInput.ParentProcessing(true))
        // The one-second wait comes before navigation, so the cart's processing state shows before
        // the new screen appears.
        delay(1_000)
        deps.overlayRouter.navigateTo(FragmentScreen(fragmentCreator = UrlIntentOrFragmentFactory(BookingConfirmArgs(info), 2) as Creator<FragmentFactory, Fragment>))
        // Keeps processing on for 300 ms after the navigation request before clearing it.
        delay(300)
        // If the coroutine is cancelled during either delay, this is never emitted and the cart
        // stays in processing.
        deps.bookingCartInputs.emit(BookingCart.CartInput.ParentProcessing(false))
    }
}
