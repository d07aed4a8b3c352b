/*
 * Applies each animated integer from a ValueAnimator to one of three targets, chosen by kind: a
 * loading item's progress, a service widget's title height, or a card's background fill colour.
 */
package app.alerts

import android.content.res.ColorStateList
import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import ui.bindings.ItemLoadingBinding
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import com.privovik.squireui.widgets.CardBorderLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class AnimationUpdateListener(
    private val target: Any,
    // Selects how the animated value is applied to the target
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Each branch casts target without a check, so a kind paired with the wrong target type
        // throws ClassCastException on the first frame; any kind other than 0 or 1 falls to the
        // card branch.
        when (kind) {
            0 -> {
                ((target as AdapterDelegateViewBindingViewHolder<*, *>).binding as ItemLoadingBinding).progressIndicator.progress =
                    animation.animatedValue as Int
            }
            1 -> {
                with(target as ServiceWidget) {
                    titleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        height = animation.animatedValue as Int
                    }
                }
            }

            else -> {
                (target as CardBorderLayout).bgShapeDrawable.setFillColor(
                    ColorStateList.valueOf(animation.animatedValue as Int)
                )
            }
        }
    }
}
