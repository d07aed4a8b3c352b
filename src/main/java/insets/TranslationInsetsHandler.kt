package insets

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.ui.insets.Alignment
import app.ui.insets.InsetsConfig
import kotlin.math.max

/*
 * Insets handler that translates the view by the deferred insets
 * that exceed the persistent insets.
 */
class TranslationInsetsHandler(
    view: View,
    insetsConfig: InsetsConfig,
    onInsetsUpdated: (WindowInsetsCompat) -> Unit
) : InsetsHandler(view, insetsConfig, onInsetsUpdated) {

    // Uses deferred insets when visible, persistent insets otherwise.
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

    /**
     * Clears translation.
     */
    override fun clearTranslation(bottomConfig: Alignment) {
        // This always resets to zero for every alignment, unlike the base handler.
        view.translationY = 0f
    }

    /*
     * Updates the bottom with the current offset for the [Alignment].
     */
    override fun applyBottomOffset(
        windowInsets: WindowInsetsCompat,
        bottomConfig: Alignment
    ) {
        when (bottomConfig.position) {
            InsetsConfig.Position.PAGE -> {
                // Translate the view up by the persistent insets.
                val insets = windowInsets.getInsets(persistentInsetTypes)
                view.translationY = -insets.bottom.toFloat()
            }
            InsetsConfig.Position.CONTENT -> {
                // Add padding up to content.
                val parentWindowOffset = (view.parent as View).height - view.bottom
                val contentPaddingOffset = parentWindowOffset + view.paddingBottom

                val windowInsets = windowInsets.getInsets(persistentInsetTypes)
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    paddingRect.bottom + windowInsets.bottom
                )

                // Add translation for offset children padding.
                view.translationY = (contentPaddingOffset - windowInsets.bottom).toFloat()
            }
            InsetsConfig.Position.GAP_PADDING -> {
                // Add gap and offset with current page offset.
                val parentWindowOffset = (view.parent as View).height - view.bottom

                // Update bottom margin.
                val params = view.layoutParams as MarginLayoutParams
                val windowInsets = windowInsets.getInsets(persistentInsetTypes)
                // The margin holds the persistent inset, and the translation equals the current
                // gap minus that inset.
                params.bottomMargin = marginRect.bottom + windowInsets.bottom
                view.layoutParams = params

                // Edit translation.
                view.translationY = (parentWindowOffset - windowInsets.bottom).toFloat()
            }
            InsetsConfig.Position.NONE -> {
                // No inset handling.
            }
        }
    }

    override fun applyInsetsChange(
        windowInsets: WindowInsetsCompat,
        bottomInsets: Alignment
    ) {
        val imeInsets = windowInsets.getInsets(deferredInsetTypes)
        val systemInsets = windowInsets.getInsets(persistentInsetTypes)

        // Insets.subtract works per side. Clamping at zero stops the translation from moving down
        // when the persistent inset is larger; example: IME 300 and bar 48 give bottom 252, so
        // translationY is -252.
        val finalBottomInset = Insets.subtract(imeInsets, systemInsets)
            .run {
                Insets.of(
                    max(left, 0),
                    max(top, 0),
                    max(right, 0),
                    max(bottom, 0)
                )
            }

        // Translate by the deferred insets beyond the persistent ones.
        view.translationY = (finalBottomInset.top - finalBottomInset.bottom).toFloat()
    }
}
