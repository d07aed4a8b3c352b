/*
 * Events read from deps.inputs: either a selected shop's id or Empty.
 */
package app.booking.chooselocation2

sealed class LocationEvent {
    data class OnLocationSelected(val shopId: String) : LocationEvent()
    object Empty : LocationEvent()
}
