/*
 * Sets the item widget's height to the animator's current Int value on each frame, so it resizes
 * in step with the animation.
 */
package app.country

import android.animation.ValueAnimator
import com.privovik.squireui.widgets.SelectItemWidget

class ItemExpandListener(private val animator: ValueAnimator, private val widget: SelectItemWidget): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
      val widget2: SelectItemWidget = widget
      // The value is read from the animator given to the constructor, not the callback argument,
      // and must be an Int.
      val value = this.animator.animatedValue as Int
      val layoutParams = widget2.layoutParams
      layoutParams.height = value
      widget2.layoutParams = layoutParams
    }
}
