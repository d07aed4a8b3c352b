package com.privovik.squireui.buttons

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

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

    private var idleIcon: Drawable? = null

    private val progressDrawable by lazy(LazyThreadSafetyMode.NONE) {
        IndeterminateDrawable.createCircularDrawable(context, CircularProgressIndicatorSpec(context, null))
    }

    init {
        isCheckable = true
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
                State.Processing -> {
                    icon = progressDrawable
                    isEnabled = false
                }
                State.Disabled -> {
                    icon = idleIcon
                    isEnabled = false
                }
            }
        }

    fun setIcon(iconResource: Int) = setIconResource(iconResource)
}
