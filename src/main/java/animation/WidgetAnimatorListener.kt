/*
 * Applies each frame of a ValueAnimator to a view: the update callback reads animatedValue and
 * either writes it into the target's layout height or passes it to the background drawable's
 * setInterpolation. The target must be of the type its mode expects, and the animator's values
 * must be Int in mode 0 and Float otherwise, or the casts fail.
 */
package animation

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import com.privovik.squireui.widgets.CardBorderLayout

// Mode 0 animates a ServiceWidget's height; any other mode animates a CardBorderLayout's background shape.
class WidgetAnimatorListener(
    private val target: ViewGroup,
    private val mode:Int
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode){
            0-> {
                val widget = target as ServiceWidget
                val params = widget.layoutParams as MarginLayoutParams
                // animatedValue must be an Int in this mode; a Float would fail the cast.
                params.height = (animation.animatedValue as Int)
                // Assigning the params back to layoutParams, rather than only changing them, is
                // what requests a new layout so the new height takes effect.
                widget.layoutParams = params
            }
            else-> {
                val layout = target as CardBorderLayout
                // In this mode animatedValue must be a Float.
                layout.bgShapeDrawable.setInterpolation(animation.animatedValue as Float)
            }
        }
    }

}
