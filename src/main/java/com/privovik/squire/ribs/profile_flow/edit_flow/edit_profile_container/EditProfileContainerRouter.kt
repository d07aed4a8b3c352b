/*
 * Routes an edit-profile container that keeps two child steps attached at the same time. Both
 * Permanent configurations go into the router's permanent list, so each step's builder runs to
 * attach it. The single content configuration, Default, attaches nothing. Every configuration is a
 * parcelable object so the routing state can be saved and restored.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.builder.Builder
import com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container.EditProfileContainerRouter.Configuration
import app.editprofile.EditProfileContainerBuilder
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class EditProfileContainerRouter constructor(
    buildParams: BuildParams<*>,
    @JvmField val firstStepBuilder: Builder<*, *>,
    @JvmField val secondStepBuilder: Builder<*, *>,
    routeSource: TransitionHandler<Configuration>? = null,
) : Router<EditProfileContainerRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    listOf(
        Configuration.Permanent.FirstStep,
        Configuration.Permanent.SecondStep,
    ),
    routeSource,
) {

    /**
     * The when is exhaustive over the sealed hierarchy, so adding a configuration does not compile
     * until it is handled here.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        return when (configuration) {
            is Configuration.Content.Default -> {
                // Default is the initial content and only needs to exist, so it attaches nothing.
                RoutingAction.noop()
            }

            is Configuration.Permanent.FirstStep -> {
                // The child is built only when the action runs, using the parameters the lambda
                // receives.
                AttachRibRoutingAction.attach { firstStepBuilder.build(it) }
            }

            is Configuration.Permanent.SecondStep -> {
                AttachRibRoutingAction.attach { secondStepBuilder.build(it) }
            }
        }
    }

    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()
        }

        sealed class Permanent : Configuration() {

            @Parcelize
            object FirstStep : Permanent()

            @Parcelize
            object SecondStep : Permanent()
        }
    }
}
