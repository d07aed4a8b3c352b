/*
 * Holds the view factory for the permission request screen, by default PermissionsRequestView2's
 * factory, and an optional transition handler that is null by default.
 */
package app.permissions.rib

import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestRouter

class PermissionsRequestConfig(
    val viewFactory: PermissionsRequestView.ViewBuilder = PermissionsRequestView2.ViewFactory(),
    val configuration: TransitionHandler<PermissionsRequestRouter.Configuration>? = null
)
