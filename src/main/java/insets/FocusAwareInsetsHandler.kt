/*
 * Keeps a focused descendant of the view above the deferred bottom insets by translating the view.
 * Persistent insets are applied as padding, margin or a fixed translation, and deferred insets
 * only through translation. A global focus listener records the newly focused view in focusedView
 * and asks the base class to dispatch insets again. All three inset callbacks end in
 * updateFocusTranslation, which measures the gap between the focused view's bottom and the root
 * view's bottom and compares it with the deferred bottom inset. The listener is added in init if
 * the view is already attached, then re-added on each attach and removed on detach.
 */
package insets

import android.graphics.Rect
import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewParent
import android.view.ViewTreeObserver.OnGlobalFocusChangeListener
import androidx.core.view.WindowInsetsCompat
import app.ui.insets.Alignment
import app.ui.insets.InsetsConfig
import kotlin.math.max
import kotlin.math.min

/*
 * Insets handler that tracks the focused descendant of the view and translates the view
 * so that the focused descendant stays above the deferred insets.
 */
class FocusAwareInsetsHandler(
    view: View,
    insetsConfig: InsetsConfig,
    onInsetsUpdated: (WindowInsetsCompat) -> Unit
) : InsetsHandler(view, insetsConfig, onInsetsUpdated) {

    private class FocusChangeListener(
        private val focusAwareHandler: FocusAwareInsetsHandler
    ) : OnGlobalFocusChangeListener {
        override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
            // Only a view whose focusable value is exactly FOCUSABLE is kept; any other value
            // stores null, which makes updateFocusTranslation use its no-focus branches.
            focusAwareHandler.focusedView = if (newFocus?.focusable == View.FOCUSABLE) newFocus else null
            focusAwareHandler.dispatchApplyInsets()
        }
    }

    private class FocusAttachListener(
        private val listener: OnGlobalFocusChangeListener,
        private val focusAwareHandler: FocusAwareInsetsHandler,
    ) : OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Adding to or removing from a ViewTreeObserver that is no longer alive throws
            // IllegalStateException, so both callbacks check isAlive first.
            if (v.viewTreeObserver.isAlive) {
                v.viewTreeObserver
                    .addOnGlobalFocusChangeListener(listener)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Clearing the focused view here keeps a detached view from being measured on the next
            // insets pass.
            focusAwareHandler.focusedView = null
            if (v.viewTreeObserver.isAlive) {
                v.viewTreeObserver
                    .removeOnGlobalFocusChangeListener(listener)
            }
        }
    }

    /**
     * The attach callback fires only on later attaches, so a view that is already attached must
     * register now. The same listener instance is passed to FocusAttachListener so that detach
     * removes the one that was added.
     */
    init {
        val listener: OnGlobalFocusChangeListener = FocusChangeListener(this)
        if (view.isAttachedToWindow) {
            view.viewTreeObserver.addOnGlobalFocusChangeListener(listener)
        }
        view.addOnAttachStateChangeListener(FocusAttachListener(listener, this))
    }

    /**
     * Written by the nested listener classes and read by updateFocusTranslation; null means there
     * is no tracked focus.
     */
    @JvmField
    var focusedView: View? = null

    /*
     * Focus aware implementation on bottom insets
     */
    override fun applyBottomInsets(
        windowInsets: WindowInsetsCompat,
        bottomConfig: Alignment
    ) {
        val persistentInsets = windowInsets.getInsets(persistentInsetTypes)

        when (bottomConfig.position) {
            InsetsConfig.Position.PAGE -> {
                updateFocusTranslation(windowInsets, bottomConfig)
            }
            InsetsConfig.Position.CONTENT -> {
                // Update bottom padding and translate up.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    paddingRect.bottom + persistentInsets.bottom
                )
                updateFocusTranslation(windowInsets, bottomConfig)
            }
            InsetsConfig.Position.GAP_PADDING -> {
                // Update bottom margin.
                val params = view.layoutParams as MarginLayoutParams
                params.bottomMargin = marginRect.bottom + persistentInsets.bottom
                view.layoutParams = params

                updateFocusTranslation(windowInsets, bottomConfig)
            }
            InsetsConfig.Position.NONE -> {
                updateFocusTranslation(windowInsets, bottomConfig)
            }
        }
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
                // Update translation.
                updateFocusTranslation(windowInsets, bottomConfig)
            }
            // The bottom gap and the old padding are read before setPadding runs. Example: parent
            // height 1000, view bottom 900, paddingBottom 20 and persistent bottom 48 give an
            // offset of 120, padding of paddingRect.bottom + 48 and translationY 72.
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
            // Same as CONTENT without the padding term: with parent height 1000, view bottom 900
            // and persistent bottom 48, the margin becomes marginRect.bottom + 48 and translationY
            // becomes 52.
            InsetsConfig.Position.GAP_PADDING -> {
                // Add gap and offset with current page offset.
                val parentWindowOffset = (view.parent as View).height - view.bottom

                // Update bottom margin.
                val params = view.layoutParams as MarginLayoutParams
                val windowInsets = windowInsets.getInsets(persistentInsetTypes)
                params.bottomMargin = marginRect.bottom + windowInsets.bottom
                view.layoutParams = params

                // Edit translation.
                view.translationY = (parentWindowOffset - windowInsets.bottom).toFloat()
            }
            InsetsConfig.Position.NONE -> {
                updateFocusTranslation(windowInsets, bottomConfig)
            }
        }
    }

    /**
     * Leaves padding and margin untouched and only recomputes the translation.
     */
    override fun applyInsetsChange(
        windowInsets: WindowInsetsCompat,
        bottomInsets: Alignment
    ) {
        updateFocusTranslation(windowInsets, bottomInsets)
    }

    /**
     * Scratch rectangle reused for both coordinate conversions, so a new Rect is not allocated on
     * each pass.
     */
    private val focusRect = Rect()

    /**
     * Translates the view so that the focused descendant stays above the deferred insets.
     */
    private fun updateFocusTranslation(
        windowInsets: WindowInsetsCompat,
        bottomConfig: Alignment
    ) {
        // Null when the view is not a ViewGroup or when the focused view is outside its tree.
        // Example: the focused bottom is 700 in a view of height 800 (100), and the view's bottom
        // is 1800 in a root of height 2000 (200), which gives 300, clamped at 0.
        val focusOffset = focusedView?.run {
            // Get current focus offset.
            val parent = view as? ViewGroup ?: return@run null
            if (isDescendantOf(this, parent)) {
                getDrawingRect(focusRect)
                parent.offsetDescendantRectToMyCoords(this, focusRect)

                // View focus offset.
                val viewFocusOffset = parent.height - focusRect.bottom

                // View window offset.
                parent.getDrawingRect(focusRect)
                (parent.rootView as ViewGroup).offsetDescendantRectToMyCoords(parent, focusRect)
                val parentWindowOffset = parent.rootView.height - focusRect.bottom

                // Offset for focused view with layout height.
                max(0, parentWindowOffset + viewFocusOffset)
            } else {
                null
            }
        }

        val imeInsets = windowInsets.getInsets(deferredInsetTypes)
        // Shadows the parameter, so from here on windowInsets holds the persistent Insets and not
        // the WindowInsetsCompat.
        val windowInsets = windowInsets.getInsets(persistentInsetTypes)

        when (bottomConfig.position) {
            // With a deferred bottom of 500 and focusOffset 300 the view moves by -200. With
            // focusOffset 600 the result min(0, 100) is 0, so the view does not move.
            InsetsConfig.Position.NONE -> {
                if (focusOffset == null) {
                    view.translationY = 0f
                } else {
                    val currentHeight = focusOffset - imeInsets.bottom
                    view.translationY = min(0f, currentHeight.toFloat())
                }
            }
            // The view always moves up by at least the persistent inset. With persistent 48,
            // deferred 0 and focusOffset 300, min(-48, 300) gives -48.
            InsetsConfig.Position.PAGE -> {
                if (focusOffset == null) {
                    view.translationY = -windowInsets.bottom.toFloat()
                } else {
                    val currentHeight = focusOffset - imeInsets.bottom
                    view.translationY = min(
                        -windowInsets.bottom.toFloat(),
                        currentHeight.toFloat()
                    )
                }
            }
            InsetsConfig.Position.CONTENT,
            InsetsConfig.Position.GAP_PADDING
            -> {
                // Padding or margin already covers the persistent inset, so translation is needed
                // only when the deferred inset is taller than it.
                if (imeInsets.bottom > windowInsets.bottom && focusOffset != null) {
                    val currentHeight = focusOffset - imeInsets.bottom
                    view.translationY = min(0f, currentHeight.toFloat())
                } else {
                    view.translationY = 0f
                }
            }
        }
    }

    /**
     * Returns whether the `view` belongs to the `possibleParent`'s view-tree hierarchy.
     */
    private fun isDescendantOf(view: View, possibleParent: View): Boolean {
        // Walks up parents one level per call and returns false once the chain reaches a parent
        // that is not a View.
        val parent: ViewParent? = view.parent
        if (parent == possibleParent) return true
        return if (parent is View) isDescendantOf(parent, possibleParent) else false
    }
}
