/*
 * A search field inflated from a layout with a start icon, an EditText and an optional label.
 * Assigning state is the single switch: its setter swaps the hint, the icon and that icon's click
 * handler, then publishes the value through stateFlow. Tapping the view or focusing the text
 * activates it. Tapping the clear icon while active deactivates it and empties the text. Icon
 * source, size and padding, text start padding, both hints and label visibility are read from
 * styled attributes once in init.
 */
package com.privovik.squireui.widgets.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.privovik.SquireDapper.R
import com.privovik.squireui.utils.UiUtils
import app.ui.scroll.DimensionUtils
import extensions.textChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import com.privovik.SquireDapper.R.styleable as Styleables

class SquireSearchInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireSearchInput,
    defStyleRes: Int = R.style.SquireSearchInput
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val startIcon: ImageView
    private val textInputEditText: EditText
    private lateinit var startIconDrawable: Drawable
    /**
     * The initial value is stored without running the setter. SearchState is not a data class, so
     * every new instance differs, and the flow emits on each assignment even when active is
     * unchanged.
     */
    var state: SearchState = SearchState()
        set(value) {
            field = value
            if (value.active) {
                textInputEditText.hint = activeHint
                startIcon.setImageDrawable(clearIcon)
                // clearClickListener is initialized after the init block, so init may only set the
                // inactive state.
                startIcon.setOnClickListener(clearClickListener)
            } else {
                textInputEditText.hint = inactiveHint
                startIcon.setImageDrawable(startIconDrawable)
                startIcon.setOnClickListener(clickListener)
            }
            mutableState.value = value
        }
    private val mutableState = MutableStateFlow(state)
    private var activeHint: String? = null
    private var inactiveHint: String? = null

    val stateFlow: Flow<SearchState> = mutableState

    private val clickListener = OnClickListener {
        state = SearchState(active = true)
    }

    private var clearIcon: Drawable? = null

    init {
        inflate(context, R.layout.component_search_input, this)
        startIcon = findViewById(R.id.startIcon)
        textInputEditText = findViewById(R.id.textInputEditText)
        val searchLabel: TextView = findViewById(R.id.searchLabel)
        val a = context.obtainStyledAttributes(
            attrs, Styleables.SquireSearchInput,
            defStyleAttr, defStyleRes
        )

        // Index 3 is required; a missing start icon fails construction.
        val startIconSrc = a.getDrawable(3)
            ?: throw IllegalStateException("Please specify startIconSrc")
        this.startIconDrawable = startIconSrc
        startIcon.setImageDrawable(startIconSrc)

        val startIconWidth =
            a.getDimensionPixelSize(5, -1)
        // -1 marks an unset dimension. A set value is used for both width and height, making the
        // icon square.
        if (startIconWidth > -1) {
            val layoutParams = startIcon.layoutParams
            layoutParams.width = startIconWidth
            layoutParams.height = startIconWidth
            startIcon.layoutParams = layoutParams
        }
        val startIconPadding =
            a.getDimensionPixelSize(4, -1)
        if (startIconPadding > -1) {
            startIcon.setPadding(
                startIconPadding,
                startIconPadding,
                startIconPadding,
                startIconPadding
            )
        }

        // Only the start padding is overridden, defaulting to 0.
        textInputEditText.setPaddingRelative(
            a.getDimensionPixelSize(2, 0),
            textInputEditText.paddingTop,
            textInputEditText.paddingEnd,
            textInputEditText.paddingBottom
        )

        activeHint = a.getString(0)
        inactiveHint = a.getString(6)

        searchLabel.visibility =
            if (a.getBoolean(1, false)) {
                VISIBLE
            } else {
                GONE
            }

        a.recycle()

        val textColorPrimary = DimensionUtils.resolveColor(context, android.R.attr.textColorPrimary)
        val linkColor = ContextCompat.getColor(context, R.color.linkColor)
        this.clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_close_search)!!
        // Focused text and hints get their own colors, and the empty state set supplies the link
        // color otherwise.
        textInputEditText.setHintTextColor(
            UiUtils.createColorStateList(
                intArrayOf(android.R.attr.state_focused) to ContextCompat.getColor(context, R.color.hintLabel),
                intArrayOf() to linkColor
            )
        )
        textInputEditText.setTextColor(
            UiUtils.createColorStateList(
                intArrayOf(android.R.attr.state_focused) to textColorPrimary,
                intArrayOf() to linkColor
            )
        )

        // Gaining focus activates the field, but losing focus does not deactivate it.
        textInputEditText.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    state = SearchState(true)
                }
            }


        setOnClickListener(clickListener)
        // Runs the setter once, so the inactive hint, icon and click handler are applied and the
        // flow holds an inactive state.
        state = SearchState(false)


    }

    fun getText(): Editable = textInputEditText.text


    fun getTextChangesAsFlow(): Flow<CharSequence> {
        return textInputEditText.textChanges()
    }

    fun setText(text: CharSequence?) {
        textInputEditText.setText(text)
        // Puts the cursor after the new text; null text places it at 0.
        textInputEditText.setSelection(text?.length ?: 0)
    }

    private val clearClickListener = OnClickListener {
        state = SearchState(active = false)
        // Deactivates first, then clears the text only if there is some, so an empty field is not
        // rewritten.
        if (getText().isNotEmpty()) {
            setText(null)
        }
    }

    class SearchState(val active: Boolean = false)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
