/*
 * Each animation frame reads the animator's Int value and pushes it onto the target view, either
 * as an icon colour filter or as equal margins on all four sides of a border view. The target is
 * kept as Any and cast on every frame, so the mode must match the view type passed in.
 */
package animation

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import com.privovik.squireui.widgets.CardBorderLayout

// Mode 0 tints a ServiceWidget's icon; any other mode animates a CardBorderLayout's border margins.
class AnimationUpdateListener(
    target: ViewGroup,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    val target: Any = target

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // SRC_IN keeps the icon's shape and replaces its colour with the animated value.
            COLOR_MODE -> (target as ServiceWidget).infoIcon.setColorFilter(animation.animatedValue as Int, PorterDuff.Mode.SRC_IN)
            else -> {
                (target as CardBorderLayout).let {
                    val value = animation.animatedValue as Int
                    val param = it.borderView.layoutParams as ConstraintLayout.LayoutParams
                    param.setMargins(value, value, value, value)
                    // Assigning the params back makes the view lay itself out again, so the new
                    // margins take effect.
                    it.borderView.layoutParams = param
                }
            }
        }
    }

    companion object {
        private const val COLOR_MODE = 0
    }
}
