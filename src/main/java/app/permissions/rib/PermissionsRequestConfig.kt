package app.permissions.rib

import app.transition.Configuration
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestRouter

/**
 * Defaults to the PermissionsRequestView2 view factory and no preset router configuration.
 */
class PermissionsRequestConfig(
    val viewFactory: PermissionsRequestView.ViewBuilder = PermissionsRequestView2.ViewFactoryProvider(),
    val configuration: Configuration<PermissionsRequestRouter.Configuration>? = null
)
