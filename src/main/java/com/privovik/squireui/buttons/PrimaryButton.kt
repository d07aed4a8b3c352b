package com.privovik.squireui.buttons

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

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

    private var idleIcon: Drawable? = null

    private val progressDrawable by lazy(LazyThreadSafetyMode.NONE) {
        IndeterminateDrawable.createCircularDrawable(context, CircularProgressIndicatorSpec(context, null))
    }

    var state: State = State.Idle
        set(value) {
            if (field == value) return
            if (field != State.Processing) {
                idleIcon = icon
            }
            field = value
            when (value) {
                State.Idle -> {
                    icon = idleIcon
                    isEnabled = true
                }
                State.IdleDisabled -> {
                    icon = idleIcon
                    isEnabled = false
                }
                State.Processing -> {
                    icon = progressDrawable
                    isEnabled = false
                }
            }
        }

    var isLoading: Boolean
        get() = state == State.Processing
        set(value) {
            state = if (value) State.Processing else State.Idle
        }
}
