/*
 * Material button whose State drives a spinner icon and enablement through ProgressIcon. isLoading
 * is a boolean view of the Processing state.
 */
package com.privovik.squireui.buttons

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

open class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    enum class State {
        Idle,
        IdleDisabled,
        Processing
    }

    private val progressIcon = ProgressIcon(this)

    var state: State = State.Idle
        set(value) {
            if (field == value) return
            // Uses the old field before assigning. Only Idle ends up enabled; IdleDisabled and
            // Processing are disabled.
            progressIcon.show(field == State.Processing, value == State.Processing, value == State.Idle)
            field = value
        }

    var isLoading: Boolean
        get() = state == State.Processing
        set(value) {
            // Setting false always goes to Idle, even from IdleDisabled, which enables the button.
            state = if (value) State.Processing else State.Idle
        }
}
