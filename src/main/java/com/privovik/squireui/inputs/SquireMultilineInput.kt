/*
 * Provides a free-text multiline input with a remaining-character counter. The constructor finds
 * the counter and the text field and caps the text at a styled maximum length. It also attaches a
 * CharCountWatcher that rewrites the counter and records input time after each edit. The value is
 * the field's text, and a focus request also opens the soft keyboard.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.input.BaseSquireInput
import com.privovik.SquireDapper.R
import com.privovik.common.utils.showKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.viewbinding.ViewBindings
import databinding.InputSquireMultilineBinding
import com.privovik.SquireDapper.R.styleable as Styleables

class SquireMultilineInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireMultilineInput
) : BaseSquireInput<String>(context, attrs, defStyleAttr) {

    val input: TextInputEditText
    val binding: InputSquireMultilineBinding
    override fun requestInputFocus() {
        super.requestInputFocus()
        showKeyboard(context, getFocusableView())
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.input_squire_multiline, inputContainer, false)
        inputContainer.addView(view)

        val charsCountLeft: TextView? = ViewBindings.findChildViewById(view, R.id.charsCountLeft)
        val inputView: TextInputEditText? =
            if (charsCountLeft != null) ViewBindings.findChildViewById(view, R.id.input) else null
        // The input lookup runs only once the counter is found, and the exception names the first
        // missing view.
        if (charsCountLeft == null || inputView == null) {
            val missingId = if (charsCountLeft == null) R.id.charsCountLeft else R.id.input
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = InputSquireMultilineBinding(view as TextInputLayout, charsCountLeft, inputView)

        val typedArray = context.obtainStyledAttributes(attrs, Styleables.multilineInput, defStyleAttr, 0)

        // Maximum length comes from the styled attributes, or 100 if unset; the same number drives
        // both the length filter and the counter.
        val maxLength = typedArray.getInteger(3, 100)

        input = binding.input
        // the inner field gets an id derived from this view's id
        input.id = id + 2131362606
        input.setTextColor(typedArray.getColorStateList(0))
        // LengthFilter rejects text past maxLength, so the counter it feeds does not go below 0.
        input.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        // The watcher reaches back into this input's binding.charsCountLeft, which is already
        // assigned above.
        input.addTextChangedListener(CharCountWatcher(maxLength, this))
        binding.charsCountLeft.setTextColor(textHintColor)
        // The counter starts at the full limit to match an empty field, before any edit fires the
        // watcher.
        binding.charsCountLeft.text = "$maxLength"

        typedArray.recycle()
    }

    override fun getFocusableView(): View {
        return binding.input
    }

    override fun setHint(hint: String?) {
        binding.input.hint = hint
    }

    override fun getInputValue(): String {
        return input.text.toString()
    }

    override fun setInputValueInternal(value: String?) {
        // setText passes through the length filter and fires the watcher, so the counter and input
        // time update.
        binding.input.setText(value)
    }
}
