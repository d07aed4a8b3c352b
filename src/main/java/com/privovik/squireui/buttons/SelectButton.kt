package com.privovik.squireui.buttons

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class SelectButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonOutlinedStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    var normalBackground: Drawable? = null
    var selectedBackground: Drawable? = null
    var buttonBackground: Drawable? = null

    init {
        isCheckable = true
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        updateBackground()
    }

    /**
     * Shows the selected background while checked and the normal one otherwise; the button
     * background stands in for whichever is not set.
     */
    fun updateBackground() {
        val drawable = (if (isChecked) selectedBackground else normalBackground) ?: buttonBackground
        if (drawable != null) {
            background = drawable
        }
    }
}
