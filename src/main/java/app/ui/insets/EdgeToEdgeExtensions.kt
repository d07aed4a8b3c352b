/*
 * Extension entry points onto EdgeToEdge for letting a view draw under system bars and reacting to
 * their insets. Most of them forward directly. enableEdgeToEdge with a config goes through
 * applyEdgeToEdge with a no-op callback, and applyEdgeToEdge passes 0 as its last argument.
 */
package app.ui.insets

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.enableEdgeToEdge() = EdgeToEdge.enableEdgeToEdge(this)

fun View.enableEdgeToEdge(insetsConfig: InsetsConfig) = applyEdgeToEdge(insetsConfig)

fun View.enableEdgeToEdgeWithoutInsets() = EdgeToEdge.enableEdgeToEdgeWithoutInsets(this)

fun View.applyEdgeToEdge(
    insetsConfig: InsetsConfig,
    onInsetsUpdated: (WindowInsetsCompat) -> Unit = {}
) = EdgeToEdge.applyEdgeToEdge(this, insetsConfig, onInsetsUpdated, 0)

/**
 * The default block keeps left, top and right padding and sets the bottom padding to the Rect's
 * bottom plus the system bars' bottom inset, e.g. 16 + 48 = 64 px. It returns the insets
 * unconsumed.
 */
fun View.applyPaddingInsets(
    block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat = { view, insets, padding ->
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        )
        insets
    }
) = EdgeToEdge.applyPaddingInsets(this, block)

/**
 * Replaces any earlier insets listener on the view and reports only the system bars' insets,
 * passing the insets on unchanged. The listener is set before the request so it is in place when
 * the insets arrive.
 */
fun View.addInsetsListener(listener: (Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        listener(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        insets
    }
    EdgeToEdge.requestInsetsWhenAttached(this)
}

fun edgeToEdgeSupport(view: View) = view.enableEdgeToEdge()
