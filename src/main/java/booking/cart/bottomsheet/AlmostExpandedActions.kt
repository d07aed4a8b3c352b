package booking.cart.bottomsheet

import com.privovik.SquireDapper.R
import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.scroll.ViewUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class AlmostExpandedActions(
    private val owner: BookingCartSheetController
) {

    /**
     * Switches the sheet's transition and scroll handling whenever motion effects are turned on or off
     */
    suspend fun setup() {
        // changes() means only transitions of the flag trigger work; the collect in the enabled
        // branch suspends until the flag next changes.
        owner.motionEffectsEnabledFlow().distinctUntilChanged().collectLatest { isEnabled ->
            if (!isEnabled) {
                // Detach the transition listener and turn off the swipe-to-delete transition
                owner.motionLayoutScrollable.removeTransitionListener(owner.`transitionListener$delegate`.value as MotionLayout.TransitionListener)
                // Swipe-to-delete is switched on only in the enabled branch, so disabled motion
                // leaves deletion by swipe off.
                owner.motionLayoutScrollable.enableTransition(R.id.swipe_to_delete_cart, false)

                owner.behavior.isDraggable = false
                // Let the scroll view scroll freely
                owner.nestedScrollView.setScrollEnabled(true)
                // Keep the sheet fully presented
                if (!ViewUtils.hasTransitionState(owner.motionLayoutScrollable, R.id.short_to_full_presentation)) {
                    // Setting the transition before progress 1f leaves the sheet at the end of the
                    // short-to-full transition, i.e. fully shown.
                    owner.motionLayoutScrollable.setTransition(R.id.short_to_full_presentation)
                    owner.motionLayoutScrollable.setProgress(1f)

                    // Turn on click events
                    owner.onUserClickEventsEnable(true)
                    // Turn on scrolling events
                    owner.scrollEnabled.value = true
                }
            } else {
                owner.motionLayoutScrollable.enableTransition(R.id.swipe_to_delete_cart, true)
                // Listener is added back here because the disabled branch removes it; both
                // branches use the same stored listener value.
                owner.motionLayoutScrollable.addTransitionListener(owner.`transitionListener$delegate`.value as MotionLayout.TransitionListener)
                // Follow `scrollEnabled` for the sheet behaviour and the scroll view
                owner.scrollEnabled
                    .collect {
                        // Behavior and scroll view always get the same flag, so they never
                        // disagree about scrolling.
                        owner.behavior.isDraggable = it
                        // Controlling ScrollView scrolling
                        owner.nestedScrollView.setScrollEnabled(it)
                    }
            }
        }
    }
}
