/*
 * Connects the required-information feature store to the MVU view model. It passes the empty MVU
 * spec and update to FeatureViewModel and exposes deps.ribFeature as the store. On construction it
 * subscribes to the feature's news. Each Continue becomes UpdatedInformation carrying the same
 * first name, last name, phone and email, each Exit becomes Skip, and the result goes to
 * deps.parentListener.
 */
package com.privovik.squire.ribs.auth_flow.required_information.mvu

import app.belnevan.FeatureViewModel
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature.Effect
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature.State as LocalState
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature.Output
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature.Wish
import com.privovik.squire.ribs.auth_flow.required_information.mvu.MvuRequiredInformation.Deps
import com.privovik.squire.ribs.auth_flow.required_information.mvu.MvuRequiredInformation.Msg
import com.privovik.squire.ribs.auth_flow.required_information.mvu.MvuRequiredInformation.State
import javax.inject.Inject
import requiredinformation.RequiredInformationOutput
import com.badoo.mvicore.feature.BaseFeature

class RequiredInformationViewModel @Inject constructor(
    private val deps: MvuRequiredInformation.Deps,
) :
        FeatureViewModel<State, Msg, Deps, Wish, Wish, Effect, LocalState, Output>(
                MvuRequiredInformation.spec,
                MvuRequiredInformation::update,
                deps,
        ) {
        
    /**
     * Returns the injected feature instance on every call instead of building a store, so state
     * lives in the object held by Deps.
     */
    override fun getStore(): BaseFeature<Wish, Wish, Effect, LocalState, Output>
        {
            return deps.ribFeature
        }

    init {
        // Subscribing in init means news is observed from construction onward; because the when is
        // used as an expression with no else branch, a new Output subtype will not compile until
        // it is mapped here.
        observeNews { output ->
            val result = when (output) {
                is Output.Continue -> RequiredInformationOutput.UpdatedInformation(
                        firstName = output.firstName,
                        lastName = output.lastName,
                        phone = output.phone,
                        email = output.email
                )
                is Output.Exit -> RequiredInformationOutput.Skip
            }
            deps.parentListener.onOutput(result)
        }
    }
}
