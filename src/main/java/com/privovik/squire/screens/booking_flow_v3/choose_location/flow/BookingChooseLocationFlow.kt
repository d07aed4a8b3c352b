/*
 * Groups the types of the choose-location flow: an empty saved State, the Listener that receives
 * Actions, the injected Deps, the Msg values the view model handles, and the Actions reported to
 * the parent. Msgs come from start-up, permission results and the child screen. Actions carry a
 * chosen shop, a dismissal, or a new filter together with its matching shops.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.flow

import android.os.Parcelable
import app.booking.chooselocation2.ChooseLocationEvent
import app.booking.chooselocation2.LocationEventChannel
import com.privovik.features.permissions.Permissions
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import app.booking.toolbar.CurrentScreenStateFlow
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router

object BookingChooseLocationFlow {

    /**
     * Has no fields, so a saved-state restore brings back no flow data beyond the object itself.
     */
    @Parcelize
    class State : Parcelable

    interface Listener {
        fun onAction(action: Action)
        /**
         * Defaults to onAction, so an implementer only has to override onAction.
         */
        fun onOutput(action: Action) = onAction(action)
    }

    class Deps @Inject constructor(
            @JvmField
            val router: Router,
            @JvmField
            val parentListener: Listener,
            val chooseLocationInputs: LocationEventChannel,
            @JvmField
            val toolbarInputs: BookingFlow.InputEventFlow,
            @JvmField
            val currentScreenInput: CurrentScreenStateFlow,
    )

    sealed class Msg {
        object MsgStart : Msg()
        data class PermissionsOutput(val output: Permissions.Output) : Msg()
        data class ChooseLocationOutput(val output: ChooseLocationEvent) : Msg()
    }

    sealed class Action {
        object Dismissed : Action()
        data class LocationSelected(val shop: Shop) : Action()
        data class LocationsFilteredChanged(
                val locationFilter: LocationFilter,
                val locations: List<Shop>
        ) : Action()
    }

}
