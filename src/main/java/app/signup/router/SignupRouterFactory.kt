package app.signup.router

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter

/**
 * Content configurations go to the left slot and overlay configurations to the top slot, each
 * picked by its filter.
 */
class SignupRouterFactory(
    val viewFactory: SignupViewFactory = ViewGroupContainer.DefaultViewFactory(),
    val configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<SignupRouter.Configuration> = com.badoo.ribs.core.routing.transition.handler.TransitionHandler.a_2(listOf(
        com.badoo.ribs.core.routing.transition.handler.Slider(com.badoo.ribs.core.routing.transition.effect.Gravity.LEFT, filter = ContentRouteFilter),
        com.badoo.ribs.core.routing.transition.handler.Slider(com.badoo.ribs.core.routing.transition.effect.Gravity.TOP, filter = OverlayRouteFilter)
    ))
)
