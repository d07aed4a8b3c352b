/*
 * Reports the user's last known position as Lce state messages, gated on location permission. The
 * handler built by EffektBuilder runs GetLastGeoLocationEffect, which runs GetLastGeoLocationFlow
 * inside a cold flow builder. Without permission, the flow sends Reset when
 * shouldRequestForPermission is true and otherwise sends nothing. With permission, it sends a
 * loading Lce first and then exactly one final Lce that carries either the position or the error.
 * As a data class, two instances with the same flag are equal.
 */
package app.booking.chooselocation2

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.Deps
import app.effects.Effectful
import app.effects.EffektBuilder
import errors.Lce
import errors.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import permissions.PermissionState
import apppermission.AppPermission
import kotlinx.coroutines.rx2.awaitFirst

/**
 * The flag defaults to true, so a plain GetLastGeoLocation() sends Reset when permission is
 * missing.
 */
data class GetLastGeoLocation(val shouldRequestForPermission: Boolean = true) : Effectful<Deps, ChooseLocationMessage> {
  private val effects = EffektBuilder()
      .withDispatcher<Deps, ChooseLocationMessage> { deps -> GetLastGeoLocationEffect(shouldRequestForPermission).invoke(this, deps) }

  class GetLastGeoLocationEffect(private val shouldRequestForPermission: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope, deps: Deps): Flow<ChooseLocationMessage> {
      return flow {
        GetLastGeoLocationFlow(deps, shouldRequestForPermission).run(this)
      }
    }

    class GetLastGeoLocationFlow(private val deps: Deps, private val shouldRequestForPermission: Boolean) {

      suspend fun run(collector: FlowCollector<ChooseLocationMessage>) {
        // Check for location permission - if not granted, stop after the optional Reset
        if (deps.permissionManager.getStatus(AppPermission.LOCATION) != PermissionState.GRANTED) {
          // With the flag false, a missing permission ends the flow without any message.
          if (shouldRequestForPermission) {
            collector.emit(ChooseLocationMessage.Reset)
          }
          // Returning here completes the flow, so no loading state is ever shown without
          // permission.
          return
        } else {
          // Set nearByGeoLocation to Lce Loading
          collector.emit(ChooseLocationMessage.NearbyGeoLocationChanged(Lce(error = null, content = null, isLoading = true)))
          // Attempt to get user's last location
          (try { Result.Success(deps.geoLocationProvider.latLonStream().awaitFirst()) } catch (error: Throwable) { Result.Failure(error) })
              .let {
                // Depending on the Result<LatLon>
                when (it) {
                  is Result.Success -> {
                    // awaitFirst gives the first value of latLonStream, and that value becomes the
                    // content, which ends the loading state.
                    collector.emit(ChooseLocationMessage.NearbyGeoLocationChanged(Lce(error = null, content = it.value, isLoading = false)))
                  }
                  is Result.Failure -> {
                    // Any Throwable from the stream lands here, including the error awaitFirst
                    // throws when the stream completes without a value, so the loading state still
                    // ends.
                    collector.emit(ChooseLocationMessage.NearbyGeoLocationChanged(Lce(error = it.error, content = null, isLoading = false)))
                  }
                }
              }
        }
      }
    }
  }

  override fun getHandler(): suspend CoroutineScope.(Deps) -> Flow<ChooseLocationMessage>? {
    return effects.getHandler()
  }
}
