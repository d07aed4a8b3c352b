/*
 * Drives routing for the add-promo-code node: the RIBs router starts on Content.Default with no
 * permanent parts and an optional transition handler, and resolving Default returns a no-op
 * action, so no child is ever attached.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code

import android.os.Parcelable
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AddPromoCodeRouter.Configuration
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.action.RoutingAction
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class AddPromoCodeRouter internal constructor(
  buildParams: BuildParams<AppointmentForValidation>,
  transitionHandler: TransitionHandler<Configuration>? = null
) : Router<Configuration>(
  buildParams,
  Configuration.Content.Default,
  emptyList(),
  transitionHandler
) {

  sealed class Configuration : Parcelable {

    sealed class Content : Configuration() {
      @Parcelize
      object Default : Content()
    }
  }

  override fun resolveConfiguration(
    configuration: Configuration
  ): RoutingAction {
    // Both when expressions are exhaustive over sealed classes, so any new Configuration subtype
    // needs a branch here before this compiles.
    return when (configuration) {
      is Configuration.Content -> when (configuration) {
        Configuration.Content.Default -> RoutingAction.noop()
      }
    }
  }
}
