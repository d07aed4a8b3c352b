/*
 * Waits for location permission, then streams the user's position into this component as
 * UserLocationChanged inputs. Each fix becomes a latitude and longitude pair; a stream error
 * becomes one input carrying null, after which the flow ends.
 */
package app.location.sheet

import apppermission.AppPermission
import android.location.Location
import app.effects.Effectful
import app.effects.EffektBuilder
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo
import errors.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlow
import permissions.PermissionState

object SubscribeToUserLocationEffect : Effectful<BookingMapLocationInfo.Deps, BookingMapLocationInfo.Input> {
    val locationEffect = EffektBuilder().withDispatcher<BookingMapLocationInfo.Deps, BookingMapLocationInfo.Input> {
        // Poll once a second until the location permission is granted
        while (it.permissionManager.getStatus(AppPermission.LOCATION) != PermissionState.GRANTED) {
            // Checks once a second; if permission is never granted this loop never returns and no
            // location input is sent.
            delay(1000)
        }
        // The Rx stream is adapted to a Flow, and wrapping each fix in Result lets the catch below
        // turn an error into a value instead of an exception for the collector.
        it.geoLocationProvider.locationStream().asFlow()
            .map<Location, Result<Location>> { location -> Result.Success(location) }
            .catch { error -> emit(Result.Failure(error)) }
            .mapNotNull { result ->
                when (result) {
                    is Result.Success -> BookingMapLocationInfo.Input.UserLocationChanged(LatLon(result.value.latitude, result.value.longitude))
                    is Result.Failure -> BookingMapLocationInfo.Input.UserLocationChanged(null)
                }
            }
    }
    override fun getHandler() = locationEffect.getHandler()
}
