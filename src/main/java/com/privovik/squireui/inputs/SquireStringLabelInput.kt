/*
 * Label input whose String value is the label's current text, null only when that text is null,
 * and is written back unchanged with setText.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet
import com.privovik.SquireDapper.R

class SquireStringLabelInput @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.squireLabelInput,
) : SquireLabelInput<String>(context, attrs, defStyleAttr) {

    override fun getInputValue(): String? {
        return binding.label.text?.toString()
    }

    override fun setInputValueInternal(inputValue: String?) {
        binding.label.setText(inputValue)
    }
}
