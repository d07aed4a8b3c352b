package com.privovik.squireui.buttons

import android.graphics.drawable.Drawable
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

/**
 * Shows a spinning indicator in place of the button's icon while it processes, and the icon again
 * after.
 */
internal class ProgressIcon(private val button: MaterialButton) {

    private var idleIcon: Drawable? = null

    private val progressDrawable by lazy(LazyThreadSafetyMode.NONE) {
        IndeterminateDrawable.createCircularDrawable(button.context, CircularProgressIndicatorSpec(button.context, null))
    }

    fun show(wasProcessing: Boolean, processing: Boolean, enabled: Boolean) {
        if (!wasProcessing) {
            idleIcon = button.icon
        }
        button.icon = if (processing) progressDrawable else idleIcon
        button.isEnabled = enabled
    }
}
