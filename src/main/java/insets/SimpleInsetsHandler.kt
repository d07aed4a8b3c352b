/*
 * Pads, re-margins or shifts a view by the system bar insets each time window insets reach it.
 * Construction registers the handler as the view's insets listener and asks for insets once the
 * view is attached. Each dispatch applies the spacing config to the top edge and the alignment
 * config to the bottom edge, then hands the insets to the callback.
 */
package insets

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.insets.Alignment
import app.ui.insets.EdgeToEdge
import app.ui.insets.InsetsConfig
import app.ui.insets.Spacing

/*
 * Insets handler that applies the persistent insets to the view by the configured positions.
 */
open class SimpleInsetsHandler(
    @JvmField val view: View,
    @JvmField val insetsConfig: InsetsConfig,
    private val onInsetsUpdated: (WindowInsetsCompat) -> Unit
) : OnApplyWindowInsetsListener {

    val persistentInsetTypes: Int = WindowInsetsCompat.Type.systemBars()
    val deferredInsetTypes: Int = WindowInsetsCompat.Type.ime()

    @JvmField
    val typeMask: Int = deferredInsetTypes

    /**
     * Captured once before any inset is added, so CONTENT adds each inset to this base: top
     * padding 8 with inset 24 gives 32 on every dispatch, never 56.
     */
    val paddingRect = Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
    /**
     * Falls back to an empty rect, but GAP_PADDING still needs MarginLayoutParams on the view
     * because it casts them directly.
     */
    val marginRect = (view.layoutParams as? MarginLayoutParams)
        ?.let { Rect(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
        ?: Rect()

    init {
        ViewCompat.setOnApplyWindowInsetsListener(view, this)
        EdgeToEdge.requestInsetsWhenAttached(view)
    }

    /**
     * Returns the insets unconsumed, so child views still receive them.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        insetsConfig.spacing?.let { applyTopInsets(windowInsets, it) }
        insetsConfig.alignment?.let { applyBottomInsets(windowInsets, it) }
        onInsetsUpdated(windowInsets)
        return windowInsets
    }

    /**
     * Replays the current root insets; does nothing while the view is detached and has no root
     * insets.
     */
    fun dispatchApplyInsets() {
        ViewCompat.getRootWindowInsets(view)?.let { onApplyWindowInsets(view, it) }
    }

    /**
     * PAGE shifts the view down by the inset, CONTENT adds it to the first top padding,
     * GAP_PADDING adds it to the first top margin, NONE leaves the view as it is.
     */
    private fun applyTopInsets(windowInsets: WindowInsetsCompat, topConfig: Spacing) {
        val insets = windowInsets.getInsets(persistentInsetTypes)
        when (topConfig.position) {
            InsetsConfig.Position.PAGE -> {
                view.translationY = insets.top.toFloat()
            }
            InsetsConfig.Position.CONTENT -> {
                view.setPadding(
                    view.paddingLeft,
                    paddingRect.top + insets.top,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
            InsetsConfig.Position.GAP_PADDING -> {
                val params = view.layoutParams as MarginLayoutParams
                params.topMargin = marginRect.top + insets.top
                view.layoutParams = params
            }
            InsetsConfig.Position.NONE -> {
            }
        }
    }

    /**
     * Mirrors the top edge, but PAGE shifts up: a 48 bar gives translationY -48. With PAGE on both
     * edges this runs second, so its translation wins.
     */
    open fun applyBottomInsets(
        windowInsets: WindowInsetsCompat,
        bottomConfig: Alignment
    ) {
        val insets = windowInsets.getInsets(persistentInsetTypes)
        when (bottomConfig.position) {
            InsetsConfig.Position.PAGE -> {
                view.translationY = -insets.bottom.toFloat()
            }
            InsetsConfig.Position.CONTENT -> {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    paddingRect.bottom + insets.bottom
                )
            }
            InsetsConfig.Position.GAP_PADDING -> {
                val params = view.layoutParams as MarginLayoutParams
                params.bottomMargin = marginRect.bottom + insets.bottom
                view.layoutParams = params
            }
            InsetsConfig.Position.NONE -> {
            }
        }
    }

    open fun applyBottomOffset(
        windowInsets: WindowInsetsCompat,
        bottomConfig: Alignment
    ) {
        applyBottomInsets(windowInsets, bottomConfig)
    }

    open fun applyInsetsChange(
        windowInsets: WindowInsetsCompat,
        bottomConfig: Alignment
    ) {
    }

    /**
     * Only a non-PAGE config resets translation; a PAGE view keeps its inset offset.
     */
    open fun clearTranslation(bottomConfig: Alignment) {
        if (bottomConfig.position != InsetsConfig.Position.PAGE) {
            view.translationY = 0f
        }
    }
}
