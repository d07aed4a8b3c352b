/*
 * Builds a BookingOrderSelection to rebook a past appointment. It loads the appointment, then its
 * barber, then that barber's services at the shop, copying each into orderSelection in turn. Any
 * Throwable is logged, and the selection is returned as far as it got.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import timber.log.Timber
import util.getOrThrow

internal suspend fun RebookOrderSelectionCoroutine(
    deps: BookingFlow.Deps
): BookingFlow.Input.BootstrapRebookFlow {
    var orderSelection = BookingOrderSelection()

    try {
        val flowArgs = deps.bookingFlowArgs
        // Any other args type throws here, so an empty selection is returned.
        require(flowArgs is BookingFlowArgs.Rebook)

        // First get out the appointment's barber and shop info
        val appt = deps.appointmentsRepository.getAppointment(flowArgs.appointmentId).getOrThrow()
        orderSelection = orderSelection.copy(shop = appt.shop)

        // An appointment without a barber throws here, leaving a selection with only the shop set.
        val barber = deps.barbersRepository.fetchBarberByIdFast(appt.barber!!.id).getOrThrow()
        orderSelection = orderSelection.copy(primaryBarberInfo = SelectedBarberInfo.WithBarber(barber))

        val allBarberServices = deps.servicesRepository.fetchBarberServices(
            barberId = barber.id,
            shopId = appt.shopId,
            currency = appt.shop.currency,
        ).getOrThrow()

        // first throws if a booked service is missing from the barber's current list; services
        // then stay unset, but shop and barber are kept.
        orderSelection = orderSelection.copy(
            services = appt.services.map { apptService ->
                allBarberServices.first {
                    it.id == apptService.id
                }
            })
    } catch (err: Throwable) {
        Timber.e(err)
    }

    return BookingFlow.Input.BootstrapRebookFlow(orderSelection)
}
