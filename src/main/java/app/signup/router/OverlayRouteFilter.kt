/*
 * Predicate that accepts a transition entry only when its target is a signup Overlay
 * configuration. It picks the top slide.
 */
package app.signup.router

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter
import app.insets.animation.ConfigEntry as TransitionElement

object OverlayRouteFilter : (TransitionElement<*>) -> Boolean {
    override fun invoke(entry: TransitionElement<*>) = entry.target is SignupRouter.Configuration.Overlay
}
