/*
 * Builds a single-line text field with an action icon (binding.container) that switches to a
 * completed drawable and is disabled while the text is blank. The init block inflates the layout
 * into the base container, binds the icon, the edit text and the layout, and applies the styled
 * input type, IME action, colors and both drawables. A watcher records input time and refreshes
 * the icon's enabled state after every edit. completed and initialActionDrawable both decide which
 * drawable the icon shows, so each setter keeps the icon consistent with the other.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.privovik.SquireDapper.R
import com.privovik.common.utils.showKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.input.BaseSquireInput
import com.privovik.SquireDapper.R.styleable as Styleables
import viewbindings.RichInputBinding

class SquireRichInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireRichInput,
) : BaseSquireInput<String>(context, attrs, defStyleAttr) {

    private val binding : RichInputBinding
    /**
     * Loaded from style index 5 and assigned at the end of init.
     */
    private val completedDrawable: Drawable?

    /** actual system input field */
    val input : TextInputEditText

    /**
     * While completed is true, the icon keeps showing completedDrawable, so a new value becomes
     * visible only once completed is false.
     */
    var initialActionDrawable: Drawable? = null
        set(value) {
            field = value
            binding.container.setImageDrawable(if (completed) completedDrawable else value)
        }

    /**
     * The drawable and clickability change only on a real transition. Going from false to true
     * shows completedDrawable and makes the icon non-clickable; setting the same value again only
     * stores it.
     */
    var completed: Boolean = false
        set(value) {
            if (field != value) {
                binding.container.setImageDrawable(if (value) completedDrawable else initialActionDrawable)
                binding.container.isClickable = !value
            }
            field = value
        }

    init {
        val layout = LayoutInflater.from(context)
        val layoutParent = inputContainer
        val root = layout.inflate(R.layout.input_squire_rich, layoutParent, false)
        layoutParent.addView(root)
        val action : ImageView = root.findViewById(R.id.action)
            ?: throw missingView(root, R.id.action)
        val titleText : TextInputEditText = root.findViewById(R.id.input)
            ?: throw missingView(root, R.id.input)
        val title : TextInputLayout = root.findViewById(R.id.input_layout)
            ?: throw missingView(root, R.id.input_layout)
        binding = RichInputBinding(
            root as ConstraintLayout,
            action,
            titleText,
            title,
        )
        input = binding.titleText
        val ta = context.obtainStyledAttributes(attrs, Styleables.squireRichInput, defStyleAttr, 0)

        // The host's own id plus R.id.input gives each instance's edit text an id that is distinct
        // as long as the host ids differ.
        binding.titleText.id = id + R.id.input

        // Styled flags are ORed onto text class and no-suggestions, so XML can add flags but
        // cannot remove these two; the default 0 adds nothing.
        val type = ta.getInt(3, 0)
        binding.titleText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or type

        var imeOptions = ta.getInt(4, EditorInfo.IME_ACTION_DONE)
        binding.titleText.imeOptions = imeOptions

        binding.titleText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                recordInputTime()
                updateActionEnabled()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        val textColor = ta.getColorStateList(0)
        binding.titleText.setTextColor(textColor)
        binding.titleText.setHintTextColor(textHintColor)
        binding.titleText.typeface = Typeface.DEFAULT
        // Assigned while completed is still false, so the setter shows this drawable and never
        // reads completedDrawable, which is assigned only on the next line.
        initialActionDrawable = ta.getDrawable(8)
        completedDrawable = ta.getDrawable(5)
        ta.recycle()
    }

    override fun requestInputFocus() {
        super.requestInputFocus()
        showKeyboard(context, getFocusableView())
    }

    /**
     * The icon is enabled only when the text is not blank and the view is enabled; for example, "
     * " disables it. This runs from the watcher, from setEnabled and from setInputValueInternal.
     */
    fun updateActionEnabled() {
        val enabled = !getInputValue().isBlank() && isEnabled
        binding.container.isEnabled = enabled
    }

    override fun getFocusableView(): View =  binding.titleText

    /**
     * Passes the state on to the edit text and recomputes the icon, so disabling the view also
     * disables the icon even when text is present.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.titleText.isEnabled = enabled
        updateActionEnabled()
    }

    override fun setHint(hint: String?) {
        binding.titleText.hint = hint
    }

    fun setLoading(isLoading : Boolean) {
        loader.setLoading(isLoading)
    }

    /**
     * Clicks arrive only while the icon is clickable and enabled, which means not completed and
     * not blank.
     */
    fun setOnActionClickListener(onClickListener: View.OnClickListener) {
        binding.container.setOnClickListener(onClickListener)
    }

    /**
     * Never null; an empty field returns "".
     */
    override fun getInputValue(): String {
        return input.text.toString()
    }

    override fun setInputValueInternal(inputValue: String?) {
        binding.titleText.setText(inputValue)
        // setText runs the watchers, which run this check; it is repeated here as well.
        updateActionEnabled()
    }
}

/**
 * Reports a missing view by its resource name.
 */
private fun missingView(root: View, id: Int) =
    NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
