/*
 * show and hide animate the scrim's alpha and the card's translationY over the same duration, and
 * hidden records which of them ran last. show posts the card's part so the card's height is known
 * before the card is moved down by that height and slid back to 0.
 */
package app.ui.scroll

import android.view.View

/**
 * Slides an overlay card up from the bottom over a fading scrim, and back down. A tap on the scrim
 * hides the card, as [onHide] does; once it is hidden, [closeAction] runs.
 */
class ViewController @JvmOverloads constructor(
    private val overlay: View,
    private val overlayScrimView: View,
    private val duration: Long? = null,
    private val closeAction: () -> Unit,
) : ScrollStateCallbacks {

    /**
     * When bit 4 of mask is set, duration becomes null and falls back to the platform short
     * animation time; other bits are ignored.
     */
    constructor(overlay: View, overlayScrimView: View, duration: Long?, closeAction: () -> Unit, mask: Int, marker: Any?) :
        this(overlay, overlayScrimView, if (mask and 4 != 0) null else duration, closeAction)

    init {
        overlayScrimView.setOnClickListener { hide() }
    }

    /**
     * Evaluated on each animation; a null duration reads config_shortAnimTime from the overlay's
     * resources.
     */
    private val animationDuration: Long
        get() = duration ?: overlay.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    @JvmField
    var hidden = false

    override fun onShow() = show()

    override fun onHide() = hide()

    fun show() {
        hidden = false
        overlayScrimView.alpha = 0f
        overlayScrimView.visibility = View.VISIBLE
        overlayScrimView.animate().alpha(1f).setDuration(animationDuration).start()
        overlay.post {
            overlay.translationY = overlay.height.toFloat()
            overlay.visibility = View.VISIBLE
            overlay.animate().translationY(0f).setDuration(animationDuration).start()
        }
    }

    /**
     * Only the card's end action calls closeAction; neither view's visibility is changed.
     */
    fun hide() = animateOut { closeAction() }

    /**
     * Runs closeAction at once, with no animation and without setting hidden.
     */
    fun close() = closeAction()

    private fun animateOut(endAction: () -> Unit) {
        hidden = true
        overlayScrimView.animate().alpha(0f).setDuration(animationDuration).start()
        overlay.animate()
            .translationY(overlay.height.toFloat())
            .setDuration(animationDuration)
            .withEndAction { endAction() }
            .start()
    }
}
