/*
 * Routes the profile screen to its child screens. Each child is named by a Parcelable
 * configuration object. navigateTo pushes content entries onto the back stack, and showOverlay
 * pushes overlay entries. resolveConfiguration maps each entry to the builder whose child it
 * attaches. finish and pop both remove the top entry.
 */
package com.privovik.squire.ribs.profile_flow.profile

import android.os.Parcelable

import app.choosepicture.ChoosePictureBuilder
import app.editprofile.EditProfileContainerBuilder
import booking.barber.ui.EditNotificationsBuilder
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder
import kotlinx.parcelize.Parcelize

/**
 * The phone, email and password screens share the EditProfileContainerBuilder type, so each
 * configuration must stay tied to its own builder instance in resolveConfiguration.
 */
class ProfileRouter(
        buildParams: com.badoo.ribs.core.builder.BuildParams<*>,
        @JvmField val choosePictureBuilder: ChoosePictureBuilder,
        @JvmField val permissionsRequestBuilder: PermissionsRequestBuilder,
        @JvmField val editPhoneBuilder: EditProfileContainerBuilder,
        @JvmField val editEmailBuilder: EditProfileContainerBuilder,
        @JvmField val editNotificationsBuilder: EditNotificationsBuilder,
        @JvmField val editPasswordBuilder: EditProfileContainerBuilder,
        routingSource: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<Configuration>? = null)
        : com.badoo.ribs.core.Router<ProfileRouter.Configuration>(buildParams, Configuration.Content.Default, emptyList(), routingSource) {

    /**
     * Configurations are Parcelable objects, so the router's back stack can be saved and restored;
     * the first entry is Content.Default.
     */
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()

            @Parcelize
            object Permissions : Content()

            @Parcelize
            object EditPhone : Content()

            @Parcelize
            object EditEmail : Content()

            @Parcelize
            object EditNotifications : Content()
        }

        /**
         * Overlay entries are meant for showOverlay, which uses pushOverlay, so they appear above
         * the current content instead of replacing it.
         */
        sealed class Overlay : Configuration() {

            @Parcelize
            object ChoosePhoto : Overlay()

            @Parcelize
            object EditPassword : Overlay()
        }
    }

    /**
     * Example: navigateTo(EditEmail) pushes that entry, and this mapping then attaches the child
     * built by editEmailBuilder.
     */
    override fun resolveConfiguration(configuration: Configuration): com.badoo.ribs.core.routing.action.RoutingAction = when (configuration) {
        // The default configuration attaches nothing
        is Configuration.Content.Default -> com.badoo.ribs.core.routing.action.RoutingAction.noop()
        is Configuration.Overlay.ChoosePhoto -> com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach { choosePictureBuilder.build(it) }
        is Configuration.Content.EditPhone -> com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach { editPhoneBuilder.build(it) }
        is Configuration.Content.EditEmail -> com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach { editEmailBuilder.build(it) }
        is Configuration.Content.EditNotifications -> com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach { editNotificationsBuilder.build(it) }
        is Configuration.Content.Permissions -> com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach { permissionsRequestBuilder.build(it) }
        is Configuration.Overlay.EditPassword -> com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach { editPasswordBuilder.build(it) }
    }

    /**
     * Both finish and pop only pop the back stack; their Boolean comes straight from popBackStack.
     */
    fun finish(): Boolean = popBackStack()

    fun pop(): Boolean = popBackStack()

    fun navigateTo(configuration: Configuration) = push(configuration)

    fun showOverlay(configuration: Configuration) = pushOverlay(configuration)
}
