/*
 * Holds the view factory for the required-information RIB, defaulting to
 * RequiredInformationView2.VoidResultMapper, and an optional transition handler for its router
 * configurations.
 */
package requiredinformation

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationRouter

class RequiredInformationConfig(
    @JvmField
    val viewFactory: RequiredInformationView.RequiredInformationViewFactory = RequiredInformationView2.VoidResultMapper(),
    @JvmField
    val configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<RequiredInformationRouter.Configuration>? = null
)
