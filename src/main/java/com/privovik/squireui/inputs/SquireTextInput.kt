/*
 * Wraps a TextInputLayout and its edit text as a String input with a configurable end icon. The
 * init block inflates the layout into the base container, applies the styled end-icon mode and
 * drawable, placeholder hint, input type, IME action and colors, and adds a watcher that records
 * input time after each edit. The public setters change the end icon and the hint at runtime, and
 * the value is the raw text. The class is open for subclassing.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import bindings.TextInputBinding
import com.privovik.SquireDapper.R
import com.privovik.common.utils.showKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.input.BaseSquireInput
import com.privovik.SquireDapper.R.styleable as Styleables

open class SquireTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireTextInput,
) : BaseSquireInput<String>(context, attrs, defStyleAttr) {

    /** view binding for custom views */
    val binding : TextInputBinding

    /** actual system input field */
    val input : TextInputEditText

    init {
        val layout = LayoutInflater.from(context)
        val layoutParent = inputContainer
        val root = layout.inflate(R.layout.input_squire_text, layoutParent, false)
        layoutParent.addView(root)
        val input : TextInputEditText = root.findViewById(R.id.input)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.input)
            )
        // The root is passed as both the layout and the third binding argument; the cast throws if
        // the layout's root is not a TextInputLayout.
        binding = TextInputBinding(
            root as TextInputLayout,
            input,
            root
        )
        this.input = input
        val ta = context.obtainStyledAttributes(attrs, Styleables.squireTextInput, defStyleAttr, 0)

        // The mode is set before the drawable because changing endIconMode replaces the icon with
        // the mode's own drawable.
        binding.inputLayout.endIconMode = ta.getInt(6, TextInputLayout.END_ICON_NONE)
        binding.inputLayout.endIconDrawable = ta.getDrawable(5)
        
        // The host's own id plus R.id.input gives each instance's edit text an id that is distinct
        // as long as the host ids differ.
        binding.input.id = id + R.id.input

        val placeholder = ta.getString(2)
        // A missing placeholder attribute yields an empty hint rather than null.
        binding.input.hint = placeholder ?: ""

        val type = ta.getInt(3, 0)
        // Styled flags are ORed onto text class and no-suggestions, so they add flags but never
        // remove these two.
        binding.input.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or type

        // IME action comes from style index 4 and defaults to Done.
        val imeOptions = ta.getInt(4, EditorInfo.IME_ACTION_DONE)
        binding.input.imeOptions = imeOptions

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                recordInputTime()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        val textColor = ta.getColorStateList(0)
        binding.input.setTextColor(textColor)
        binding.input.setHintTextColor(textHintColor)
        binding.input.typeface = Typeface.DEFAULT
        ta.recycle()
    }

    override fun requestInputFocus() {
        super.requestInputFocus()
        showKeyboard(context, getFocusableView())
    }

    override fun getFocusableView(): View = binding.input

    fun setEndIconDrawable(drawable: Drawable?) {
        binding.inputLayout.endIconDrawable = drawable
    }
    
    /**
     * Calling this after setEndIconDrawable discards the custom drawable, so set the mode first.
     */
    fun setEndIconMode(@TextInputLayout.EndIconMode mode: Int) {
        binding.inputLayout.endIconMode = mode
    }

    fun setEndIconTintList(tintList: ColorStateList?) {
        binding.inputLayout.setEndIconTintList(tintList)
    }

    override fun setHint(hint: String?) {
        binding.input.hint = hint
    }

    /**
     * Declared nullable but never null; an empty field returns "".
     */
    override fun getInputValue(): String? {
        return input.text.toString()
    }

    override fun setInputValueInternal(inputValue: String?) {
        binding.input.setText(inputValue)
    }
}
