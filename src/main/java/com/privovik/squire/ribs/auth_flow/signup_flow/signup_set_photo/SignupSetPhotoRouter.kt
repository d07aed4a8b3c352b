/*
 * A RIBs router for the signup photo step. It starts in its single Default configuration with no
 * permanent children, and every configuration resolves to a no-op, so it never attaches a child
 * node.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup_set_photo

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.action.RoutingAction
import kotlinx.android.parcel.Parcelize
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class SignupSetPhotoRouter(
    buildParams: BuildParams<Nothing?>,
    transitions: TransitionHandler<Configuration>? = null
) : Router<SignupSetPhotoRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    transitions
) {

    /**
     * Content.Default is the only configuration in the sealed hierarchy, so it is the only value
     * that can arrive here, and it attaches nothing.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction =
        RoutingAction.noop()

    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()
        }
    }
}
