/*
 * Checkable outlined Material button with three states. ProgressIcon puts a spinner in place of
 * the icon while Processing and enables the button only in Idle.
 */
package com.privovik.squireui.buttons

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class OutlineButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonOutlinedStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    enum class State {
        Idle,
        Processing,
        Disabled
    }

    private val progressIcon = ProgressIcon(this)

    init {
        isCheckable = true
    }

    var state: State = State.Idle
        set(value) {
            // Setting the same state again does nothing.
            if (field == value) return
            // Runs before field is updated, so the first argument reflects the old state. Leaving
            // Idle or Disabled saves the current icon, and entering Disabled restores it but
            // disables the button.
            progressIcon.show(field == State.Processing, value == State.Processing, value == State.Idle)
            field = value
        }

    fun setIcon(iconResource: Int) = setIconResource(iconResource)
}
