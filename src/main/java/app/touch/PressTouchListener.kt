package app.touch

import android.view.MotionEvent
import android.view.View

/**
 * Shrinks the touched view while it is pressed and lets the touch go on to its click listener.
 */
class PressTouchListener @JvmOverloads constructor(
    private val pressedScale: Float = 0.95f,
) : View.OnTouchListener {

    constructor(pressedScale: Float, mask: Int, marker: Any?) : this(if (mask and 1 != 0) 0.95f else pressedScale)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(pressedScale).scaleY(pressedScale).setDuration(100L).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
        }
        return false
    }
}
