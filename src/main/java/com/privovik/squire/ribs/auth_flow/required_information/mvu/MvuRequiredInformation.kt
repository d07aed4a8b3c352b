/*
 * Defines a stateless MVU spec for the required-information screen: State and Msg carry no data,
 * the initial spec is an empty State with no effects, and Deps bundles the feature and the
 * listener that the view model reports results to.
 */
package com.privovik.squire.ribs.auth_flow.required_information.mvu

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature
import javax.inject.Inject
import app.effects.Update
import requiredinformation.RequiredInformationOutput
import com.privovik.mvu.v2.withEffects

object MvuRequiredInformation {

  class State

  sealed class Msg

  class Deps @Inject constructor(
      ribBuildParams: RequiredInformationBuildParams,
      val ribFeature: RequiredInformationFeature,
      val parentListener: ParentListener
  )

  val spec: Update<State, Msg, Deps> = State() withEffects emptySet()

  // No message changes the state and no effects are produced
  fun update(msg: Msg, state: State): Update<State, Msg, Deps> = state withEffects emptySet()

  interface ParentListener {
    /**
     * Called once for each converted output from the feature.
     */
    fun onOutput(output: RequiredInformationOutput)
  }
}
