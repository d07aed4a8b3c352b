/*
 * Provides an abstract base for inputs shown as a single label view. The constructor inflates the
 * label into the base container and styles its text color and an optional tinted end icon from the
 * labelInput attributes. It also makes the whole view focusable. Selecting the input becomes a
 * click on this view, and reading or writing the value is not handled here.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.input.BaseSquireInput
import com.privovik.SquireDapper.R
import com.google.android.material.textview.MaterialTextView
import databinding.InputSquireLabelBinding
import java.util.Objects
import com.privovik.SquireDapper.R.styleable as Styleables

abstract class SquireLabelInput<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireLabelInput
) : BaseSquireInput<T>(context, attrs, defStyleAttr) {

    val binding: InputSquireLabelBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.input_squire_label, inputContainer, false)
        inputContainer.addView(view)
        Objects.requireNonNull(view, "rootView")
        val label = view as MaterialTextView
        binding = InputSquireLabelBinding(label, label)

        val typedArray =
            context.obtainStyledAttributes(attrs, Styleables.labelInput, defStyleAttr, 0)

        val textColor = typedArray.getColorStateList(0)
        binding.label.setTextColor(textColor)

        val icon = typedArray.getDrawable(5)
        // The icon is tinted black unless a tint is given; without an icon, the end drawable stays
        // empty.
        val iconTint = typedArray.getColor(6, Color.BLACK)
        icon?.setTint(iconTint)
        binding.label.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)

        typedArray.recycle()

        // Focusable in touch mode because getFocusableView returns this container itself, so it
        // must be able to take focus.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun getFocusableView(): View {
        return this
    }

    override fun applySelectedState() {
        super.applySelectedState()
        // Selection is turned into a click, so any click listener set on this view runs.
        performClick()
    }

    override fun setHint(hint: String?) {
        binding.label.hint = hint
    }

    /**
     * The icon is placed at the end position only, replacing the one set from attributes.
     */
    fun setIcon(icon: Drawable?) {
        binding.label.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }
}
