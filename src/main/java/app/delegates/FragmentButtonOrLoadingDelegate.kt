/*
 * Each state change cancels the running fade and launches two child coroutines in the view
 * lifecycle scope, one for the button and one for the loading view. The two fades therefore run
 * together and stop when the view is destroyed.
 */
package app.delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.scroll.awaitAnimation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Shows either a screen's top button or its loading indicator in the same place, fading between
 * them when [state] changes.
 */
class FragmentButtonOrLoadingDelegate(
    private val fragment: Fragment,
    private val loadingViewFn: () -> View,
    private val buttonViewFn: () -> View,
) : ReadOnlyProperty<Fragment, FragmentButtonOrLoadingDelegate> {

    /**
     * Fade started by the last state change; cancelling it cancels both children.
     */
    private var animationJob: Job? = null

    /**
     * INVISIBILITY, or any value other than BUTTON and LOADING, fades both views out.
     */
    var state: Int = BUTTON
        set(value) {
            field = value
            animationJob?.cancel()
            // Setting state needs the fragment's view to exist, because viewLifecycleOwner is read
            // here.
            animationJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                launch { animateVisibilityChange(this@FragmentButtonOrLoadingDelegate, buttonViewFn(), value == BUTTON) }
                launch { animateVisibilityChange(this@FragmentButtonOrLoadingDelegate, loadingViewFn(), value == LOADING) }
            }
        }

    /**
     * As a property delegate it returns itself, so the property gives access to state.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentButtonOrLoadingDelegate = this

    companion object {
        const val LOADING = 1
        const val INVISIBILITY = 2
        const val BUTTON = 3

        @JvmStatic
        suspend fun animateVisibilityChange(delegate: FragmentButtonOrLoadingDelegate, view: View?, visible: Boolean) {
            val target = view ?: return
            if (target.visibility == View.VISIBLE && target.alpha == (if (visible) 1f else 0f)) return
            target.visibility = View.VISIBLE
            awaitAnimation(target.animate().alpha(if (visible) 1f else 0f).setDuration(300L))
            target.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
