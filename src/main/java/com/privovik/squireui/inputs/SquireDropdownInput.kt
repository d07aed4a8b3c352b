/*
 * Shows a string-valued dropdown inside the base input's container. The constructor inflates the
 * layout, finds the auto-complete field, wraps it in a binding and makes taps record input time.
 * The overrides send hint, focus, value and selected state to that one field. Options come only
 * from setDropdownValues, and the value read back is whatever text the field currently holds.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import app.ui.input.BaseSquireInput
import ui.bindings2.SwitchableInputBinding
import com.privovik.SquireDapper.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import androidx.viewbinding.ViewBindings

class SquireDropdownInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireDropdownInput
) : BaseSquireInput<String>(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val input: MaterialAutoCompleteTextView
    private val binding: SwitchableInputBinding

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.input_squire_dropdown, inputContainer, false)
        inputContainer.addView(view)

        val inputView: MaterialAutoCompleteTextView? = ViewBindings.findChildViewById(view, R.id.input)
        // Construction fails at once if the layout lacks the field, and the message names the
        // missing resource.
        if (inputView == null) {
            val resourceName = view.resources.getResourceName(R.id.input)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as TextInputLayout
        binding = SwitchableInputBinding(layout, inputView, layout, 1)

        input = inputView

        // Each tap calls recordInputTime, even when no text changes.
        input.setOnClickListener {
            recordInputTime()
        }
    }

    override fun applySelectedState() {
        // After the base selected-state handling, selecting this input also opens the option list.
        super.applySelectedState()

        (binding.textInputEditText as MaterialAutoCompleteTextView).showDropDown()
    }

    /**
     * Each call replaces the adapter, and every value is rendered with the simple_dropdown_item
     * layout.
     */
    fun setDropdownValues(values: List<CharSequence>) {
        (binding.textInputEditText as MaterialAutoCompleteTextView).setAdapter(
            ArrayAdapter(context, R.layout.simple_dropdown_item, values)
        )
    }

    override fun setHint(hint: String?) {
        (binding.textInputEditText as MaterialAutoCompleteTextView).hint = hint
    }

    override fun getFocusableView(): MaterialAutoCompleteTextView {
        return binding.textInputEditText as MaterialAutoCompleteTextView
    }

    override fun getInputValue(): String {
        return input.text.toString()
    }

    /**
     * Passing false to setText skips filtering, so setting a value from code does not pop up the
     * option list.
     */
    override fun setInputValueInternal(value: String?) {
        (binding.textInputEditText as MaterialAutoCompleteTextView).setText(value, false)
    }
}
