/*
 * A PrimaryButton whose default style attribute is the outlined Material style; its states and
 * loading work the same way.
 */
package com.privovik.squireui.buttons

import android.content.Context
import android.util.AttributeSet

class SecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonOutlinedStyle,
) : PrimaryButton(context, attrs, defStyleAttr)
