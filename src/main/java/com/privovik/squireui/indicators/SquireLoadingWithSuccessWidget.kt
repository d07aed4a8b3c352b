/*
 * Inflates a layout holding a progress bar and a success icon into this frame and wraps both in a
 * ViewSwitchBinding. showLoadingState snaps pair to fully shown and triple to hidden, with scale
 * and alpha at 0. animateVisibility scales and fades a given view in or out over
 * animationDuration. It suspends on await before setting the view's final visibility.
 */
package com.privovik.squireui.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.privovik.SquireDapper.R
import androidx.viewbinding.ViewBindings
import app.ui.scroll.await
import ui.bindings2.ViewSwitchBinding

class SquireLoadingWithSuccessWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val views: ViewSwitchBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.component_loading_with_success, this)

        // Tracks which lookup failed. progressBar is checked first, and the id switches to
        // successIcon only once the bar is found, so the exception names the first missing view.
        var missingId = R.id.progressBar
        val progressBar = ViewBindings.findChildViewById<View>(this, R.id.progressBar) as ProgressBar?
        var successIcon: ImageView? = null
        if (progressBar != null) {
            missingId = R.id.successIcon
            successIcon = ViewBindings.findChildViewById<View>(this, R.id.successIcon) as ImageView?
        }
        if (progressBar == null || successIcon == null) {
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The last argument selects the binding variant for this layout
        views = ViewSwitchBinding(this, progressBar, successIcon, 1)
    }

    fun showLoadingState() {
        views.pair.apply {
            visibility = View.VISIBLE
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
        views.triple.apply {
            visibility = View.GONE
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
        }
    }

    /**
     * Milliseconds, read by animateVisibility through the host instance because the companion
     * holds no instance state.
     */
    private val animationDuration: Long = 300

    companion object {
        @JvmStatic
        suspend fun animateVisibility(host: SquireLoadingWithSuccessWidget, view: View, show: Boolean) {
            // Made visible first so that a hidden view can be seen while it grows; on hide it
            // stays visible until the fade ends.
            view.visibility = View.VISIBLE
            view
                .animate()
                .scaleX(if (show) 1f else 0f)
                .scaleY(if (show) 1f else 0f)
                .alpha(if (show) 1f else 0f)
                .setDuration(host.animationDuration)
                .apply { start() }
                .await()

            // Once await returns, a hidden view becomes GONE so it no longer takes layout space.
            view.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
