/*
 * Hides the base splash screen's lines and puts a small animated loading bar at the front of the
 * bottom container. The bar fades in or out as render receives each new state. It is created
 * lazily through lifecycleVar, starting transparent with loading already on. LoadingStopper is
 * handed to lifecycleVar as a callback that turns loading off on the indicator it receives.
 */
package splash

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.ui.delegates.LifecycleVarsKt.lifecycleVar
import app.ui.scroll.DimensionUtils
import com.privovik.SquireDapper.R
import com.privovik.splash.Splash
import com.privovik.squireui.indicators.ProcessingIndicator
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

internal class SplashFragment : app.splash.SplashFragment() {
    private val progressIndicator: ProcessingIndicator? by lifecycleVar(this, true, LoadingStopper) {
        ProcessingIndicator(requireContext()).apply {
            // Converts 80 by 6 dp to pixels for the current screen density, so the bar is a thin
            // strip centred horizontally.
            layoutParams = LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(80, resources),
                DimensionUtils.dpToPx(6, resources),
            ).apply { gravity = Gravity.CENTER_HORIZONTAL }
            indicatorDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.slower_loading_animation)
            setImageDrawable(indicatorDrawable)
            loading = true
            // Starts invisible, so it shows up only after fadeProgressIndicator(true).
            alpha = 0f
        }
    }

    fun fadeProgressIndicator(show: Boolean) {
        progressIndicator?.apply {
            // Fades over 200 ms; nothing happens when the indicator is null.
            animate()?.alpha(if (show) 1f else 0f)?.setDuration(200L)?.start()
        }
    }

    private object LoadingStopper : (ProcessingIndicator) -> Unit {
        override fun invoke(indicator: ProcessingIndicator) {
            indicator.loading = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            splashLines.visibility = View.GONE
            // Index 0 puts the bar before any children the container already has.
            bottomContainer.addView(progressIndicator, 0)
        }
    }

    override fun render(data: Splash.State) {
        super.render(data)
        // Content leaves the bar's current alpha as it is.
        when (data) {
            is Splash.State.Splash -> fadeProgressIndicator(show = true)
            is Splash.State.Content -> Unit
            is Splash.State.Error -> fadeProgressIndicator(show = false)
            is Splash.State.ForceUpdate -> fadeProgressIndicator(show = false)
            is Splash.State.SoftUpdate -> fadeProgressIndicator(show = false)
        }
    }

    companion object
}
