/*
 * Bundles the view factory with a transition handler for the flow's router configurations. Content
 * configurations slide in from the left and overlay configurations from the top. Each
 * SlideTransition is picked by its filter object. Both values are constructor defaults that
 * callers may replace, and the handler may be passed as null.
 */
package signinflow

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter
import com.badoo.ribs.core.routing.transition.effect.Gravity
import app.insets.animation.ConfigEntry
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import app.transition.SlideTransition

class SignInFlowRoutes(
  @JvmField
  val viewFactory: SignInFlowView.ViewFactory = SignInFlowViewImpl.ViewFactoryFunction(),
  @JvmField
  val configurations: TransitionHandler<SignInFlowRouter.Configuration>? = TransitionHandler.Multiple(
      listOf(
          SlideTransition(
              gravity = Gravity.LEFT,
              condition = ContentFilter
          ),
          SlideTransition(
              gravity = Gravity.TOP,
              condition = OverlayFilter
          )
      )
  )
) {
  /**
   * Accepts only entries whose target is a Content configuration, and is the condition for the
   * left slide.
   */
  private object ContentFilter : (ConfigEntry<SignInFlowRouter.Configuration>) -> Boolean{
    override fun invoke(entry: ConfigEntry<SignInFlowRouter.Configuration>): Boolean {
      return entry.target is SignInFlowRouter.Configuration.Content
    }
  }

  /**
   * Accepts only entries whose target is an Overlay configuration, and is the condition for the
   * top slide.
   */
  private object OverlayFilter : (ConfigEntry<SignInFlowRouter.Configuration>) -> Boolean{
    override fun invoke(entry: ConfigEntry<SignInFlowRouter.Configuration>): Boolean {
      return entry.target is SignInFlowRouter.Configuration.Overlay
    }
  }
}
