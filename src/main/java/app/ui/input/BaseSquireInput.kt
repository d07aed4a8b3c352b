/*
 * Base input widget that inflates a shared layout, reads its colours, hint, title, background and
 * appearance style from the SquireInput attributes, and displays one of three states. Assigning
 * `state` is the only path to the error, selected and idle visuals, and focus changes or
 * `setError` drive those assignments. A style strategy held in `callbacks` applies the colours and
 * styles. Subclasses provide the focusable view and the value handling. `setInputValue` ignores
 * programmatic writes that arrive shortly after the time recorded by `recordInputTime`.
 */
package app.ui.input

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.scroll.setTextIfChanged
import app.ui.databinding.InputBinding
import app.ui.style.FilledStyle
import app.ui.style.OutlinedStyle
import com.privovik.SquireDapper.R.styleable as Styleables
import com.privovik.SquireDapper.R
import com.privovik.squireui.indicators.ProcessingIndicator

abstract class BaseSquireInput<T>(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.squireInput
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Set once in init from style attribute index 4, so it is assigned before any other method can
     * read it.
     */
    protected lateinit var callbacks: InputCallbacks

    private val binding: InputBinding
    val inputContainer: FrameLayout
    val loader: ProcessingIndicator
    private val hint: String?
    val errorColor: Int
    val focusedColor: Int
    val textHintColor: Int

    /**
     * Zero until `recordInputTime` is first called, so the 300 ms check in `setInputValue` passes
     * at first.
     */
    private var lastInputTime: Long = 0L

    /**
     * Equal assignments return early. Because Error is a data class, setting Error("x") twice
     * redraws only once.
     */
    var state: InputState = InputState.IdleState
        set(value) {
            if (field == value) {
                return
            }
            field = value
            when (value) {
                is InputState.Error -> {
                    val errorMessage = value.message
                    showError(errorMessage)
                }
                is InputState.SelectedState -> applySelectedState()
                is InputState.IdleState -> showDefault()
            }
        }

    init {
        // The layout must be inflated into this view before the lookups below, or
        // `findRequiredView` throws.
        LayoutInflater.from(context).inflate(R.layout.input_squire, this)
        binding = InputBinding(
            this,
            findRequiredView(R.id.appearanceContainer),
            findRequiredView(com.privovik.entities.R.id.container),
            findRequiredView(R.id.error),
            findRequiredView(R.id.loader),
            findRequiredView(com.stripe.android.R.id.title),
        )
        this.inputContainer = binding.inputContainer
        this.loader = binding.loader
        orientation = VERTICAL
        // The typed array is released by `recycle` at the end of init, so every read must happen
        // before then.
        val a = context.obtainStyledAttributes(
            attrs,
            Styleables.SquireInput,
            defStyle,
            0
        )
        // Attribute indices within Styleables.SquireInput
        hint = a.getString(
            1
        )
        errorColor = a.getColor(
            2,
            Color.RED
        )
        focusedColor = a.getColor(
            3,
            Color.BLACK
        )
        textHintColor = a.getColor(
            0,
            Color.BLACK
        )
        // An attribute value of 0 selects the filled style; any other value, for example 1,
        // selects the outlined style.
        callbacks = when (
            a.getInt(
                4,
                0
            )
        ) {
            0 -> FilledStyle(binding.appearanceContainer)
            else -> OutlinedStyle(binding.appearanceContainer)
        }
        binding.title.setTextIfChanged(
            a.getString(
                6
            )
        )
        binding.title.setTextColor(textHintColor)
        binding.error.setTextColor(errorColor)
        binding.appearanceContainer.clipToOutline = true
        setInputBackground(a.getDrawable(5))
        a.recycle()
    }

    abstract fun getFocusableView(): View?
    abstract fun getInputValue(): T?

    fun setInputBackground(drawable: Drawable?) {
        binding.appearanceContainer.background = drawable
    }

    fun setTitle(title: String?) {
        binding.title.setTextIfChanged(title)
    }

    /**
     * Equal values are skipped first. After `recordInputTime` at t=1000, a call at t=1200 is
     * dropped (200 < 300), while a call at t=1400 is applied.
     */
    fun setInputValue(value: T?) {
        if (getInputValue() == value) {
            return
        }

        // Skip updates within 300 ms of the last recorded input
        val timeSinceLastInput = System.currentTimeMillis() - lastInputTime
        if (timeSinceLastInput < 300L) {
            return
        }
        setInputValueInternal(value)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The idle style is applied once here, before any state change calls the other callbacks.
        setHint(hint)
        callbacks.applyIdleStyle()
        getFocusableView()?.onFocusChangeListener = View.OnFocusChangeListener { _, focused ->
            if (state !is InputState.Error) {
                state = if (focused) {
                    InputState.SelectedState
                } else {
                    InputState.IdleState
                }
            }
        }
    }

    open fun isInputFocused(): Boolean {
        return getFocusableView()?.hasFocus() == true
    }

    open fun applySelectedState() {
        binding.appearanceContainer.isSelected = true
        binding.error.setTextIfChanged(null)
        callbacks.applyFocusedColor(focusedColor)
    }

    open fun setError(errorMessage: String?) {
        // A null message returns the view to Selected if it still has focus, and otherwise to
        // Idle.
        state = if (errorMessage != null) {
            InputState.Error(errorMessage)
        } else if (isInputFocused()) {
            InputState.SelectedState
        } else {
            InputState.IdleState
        }
    }

    /**
     * No-op by default; subclasses override it to write the value into their own view.
     */
    open fun setInputValueInternal(value: T?) {}

    private fun showError(errorMessage: String) {
        binding.appearanceContainer.isSelected = true
        binding.error.setTextIfChanged(errorMessage)
        callbacks.applyErrorColor(errorColor)
    }

    abstract fun setHint(hint: String?)

    private fun showDefault() {
        binding.error.setTextIfChanged(null)
        binding.appearanceContainer.isSelected = false
        callbacks.applyNeutralStyle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findRequiredView(id: Int): T {
        // Searches only this view's children; a missing id throws with the resource name so the
        // broken layout can be identified.
        return androidx.viewbinding.ViewBindings.findChildViewById<View>(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    open fun requestInputFocus() {
        getFocusableView()?.requestFocus()
    }

    /**
     * Subclasses call this when the user types, which makes the following 300 ms of
     * `setInputValue` calls be ignored.
     */
    fun recordInputTime() {
        lastInputTime = System.currentTimeMillis()
    }

    sealed class InputState {
        object IdleState : InputState()
        object SelectedState : InputState()
        data class Error(val message: String) : InputState()
    }

    /**
     * Style strategy, either FilledStyle or OutlinedStyle, that receives the colour chosen for
     * each state.
     */
    interface InputCallbacks {
        fun applyIdleStyle()

        fun applyFocusedColor(color: Int)
        fun applyErrorColor(color: Int)
        fun applyNeutralStyle()
    }
}
