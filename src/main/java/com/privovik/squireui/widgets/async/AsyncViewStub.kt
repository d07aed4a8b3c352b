/*
 * An empty View with the three standard view constructors and no behavior of its own.
 */
package com.privovik.squireui.widgets.async

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AsyncViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
