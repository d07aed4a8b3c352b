/*
 * Builds the choose-service screen's view model. The starting state comes from the navigation args
 * in dependencies and is paired with BookingChooseServiceFactory as the first update. That update
 * goes to MviViewModel together with StateOnlyLambda, UpdateRef, the dependencies and the saved
 * state handle.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_service

import androidx.lifecycle.SavedStateHandle
import booking.chooseservice.BookingChooseServiceFactory
import booking.chooseservice.ChooseServiceAction
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import javax.inject.Inject
import app.mvi.MviViewModel
import com.privovik.mvu.v2.withEffect

class BookingChooseServiceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dependencies: BookingChooseService.Dependencies,
) : MviViewModel<BookingChooseService.State, ChooseServiceAction, BookingChooseService.Dependencies>(
    withEffect(initialState(dependencies.args), BookingChooseServiceFactory),
    StateOnlyLambda,
    UpdateRef,
    dependencies,
    savedStateHandle
) {

    override fun onStart() {
        super.onStart()
        // Started goes through UpdateRef, which sends the toolbar title and current-screen
        // effects; because it is dispatched on every onStart, they are sent again each time the
        // screen starts.
        dispatch(ChooseServiceAction.Started)
    }

    private companion object {
        // A specific barber decides multi-selection itself, otherwise the shop does.
        fun initialState(args: BookingChooseServiceArgs) = BookingChooseService.State(
            allowMultipleChoice = if (args is BookingChooseServiceArgs.SpecificBarber) {
                args.barber.allowMultipleServices
            } else {
                args.shop.allowMultipleServices
            },
            selectedServices = args.selectedServices,
        )
    }
}
