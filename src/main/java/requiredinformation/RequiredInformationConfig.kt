package requiredinformation

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationRouter

/**
 * Both values are optional; the view factory falls back to the default implementation and the
 * configuration stays null.
 */
class RequiredInformationConfig(
    val viewFactory: RequiredInformationView.RequiredInformationViewFactory = RequiredInformationView2.VoidResultMapper(),
    val configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<RequiredInformationRouter.Configuration>? = null
)
