/*
 * Router for the booking-code screen, built from Barber build params, that starts at the Default
 * content configuration and resolves every configuration to a no-op routing action.
 */
package com.privovik.squire.ribs.booking_flow.booking_code

import android.os.Parcelable
import com.privovik.entities.Barber
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.action.RoutingAction
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class BookingCodeRouter(
  buildParams: BuildParams<Barber>,
  savedState: TransitionHandler<Configuration>? = null
) : Router<BookingCodeRouter.Configuration>(
  buildParams,
  Configuration.Content.Default,
  emptyList(),
  savedState
) {
  // This screen has no child routing.
  override fun resolveConfiguration(configuration: Configuration): RoutingAction = RoutingAction.noop()

  /**
   * Configurations are Parcelable so the router's state can be saved and restored; Default is a
   * parcelized object and the only concrete configuration.
   */
  sealed class Configuration : Parcelable {
    sealed class Content : Configuration() {
      @Parcelize
      object Default : Content()
    }
  }
}
