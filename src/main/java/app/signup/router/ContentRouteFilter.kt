package app.signup.router

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter
import com.badoo.ribs.routing.transition.TransitionElement as e_2

/**
 * Matches only entries whose configuration is a Content route.
 */
object ContentRouteFilter : (e_2<*>) -> Boolean {
    override fun invoke(entry: e_2<*>): Boolean {
        return entry.a is SignupRouter.Configuration.Content
    }
}
