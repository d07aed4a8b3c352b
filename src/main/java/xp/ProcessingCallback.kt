package xp

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.privovik.squireui.indicators.ProcessingIndicator

/**
 * Restarts the indicator's animation each time it ends, for as long as the indicator is shown.
 */
class ProcessingCallback(private val indicator: ProcessingIndicator) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable?) {
        indicator.post { (drawable as? Animatable)?.start() }
    }
}
