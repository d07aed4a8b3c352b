/*
 * Defines the contract of the location info panel on the booking map: its parcelable state, the
 * actions it accepts, the inputs it reacts to and the output that reports a chosen shop. Actions
 * come in through InputChannel and outputs go out through OutputChannel. Deps bundles both
 * channels with the location stream and permission store.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info

import android.os.Parcelable
import android.os.SystemClock
import app.effects.Timestamped
import app.location.mapping.LocationStreams
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import permissions.PermissionStore
import com.github.terrakok.cicerone.Router

object BookingMapLocationInfo {

    @kotlinx.parcelize.Parcelize
    data class State(
        val isFlagship: Boolean,
        val currentUserLocation: LatLon?,
        val shopInfo: BookingAboutLocation.State.ShopInfo?,
    ) : Parcelable

    sealed class Action {
        data class ChangeShop(val shop: Shop) : Action()
        object Reset : Action()
    }

    sealed class Input {
        data class InputReceived(val input: Action) : Input()
        /**
         * createdAt defaults to time since boot, so each confirm gets a timestamp that wall-clock
         * changes do not affect.
         */
        data class OnChooseConfirmed(override val createdAt: Long = SystemClock.elapsedRealtime()) :
            Input(),
            Timestamped

        data class UserLocationChanged(val location: LatLon?) : Input()
    }

    sealed class Output {
        data class OnLocationSelected(val shop: Shop) : Output()
    }

    class Deps @Inject constructor(
        router: Router,
        val inputs: InputChannel,
        val outputs: OutputChannel,
        val geoLocationProvider: LocationStreams,
        val permissionManager: PermissionStore
    )

    /**
     * A default MutableSharedFlow has no replay and no buffer. Emit waits for active collectors,
     * and any value emitted while nobody collects is dropped.
     */
    class InputChannel : MutableSharedFlow<Action> by MutableSharedFlow<Action>()

    class OutputChannel : MutableSharedFlow<Output> by MutableSharedFlow<Output>()
}
