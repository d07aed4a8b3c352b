/*
 * Models the outcome of choosing: either nothing was selected, or a list of selected services.
 */
package booking.chooseservice

import com.privovik.squire.data.features.services.Service

sealed class ChooseServiceResult {
    object NoSelection : ChooseServiceResult()
    data class ServicesSelected(val selectedServices: List<Service>) : ChooseServiceResult()
}
