/*
 * Builds animations that move and resize a view from an exiting entry onto its matching view in an
 * entering entry. Each TransitionParams is paired with the first exit entry that yields a
 * from-view and the first enter entry that yields a to-view. Params with no match on either side
 * are dropped. Each pair gets a ProgressTracker registered with both entries and window-position
 * and size deltas. It also gets a 0-to-1 ValueAnimator whose start and update listeners receive
 * the same values and a shared ScaleState. All animators are returned as the second part of the
 * set, with the first part null.
 */
package app.transition

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.anim.progress.ProgressTracker
import app.insets.animation.ConfigEntry
import app.insets.animation.AnimatorTransition as TransitionAnimation
import app.insets.animation.TransitionGroup
import app.insets.animation.TransitionPair as TransitionSet
import app.insets.animation.Phase as TransitionType
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import animators.BoundsPair
import animators.BoundsStartListener
import animators.BoundsUpdateListener
import state.TransitionState as ScaleState
import animators.ScaleXHolder
import animators.ScaleYHolder
import animators.TransitionParams
import animators.TranslationXHolder
import animators.TranslationYHolder

open class BoundsTransition<T>(
    val params: List<TransitionParams>,
    val condition:(ConfigEntry<T>) -> Boolean = BoundsDefaultCondition) : TransitionHandler<T> {
    override fun createTransition(elements: List<ConfigEntry<T>>): TransitionSet {
        // The condition is applied before splitting by type, so it limits both exit and enter
        // candidates; the parameter shadows the original list from here on.
        val elements = elements.filter(condition)
        //Splits all entries into two lists. Exit and Enter entries
        val exitEntries = elements
            .filter { it.type == TransitionType.EXIT }
        val enterEntries = elements
            .filter { it.type == TransitionType.ENTER }
        //Find all animations for the given entries with respect to the given parameters.
        val animations = params.mapNotNull { param ->
            var fromConfig: ConfigEntry<out T>? = null
            // firstNotNullOfOrNull stops at the first entry whose target gives a view, and the
            // lambda records that entry as a side effect, so fromConfig is always the entry that
            // produced fromView.
            val fromView: View? = exitEntries.firstNotNullOfOrNull { config ->
                val view = param.fromView(config.target)
                if (view != null) {
                    fromConfig = config
                }
                view
            }
            // fromConfig is only set when a view was found, so a non-null fromConfig guarantees
            // fromView is non-null too, which the later !! relies on.
            if (fromConfig != null) {
                var toConfig: ConfigEntry<out T>? = null
                val toView = enterEntries.firstNotNullOfOrNull { config ->
                    val view = param.toView(config.target)
                    if (view != null) {
                        toConfig = config
                    }
                    view
                }
                // The same holds for toConfig and toView, so both !! pairs below cannot be null
                // here.
                if (toConfig != null) {
                    BoundsPair(
                        fromConfig!!,
                        fromView!!,
                        toConfig!!,
                        toView!!,
                        param
                    )
                } else {
                    // Returning null makes mapNotNull drop this param, so unmatched params produce
                    // no animation.
                    null
                }
            } else {
                null
            }
        }.map { data ->
            val tracker = ProgressTracker()
            // One tracker is added to both the exiting and the entering entry's progress
            // evaluators, tying both sides to this animation's progress.
            data.from.progressEvaluator.addCheck(tracker)
            data.to.progressEvaluator.addCheck(tracker)
            // A measure spec of 0 is UNSPECIFIED with size 0, so measuredWidth and measuredHeight
            // become the size the to-view asks for without parent limits.
            data.toView.measure(0, 0)
            //New Location
            val newLeftTop = IntArray(2)
            // getLocationInWindow fills the array with the view's top-left x and y in window
            // coordinates.
            data.toView.getLocationInWindow(newLeftTop)
            val newLeft = newLeftTop[0]
            val newTop = newLeftTop[1]
            //Old location
            val oldLeftTop = IntArray(2)
            data.fromView.getLocationInWindow(oldLeftTop)
            val oldLeft = oldLeftTop[0]
            val oldTop = oldLeftTop[1]

            //Save initial data for reference
            val initWidth = data.fromView.width
            val initHeight = data.fromView.height
            val layoutParams =
                data.fromView.layoutParams as ViewGroup.MarginLayoutParams
            //scale ratio for x and y
            val scaleXValue: Float =
                (data.toView.measuredWidth * 1.0f / (initWidth))
            val scaleYValue: Float =
                (data.toView.measuredHeight * 1.0f / (initHeight))
            val dWidth = data.toView.measuredWidth - (initWidth)
            val dHeight = data.toView.measuredHeight - (initHeight)
            val dX = newLeft - oldLeft
            val dY = newTop - oldTop
            // This is the shift between the two views' centres. With oldLeft 10, newLeft 50 and
            // widths 100 to 200, dX is 40 and dWidth/2f is 50, so dxF is 90, matching the centre
            // moving from 60 to 150.
            val dxF = dX + dWidth / 2f
            val dyF = dY + dHeight / 2f

            //Animator
            val translationX = TranslationXHolder(data)
            val translationY = TranslationYHolder(data)
            val scaleX = ScaleXHolder(data)
            val scaleY = ScaleYHolder(data)
            // This single ScaleState is shared by both listeners and the returned
            // TransitionAnimation.
            val scaleBounds = ScaleState()
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                // Each animation takes its duration from its own params rather than a shared
                // value.
                duration = data.params.duration
                addListener(
                    BoundsStartListener(
                        data,
                        tracker,
                        scaleBounds,
                        oldLeft,
                        translationX,
                        dxF,
                        layoutParams,
                        oldTop,
                        translationY,
                        dyF,
                        scaleX,
                        scaleXValue,
                        scaleY,
                        scaleYValue
                    )
                )
                addUpdateListener(
                    BoundsUpdateListener(
                        data,
                        tracker,
                        scaleBounds,
                        oldLeft,
                        translationX,
                        dxF,
                        layoutParams,
                        oldTop,
                        translationY,
                        dyF,
                        scaleX,
                        scaleXValue,
                        scaleY,
                        scaleYValue
                    )
                )
            }
            TransitionAnimation(animator, scaleBounds)
        }
        return TransitionSet(null, TransitionGroup(animations))
    }
    // Default condition: every entry takes part in the transition
    private object BoundsDefaultCondition : (ConfigEntry<*>) -> Boolean{
        override fun invoke(p1: ConfigEntry<*>): Boolean = true
    }
}
