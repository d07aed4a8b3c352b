/*
 * A FrameLayout row that inflates a layout holding an action label and a hint label, then fills
 * them from its styled attributes. The label's text, an optional start icon and an optional hint
 * are read once at construction. The setters can replace each value later. Touches dim the whole
 * row while it is pressed.
 */
package com.privovik.squire.ribs.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.privovik.SquireDapper.R
import com.google.android.material.textview.MaterialTextView

class RowAction @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
): FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    val actionView: MaterialTextView
    val hintView: MaterialTextView

    init {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.row_action, this, true)
        actionView = root.findViewById(R.id.action)
        hintView = root.findViewById(R.id.hint)

        // Values resolve from the XML attributes first, then from the default style attribute and
        // the default style resource.
        val tArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RowAction,
                defStyleAttr,
                defStyleRes
        )

        // Attribute indexes: 0 = action text, 1 = hint text, 2 = icon
        val action = tArray.getString(
                0
        )

        val hint = tArray.getString(
                1
        )

        val prefixIcon = tArray.getDrawable(
                2
        )
        // All three values are read before recycling, because the typed array must not be used
        // afterwards.
        tArray.recycle()

        actionView.text = action

        // Without the icon attribute the label keeps no start drawable.
        prefixIcon?.let {
            actionView.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
        }

        // A missing or empty hint makes the view GONE, so it takes no space in the row.
        if (hint.isNullOrEmpty()) {
            hintView.isGone = true
        } else {
            hintView.text = hint
            hintView.isVisible = true
        }
    }

    /**
     * Halves alpha on press and restores it on release or cancel. The super result is returned so
     * click handling stays as FrameLayout gives it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                alpha = 1.0f
            }
            MotionEvent.ACTION_DOWN -> {
                alpha = 0.5f
            }
        }
        return super.onTouchEvent(event)
    }

    fun setAction(text: String) {
        actionView.text = text
    }

    /**
     * Only the text changes, so a hint hidden at construction stays gone.
     */
    fun setHing(text: String) {
        hintView.text = text
    }

    /**
     * The resource goes to the start side, and zeros leave the other sides empty.
     */
    fun setIcon(@DrawableRes icon: Int) {
        actionView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

}
