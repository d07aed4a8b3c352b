package signinflow

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter
import com.badoo.ribs.core.routing.transition.effect.Gravity
import app.insets.animation.ConfigEntry
import signinview.SignInFlowViewFactory
import signinviewimpl.SignInFlowViewFactoryImpl
import app.transition.Configuration
import app.transition.SlideTransition

/**
 * Supplies the view factory and the transition setup for the sign-in flow routes; both defaults
 * can be replaced by callers.
 */
class SignInFlowRoutes(
  val viewFactory: SignInFlowViewFactory = SignInFlowViewFactoryImpl(),
  val configurations: Configuration<SignInFlowRouter.Configuration>? = Configuration.Sequence(
      listOf(
          SlideTransition(
              placement = Gravity.LEFT,
              contentFilter = ContentFilter
          ),
          SlideTransition(
              placement = Gravity.TOP,
              contentFilter = OverlayFilter
          )
      )
  )
) {
  /**
   * Picks out only content configurations, so the left slide never moves overlays.
   */
  private object ContentFilter : (ConfigEntry) -> Boolean{
    override fun invoke(entry: ConfigEntry): Boolean {
      return entry.configuration is SignInFlowRouter.Configuration.Content
    }
  }

  /**
   * Picks out only overlay configurations, so the top slide never moves content.
   */
  private object OverlayFilter : (ConfigEntry) -> Boolean{
    override fun invoke(entry: ConfigEntry): Boolean {
      return entry.configuration is SignInFlowRouter.Configuration.Overlay
    }
  }
}
