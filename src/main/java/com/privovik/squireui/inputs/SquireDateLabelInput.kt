/*
 * Shows a TemporalAccessor as label text and keeps it as the input value, formatting it with a
 * string-resource pattern when patternRes is set and with toString otherwise.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import com.privovik.SquireDapper.R

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale

class SquireDateLabelInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.squireLabelInput
) : SquireLabelInput<TemporalAccessor>(
    context, attrs, defStyleAttr){
    /**
     * -1 means no pattern. Set this before assigning a value, because the label is formatted only
     * when a value is set.
     */
    @StringRes
    var patternRes: Int = -1
    private var value: TemporalAccessor? = null

    override fun getInputValue(): TemporalAccessor? {
        return value
    }

    override fun setInputValueInternal(value: TemporalAccessor?) {
        if (patternRes == -1) {
            binding.label.text = value?.toString()
        } else {
            val pattern = context.resources.getString(patternRes)
            binding.label.text = if (value != null) {
                // Uses the default locale for localized text such as month names; format throws if
                // the value lacks a field the pattern needs, such as a time pattern on a
                // LocalDate.
                val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
                formatter.format(value)
            } else {
                null
            }
        }
        // Stored only after the label is set, so a failed format leaves the previous value in
        // place.
        this.value = value
    }


}
