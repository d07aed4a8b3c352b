/*
 * A horizontal form row built in code: a label view, an optional 16dp icon and a right-aligned
 * value view, added in that order. The init block reads the RowInput styleable attributes once and
 * stores the bold and color flags in public fields. It then splits the spare width between label
 * and value with layout weights and calls setFilled to style the value. setFilled reads
 * inputInBold and inputAlmostPrimary, so changing those fields shows only after the next setFilled
 * call.
 */
package com.privovik.squireui.rows

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.privovik.resources.Text
import com.google.android.material.textview.MaterialTextView
import com.stripe.android.R
import com.privovik.SquireDapper.R.styleable as Styleables
import app.ui.scroll.dpToPx
import app.ui.scroll.resolveAttrResId
import kotlin.math.roundToInt

class RowInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The label and value views are built with the row's own attrs and style, so text attributes
     * in the row's XML reach them too.
     */
    val label: MaterialTextView =
        MaterialTextView(context, attrs, defStyleAttr, defStyleRes)
    private val input: MaterialTextView =
        MaterialTextView(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Added to the row only by addShowMoreIcon; until then it has no parent.
     */
    val showMore = ImageView(context, attrs, defStyleAttr, defStyleRes)

    var inputInBold = false
    var inputAlmostPrimary = false
    var labelShouldExpand = false

    init {
        // Values are read by index, and the typed array is recycled right after the last read, so
        // it must not be touched below.
        val a = context.obtainStyledAttributes(attrs, Styleables.RowInput, defStyleAttr, defStyleRes)
        val labelText = a.getString(4)
        val inputText = a.getString(0)

        // Defaults to true, so a row without this attribute gets the body appearance rather than
        // the link one.
        val isFilled = a.getBoolean(3, true)
        inputInBold = a.getBoolean(2, false)
        inputAlmostPrimary = a.getBoolean(1, false)

        labelShouldExpand = a.getBoolean(6, false)

        val showInfo: Boolean = a.getBoolean(7, false)
        val iconDrawable: Drawable? = a.getDrawable(5)
        a.recycle()

        //set label text
        val labelParams =
            LayoutParams(if (labelShouldExpand) 0 else LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // With labelShouldExpand the label is width 0 with weight 1 and takes the spare width;
        // otherwise it wraps its text and the value gets the weight.
        labelParams.weight = if (labelShouldExpand) 1f else 0f
        label.id = View.generateViewId()
        label.text = labelText
        label.layoutParams = labelParams
        label.setTextAppearance(context.resolveAttrResId(R.attr.textAppearanceBody2))
        // The attribute icon is drawn after the label text at its intrinsic size.
        label.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null)
        addView(label)

        // Runs before the value is added, so the icon sits between label and value.
        if (showInfo) {
            addShowMoreIcon(com.privovik.SquireDapper.R.drawable.ic_expand_more_24dp)
        }

        val params = LayoutParams(
            if (labelShouldExpand) LayoutParams.WRAP_CONTENT else 0, LayoutParams.WRAP_CONTENT
        )
        params.marginStart = resources.getDimensionPixelSize(com.privovik.SquireDapper.R.dimen.grid_1)
        params.weight = if (labelShouldExpand) 0f else 1f
        input.text = inputText
        input.layoutParams = params
        input.gravity = Gravity.END
        // Must come after inputInBold and inputAlmostPrimary are read, since setFilled uses them.
        setFilled(isFilled)
        addView(input)
    }

    /**
     * Picks the body appearance when filled and the link appearance otherwise, then reapplies
     * weight and color on top because a new text appearance can replace them; with
     * inputAlmostPrimary false no color is set here.
     */
    fun setFilled(filled: Boolean) {
        input.setTextAppearance(
            context.resolveAttrResId(
                if (filled) R.attr.textAppearanceBody1
                else com.privovik.SquireDapper.R.attr.textAppearanceLink1
            )
        )
        input.typeface = if (inputInBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        if (inputAlmostPrimary) {
            input.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.privovik.SquireDapper.R.color.almostPrimaryLabel
                )
            )
        }
    }

    fun applyLabelStyle() {
        label.setTextAppearance(context.resolveAttrResId(R.attr.textAppearanceBody1))
        label.typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Appends showMore after the existing children as a 16dp square, centered vertically, with a
     * small left margin.
     */
    fun addShowMoreIcon(drawable: Int) {
        val lParams = LayoutParams(
            16.dpToPx(resources), 16.dpToPx(resources)
        )
        lParams.gravity = Gravity.CENTER_VERTICAL
        lParams.setMargins(
            context.resources.getDimension(com.privovik.SquireDapper.R.dimen.grid_0_5).roundToInt(), 0, 0, 0
        )
        showMore.setImageResource(drawable)
        showMore.layoutParams = lParams
        addView(showMore)
    }

    fun setInput(text: String?) {
        input.text = text
    }

    fun setInput(text: Text?) {
        // A null Text clears the value.
        input.text = text?.buildText(context)
    }

    fun setLabel(text: String?) {
        label.text = text
    }

    fun setOnInputClickListener(listener: OnClickListener) {
        input.setOnClickListener(listener)
    }

    /**
     * Covers the whole row, whereas setOnInputClickListener covers only the value view.
     */
    fun setOnRowClickListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }

    /**
     * getDimension returns pixels, so PX units keep the size from being scaled twice; label and
     * value get the same size.
     */
    fun setTextSize(resId: Int) {
        label.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(resId)
        )
        input.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(resId)
        )
    }
}
