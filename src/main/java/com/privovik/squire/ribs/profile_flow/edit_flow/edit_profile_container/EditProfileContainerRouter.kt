package com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container

import android.os.Parcelable
import builder.RibBuildParams
import builder.RibBuilder
import com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container.EditProfileContainerRouter.Configuration
import app.editprofile.EditProfileContainerBuilder
import kotlinx.parcelize.Parcelize
import router.RibRouter
import routing.AttachRouteAction
import routing.NoRouteAction
import routing.RouteAction
import source.RouteSource

/**
 * Both steps are permanent routes, so they stay attached the whole time; the Default content route
 * attaches nothing.
 */
class EditProfileContainerRouter constructor(
    buildParams: RibBuildParams<EditProfileContainerBuilder.Dependencies>,
    private val firstStepBuilder: RibBuilder<*, *>,
    private val secondStepBuilder: RibBuilder<*, *>,
    routeSource: RouteSource<Configuration>? = null,
) : RibRouter<EditProfileContainerRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    listOf(
        Configuration.Permanent.FirstStep,
        Configuration.Permanent.SecondStep,
    ),
    routeSource,
) {

    /**
     * The when is exhaustive over the sealed configurations, so adding a configuration forces a
     * branch here.
     */
    override fun resolve(configuration: Configuration): RouteAction {
        return when (configuration) {
            is Configuration.Content.Default -> {
                // Default is only a placeholder for the content slot, so nothing is built for it.
                NoRouteAction()
            }

            is Configuration.Permanent.FirstStep -> {
                // it carries the build params for the child; the builder is chosen by whoever
                // creates the router.
                AttachRouteAction.attach { firstStepBuilder.build(it) }
            }

            is Configuration.Permanent.SecondStep -> {
                AttachRouteAction.attach { secondStepBuilder.build(it) }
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
