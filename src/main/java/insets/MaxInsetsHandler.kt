package insets

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.WindowInsetsCompat
import app.ui.insets.Alignment
import app.ui.insets.InsetsConfig
import kotlin.math.max

/*
 * Applies the larger of the persistent and deferred bottom insets to the view.
 */
internal class MaxInsetsHandler(
    view: View,
    insetsConfig: InsetsConfig,
    onInsetsUpdated: (WindowInsetsCompat) -> Unit
) : SimpleInsetsHandler(view, insetsConfig, onInsetsUpdated) {

    /*
     * Treats both deferred and persistent insets the same for layout.
     */
    override fun applyBottomInsets(
        windowInsets: WindowInsetsCompat,
        bottomConfig: Alignment
    ) {
        val persistentInsets = windowInsets.getInsets(persistentInsetTypes)
        val deferredInsets = windowInsets.getInsets(deferredInsetTypes)

        // Example: a 48px navigation bar and a 300px IME give 300, so the view never stacks both
        // insets.
        val bottomInsetCompromise = max(persistentInsets.bottom, deferredInsets.bottom)

        when (bottomConfig.position) {
            InsetsConfig.Position.PAGE -> {
                // Translate the view up.
                view.translationY = -bottomInsetCompromise.toFloat()
            }
            InsetsConfig.Position.CONTENT -> {
                // Update bottom padding.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    paddingRect.bottom + bottomInsetCompromise
                )
            }
            InsetsConfig.Position.GAP_PADDING -> {
                // Update bottom margin.
                val params = view.layoutParams as MarginLayoutParams
                params.bottomMargin = marginRect.bottom + bottomInsetCompromise
                view.layoutParams = params
            }
            // NONE leaves padding, margin and translation untouched.
            InsetsConfig.Position.NONE -> {
                // No inset handling.
            }
        }
    }
}
