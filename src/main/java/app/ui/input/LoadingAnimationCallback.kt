package app.ui.input

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * Restarts a loading animation each time it ends, until the callbacks are cleared.
 */
class LoadingAnimationCallback(private val view: View) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable?) {
        view.post { (drawable as? Animatable)?.start() }
    }
}
