/*
 * An open LinearLayout base set to vertical orientation in its initializer. The initializer runs
 * after the superclass constructor has read the XML attributes, so an orientation attribute in
 * layout XML is overridden.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class BottomSheetLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
