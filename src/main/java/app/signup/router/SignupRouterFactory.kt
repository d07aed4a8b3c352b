package app.signup.router

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter

/**
 * Content configurations go to the left slot and overlay configurations to the top slot, each
 * picked by its filter.
 */
class SignupRouterFactory(
    val viewFactory: SignupViewFactory = ViewGroupContainer.DefaultViewFactory(),
    val configuration: s9.e_2<SignupRouter.Configuration> = s9.e_2.a_2(listOf(
        s9.d_2(r9.d_2.LEFT, filter = ContentRouteFilter),
        s9.d_2(r9.d_2.TOP, filter = OverlayRouteFilter)
    ))
)
