/*
 * An image view whose default style comes from the theme attribute squireCloseButton;
 * @JvmOverloads provides the one-, two- and three-argument constructors that XML inflation and
 * code use.
 */
package com.privovik.squireui.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CloseButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.privovik.SquireDapper.R.attr.squireCloseButton
) : AppCompatImageView(context, attrs, defStyleAttr)
