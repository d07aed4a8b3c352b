package insets

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.WindowInsetsCompat
import app.ui.insets.Alignment
import app.ui.insets.InsetsConfig
import kotlin.math.max

/*
 * Insets handler that will pad deferred insets if they are visible.
 *
 * If no deferred insets are visible, persistent insets are used.
 */
class DeferredInsetsHandler(
    view: View,
    insetsConfig: InsetsConfig,
    onInsetsUpdated: (WindowInsetsCompat) -> Unit
) : InsetsHandler(view, insetsConfig, onInsetsUpdated) {

    override fun applyBottomInsets(
        windowInsets: WindowInsetsCompat,
        bottomConfig: Alignment
    ) {
        // Insets to be used.
        val insets = if (!windowInsets.isVisible(deferredInsetTypes)) {
            windowInsets.getInsets(persistentInsetTypes)
        } else {
            windowInsets.getInsets(deferredInsetTypes)
        }

        when (bottomConfig.position) {
            InsetsConfig.Position.PAGE -> {
                // Translate the view up.
                view.translationY = -insets.bottom.toFloat()
            }
            InsetsConfig.Position.CONTENT -> {
                // Update bottom padding.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    paddingRect.bottom + insets.bottom
                )
            }
            InsetsConfig.Position.GAP_PADDING -> {
                // Update bottom margin.
                val params = view.layoutParams as MarginLayoutParams
                params.bottomMargin = marginRect.bottom + insets.bottom
                view.layoutParams = params
            }
            InsetsConfig.Position.NONE -> {
                // No inset handling.
            }
        }
    }

    // Pads the bottom by the larger of the deferred and persistent insets.
    override fun applyInsetsChange(
        windowInsets: WindowInsetsCompat,
        bottomConfig: Alignment
    ) {
        val imeInsets = windowInsets.getInsets(deferredInsetTypes)
        val systemInsets = windowInsets.getInsets(persistentInsetTypes)

        // Padding uses the larger inset so content is never padded twice; example: IME 300 and
        // navigation bar 48 give 300 plus the base padding.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            paddingRect.bottom + max(imeInsets.bottom, systemInsets.bottom)
        )
    }
}
