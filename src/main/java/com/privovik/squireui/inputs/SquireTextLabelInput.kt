/*
 * Label input whose value is Text: an empty or null label reads as null, and any other text is
 * wrapped in Text.PlainText. Writing resolves the Text against this view's context, so a
 * resource-based Text reads back as PlainText.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet
import com.privovik.SquireDapper.R
import com.privovik.resources.Text

class SquireTextLabelInput @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.squireLabelInput,
) : SquireLabelInput<Text>(context, attrs, defStyleAttr) {

    override fun getInputValue(): Text? {
        return if (binding.label.text.isNullOrEmpty()) null else Text.PlainText(binding.label.text.toString())
    }

    override fun setInputValueInternal(inputValue: Text?) {
        binding.label.setText(inputValue?.resolveString(context))
    }
}
