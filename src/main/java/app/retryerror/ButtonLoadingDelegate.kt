/*
 * Swaps a button for a loading widget through an integer state machine, where assigning state
 * starts cross-fade coroutines in the fragment's view lifecycle scope. Moving from default to
 * loading fades the button out and the loader in. Moving from loading to complete runs two
 * updaters on the loader in parallel. Returning to default reverses the fade. Each animated
 * transition first cancels the previous animationJob. Views are fetched through their providers at
 * each use rather than held.
 */
package app.retryerror

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.scroll.awaitAnimation
import com.privovik.squireui.indicators.SquireLoadingWithSuccessWidget
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.retryerror.FragmentDelegate as FragmentViewDelegate

class ButtonLoadingDelegate (
    fragment: Fragment,
    rootProvider: () -> View,
    val loadingViewProvider: () -> SquireLoadingWithSuccessWidget,
    val buttonViewProvider: () -> View,
) : FragmentViewDelegate<ButtonLoadingDelegate>(fragment, rootProvider) {
    /**
     * Assigning the current value again is ignored. For example, setting LOADING while in COMPLETE
     * only calls showLoadingState and runs no fade, because the inner when has no COMPLETE branch.
     */
    var state: Int = STATE_DEFAULT
        set(value) {
            if (field == value) {
                return
            }
            when (value) {
                STATE_LOADING -> {
                    loadingViewProvider().showLoadingState()
                    when (field) {
                        STATE_DEFAULT -> {
                            animationJob?.cancel()
                            animationJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                                awaitAll(
                                    async {
                                        fadeView(buttonViewProvider(), false)
                                    },
                                    async {
                                        fadeView(loadingViewProvider(), true)
                                    }
                                )
                            }
                        }
                    }

                }
                // From any state other than LOADING, the setter returns early, so the stored state
                // stays unchanged.
                STATE_COMPLETE -> {
                    // Success can only follow the loading state
                    when (field) {
                        STATE_LOADING -> {
                            loadingViewProvider().showLoadingState()
                            animationJob?.cancel()
                            animationJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                                // The loading view is fetched once here, so both updaters get the
                                // same view, and awaitAll waits for both to finish before the job
                                // ends.
                                val loadingView = loadingViewProvider()
                                awaitAll(
                                    async {
                                        LoadingWidgetUpdater(loadingView)
                                    },
                                    async {
                                        SuccessWidgetUpdater(loadingView)
                                    }
                                )
                            }
                        }
                        else -> return
                    }
                }
                // Runs from both LOADING and COMPLETE and brings the button back even
                // mid-animation, because the old job is cancelled first.
                STATE_DEFAULT -> {
                    animationJob?.cancel()
                    animationJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                        awaitAll(
                            async {
                                fadeView(buttonViewProvider(), true)
                            },
                            async {
                                fadeView(loadingViewProvider(), false)
                            }
                        )
                    }
                }
            }
            // Reached only when a transition is accepted; the early returns above skip storing the
            // new value.
            field = value
        }

    /**
     * Public and replaced on every animated transition; it holds the latest coroutine so that the
     * next transition can cancel it.
     */
    var animationJob: Job? = null

    /**
     * Drops any job left from an earlier view but keeps state as it was, so assigning that same
     * state again for the new view does nothing.
     */
    override fun onViewCreated() {
        animationJob?.cancel()
        animationJob = null
    }

    /**
     * Makes the view visible before animating so that a fade-in from a hidden view can be seen.
     * After the 300 ms alpha animation finishes via awaitAnimation, a faded-out view is set to
     * GONE so it no longer takes up layout space.
     */
    private suspend fun fadeView(view: View, visible: Boolean) {
        with (view) {
            visibility = View.VISIBLE
            val animator = animate()
                .alpha(if (visible) 1f else 0f)
                .setDuration(300)
            animator.start()
            awaitAnimation(animator)
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Plain Int codes; any other value is stored by the setter without running a transition.
         */
        const val STATE_LOADING = 1
        const val STATE_COMPLETE = 2
        const val STATE_DEFAULT = 3
    }
}
