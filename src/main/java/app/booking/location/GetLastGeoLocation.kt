/*
 * Produces BookingMap inputs that describe the user's current position. Without granted location
 * permission, it emits OnExpandClicked only if shouldRequestForPermission is set, and then stops.
 * Otherwise it emits a loading state and waits for the first lat/lon from the provider's stream.
 * It then emits that position as content, or any throwable as an error.
 */
package app.booking.location

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.Input.OnExpandClicked
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap.Input.UserGeoLocationChanged
import errors.Lce
import errors.Result
import kotlinx.coroutines.flow.flow
import permissions.PermissionState
import apppermission.AppPermission
import kotlinx.coroutines.rx2.awaitFirst

data class GetLastGeoLocation(
    val shouldRequestForPermission: Boolean = true,
) :
    Effectful<BookingMap.Deps, BookingMap.Input> {

    private val delegate: Effectful<BookingMap.Deps, BookingMap.Input> =
        EffektBuilder().withDispatcher { deps ->
                flow {
                    if (deps.permissionManager.getStatus(AppPermission.LOCATION)
                        != PermissionState.GRANTED
                    ) {
                        // When shouldRequestForPermission is false, a missing permission yields an
                        // empty flow, so no loading state is shown.
                        if (shouldRequestForPermission) emit(OnExpandClicked)
                        return@flow
                    }

                    emit(
                        UserGeoLocationChanged(Lce.loading())
                    )

                    val location = try {
                        // awaitFirst suspends until the stream's first item. An empty or failing
                        // stream throws, and the catch turns that into a Failure and an error
                        // input instead of failing the flow.
                        Result.Success(deps.geoLocationProvider.latLonStream().awaitFirst())
                    } catch (error: Throwable) {
                        Result.Failure(error)
                    }

                    when (location) {
                        is Result.Success -> emit(
                            UserGeoLocationChanged(Lce.content(
                                location.value))
                        )

                        is Result.Failure -> emit(
                            UserGeoLocationChanged(Lce.error(
                                location.error))
                        )
                    }
                }
            }

    override fun getHandler() = delegate.getHandler()

}
