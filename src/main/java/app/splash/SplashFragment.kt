/*
 * Splash fragment shown for a fixed time. It makes the status and navigation bars transparent
 * while its view exists, then restores them from the theme when the view is destroyed.
 */
package app.splash

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.splash2.SplashFragment as BaseSplashFragment
import app.ui.scroll.resolveAttr
import app.ui.scroll.setLightStatusBar
import com.privovik.SquireDapper.R

internal open class SplashFragment : BaseSplashFragment() {

    /**
     * 4000 ms, that is four seconds, handed to the base fragment.
     */
    override val splashDuration = delayMillis

    override fun onDestroyView() {
        val ctx = requireContext()
        // Both bars get the color resolved from the theme's statusBarColor attribute, undoing the
        // transparency set in onViewCreated. super runs last, so the window is already restored
        // before the base teardown.
        val statusBarColor = ctx.resolveAttr(android.R.attr.statusBarColor)
        val activity = requireActivity()
        activity.window.statusBarColor = ContextCompat.getColor(activity, statusBarColor)
        activity.window.navigationBarColor = ContextCompat.getColor(activity, statusBarColor)
        activity.window.setLightStatusBar()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.transparent)
        activity.window.navigationBarColor = ContextCompat.getColor(activity, R.color.transparent)
    }

    companion object {
        private const val delayMillis = 4000L
    }

}
