/*
 * Updates a multiline input's remaining-character counter after each edit and records input time
 * on that input. A null Editable is counted as empty.
 */
package com.privovik.squireui.inputs

import android.text.Editable
import android.text.TextWatcher

class CharCountWatcher(
    private val totalChars: Int,
    private val input: SquireMultilineInput,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {

        val charsLeft = s?.run {
            // For example, with totalChars 100 and 37 characters typed, the counter shows 63.
            totalChars - length
        } ?: run {
            totalChars
        }

        input.binding.charsCountLeft.text = "$charsLeft"
        input.recordInputTime()
    }

}
