/*
 * Bundles a view factory and a transition handler for signup routing, and both have defaults. The
 * default handler slides Content configurations from the left and Overlay configurations from the
 * top, choosing each by its route filter.
 */
package app.signup.router

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter

class SignupRouterFactory(
    val viewFactory: SignupViewFactory = ViewGroupContainer.DefaultViewFactory(),
    val configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<SignupRouter.Configuration> = com.badoo.ribs.core.routing.transition.handler.TransitionHandler.Multiple(listOf(
        app.transition.SlideTransition(com.badoo.ribs.core.routing.transition.effect.Gravity.LEFT, condition = ContentRouteFilter),
        app.transition.SlideTransition(com.badoo.ribs.core.routing.transition.effect.Gravity.TOP, condition = OverlayRouteFilter)
    ))
)
