/*
 * Sends the contact form's name, email and phone to the customers repository under the given label
 * and wraps the outcome as a flow input.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation

internal class UpdateCustomerInfoEffect(
    private val label: String,
    private val state: ContactInformation.State
) {
    /**
     * Email and phone must be non-null here, because a null value throws NullPointerException
     * before the repository is called.
     */
    suspend fun run(deps: BookingFlow.Deps): BookingFlow.Input.CustomerUpdateResult {
        val result = deps.customersRepository.updateCustomerRequiredInformation(
            label,
            name = state.name,
            email = state.email!!,
            phone = state.phone!!
        )

        return BookingFlow.Input.CustomerUpdateResult(result)
    }
}
