/*
 * Declares an email text input that differs from SquireTextInput only in its default style
 * attribute.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet
import com.privovik.SquireDapper.R

class SquireEmailInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireEmailTextInput
) : SquireTextInput(context, attrs, defStyleAttr)
