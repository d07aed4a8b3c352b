/*
 * Router whose only configuration, Content.Default, is both the initial one and a no-op, so it
 * never attaches children. It starts with no permanent configurations and passes the optional
 * transition handler on to the base router.
 */
package com.privovik.squire.ribs.booking_flow.marketing_consent

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.Router as Navigator
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler as TransitionConfiguration

class MarketingConsentRouter(
    buildParams: BuildParams<MarketingConsentArgs>,
    wrapper: TransitionConfiguration<Configuration>? = null
) : Navigator<MarketingConsentRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    wrapper
) {
    override fun resolveConfiguration(parcelable: Configuration): RoutingAction {
        // The cast always succeeds, because the parameter is already typed as Configuration.
        val configuration = parcelable as Configuration

        // Every configuration, Default included, resolves to no routing.
        return RoutingAction.noop()
    }

    /**
     * Sealed, so new routable states have to be added as nested subclasses here.
     */
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()


        }

    }

}
