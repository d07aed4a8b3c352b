/*
 * Predicate that accepts a transition entry only when its target is a signup Content
 * configuration. It picks the left slide.
 */
package app.signup.router

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter
import app.insets.animation.ConfigEntry as TransitionElement

object ContentRouteFilter : (TransitionElement<*>) -> Boolean {
    override fun invoke(entry: TransitionElement<*>): Boolean {
        return entry.target is SignupRouter.Configuration.Content
    }
}
