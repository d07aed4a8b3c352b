/*
 * A checkable card for entering a custom tip amount, switching between an idle state and an
 * editing state. The idle state shows a title or the percentage. The editing state shows a text
 * field, a currency symbol and a confirm button. updateState records the state and lets
 * updateViews set the children to match. Typed text is parsed into Money in cents with the
 * currency given to setAmount, then passed to onConfirmed from any keyboard action or from the
 * confirm button. While the card is attached, window insets tell it whether the keyboard is open;
 * a closed keyboard ends editing, and onFocusChanged is told the new keyboard state.
 */
package app.tip

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.delegates.Money
import app.ui.insets.applyPaddingInsets
import app.ui.scroll.AmountInputFilter
import app.ui.scroll.setTextIfChanged
import com.privovik.SquireDapper.R
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.showKeyboard
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToLong
import ui.bindings2.ItemBookingCartTipCustomBinding

class CustomTipCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS,
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * All callbacks start as no-op objects, so the card can be used before any listener is
     * assigned.
     */
    @JvmField
    var onClick: () -> Unit = DefaultOnClick
    var onFocusChanged: (Boolean) -> Unit = DefaultOnFocusChanged
    var onConfirmed: (Money?) -> Unit = DefaultOnConfirmed

    /**
     * Turns stored cents back into input text: no grouping, zero to two decimals, and an empty
     * currency symbol so only the number is left.
     */
    private val formatter: NumberFormat
    @JvmField val binding: ItemBookingCartTipCustomBinding = ItemBookingCartTipCustomBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.item_booking_cart_tip_custom, this
        )
    )
    /**
     * The state starts idle and changes only through updateState, which ignores a state it already
     * holds.
     */
    private var state: TipInputState = TipInputState.IdleState
    /**
     * This stays null until setAmount runs; while it is null, getInputValue returns null whatever
     * is typed.
     */
    private var currency: Currency? = null

    var percent: String = ""
        set(value) {
            field = value
            binding.percentage.setTextIfChanged(value)
        }

    var initialAmount: Money? = null
        private set

    init {
        // The default locale's symbols are copied with the currency symbol blanked, so separators
        // still follow the locale.
        formatter = (NumberFormat.getCurrencyInstance() as DecimalFormat).apply {
            isGroupingUsed = false
            minimumFractionDigits = 0
            maximumFractionDigits = 2
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.currencySymbol = ""
            decimalFormatSymbols = symbols
        }

        setStrokeColor(context.getColorStateList(R.color.selector_tip_stroke))
        strokeWidth = resources.getDimensionPixelSize(R.dimen.grid_0_125)

        checkedIcon = null
        cardElevation = 0f

        shapeAppearanceModel = ShapeAppearanceModel
            .builder(context, R.style.ShapeAppearance_Squire_MediumComponent, 0).build()

        setCardBackgroundColor(
            context.getColorStateList(
                R.color.selector_tip_bg
            )
        )
        setRippleColorResource(R.color.primaryColorDark)

        // updateViews marks the card checked when editing starts; nothing in this class unchecks
        // it.
        isCheckable = true

        setOnClickListener { onClick.invoke() }

        binding.input.run {
            // Every editor action confirms, not only Done, and returning true consumes the action.
            setOnEditorActionListener { _, _, _ ->
                onConfirmed(getInputValue())
                true
            }

            // Gaining focus switches to editing and opens the keyboard; losing focus reports false
            // first and then returns to idle.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    updateState(TipInputState.EditingState)
                    showKeyboard()
                } else {
                    onFocusChanged(false)
                    updateState(TipInputState.IdleState)
                }
            }
        }

        binding.confirm.setOnClickListener { onConfirmed(getInputValue()) }

        binding.input.filters = arrayOf(AmountInputFilter(4))

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // The confirm button is shown only while editing and only when some text is present.
            override fun afterTextChanged(s: Editable?) {
                binding.confirm.isVisible = state == TipInputState.EditingState &&
                    !s.isNullOrEmpty()
            }
        })

        updateViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The keyboard counts as open when the IME inset has a non-zero bottom.
        applyPaddingInsets { _, windowInsets, _ ->
            val keyboardIsOpened = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom != 0
            // Insets are ignored while idle. While editing, a closed keyboard clears focus from
            // the card, and the input's focus listener turns that into idle state.
            if (state == TipInputState.EditingState) {
                if (!keyboardIsOpened) {
                    clearFocus()
                }
                onFocusChanged(keyboardIsOpened)
            }
            // The insets are returned unchanged.
            windowInsets
        }
    }

    override fun onDetachedFromWindow() {
        // The card's insets listener is removed before detaching.
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
        super.onDetachedFromWindow()
    }

    fun setAmount(amount: Money?, currency: Currency) {
        initialAmount = amount
        this.currency = currency

        // A Money of zero cents is built only to read the symbol of the currency.
        binding.currency.setTextIfChanged(
            Money(currency, 0).currencySymbol
        )

        // While editing, title visibility is left as it is, because updateViews has already hidden
        // the title.
        setFormattedCents(amount?.cents)
        if (state == TipInputState.IdleState) {
            updateTitleVisibility()
        }
    }

    fun showKeyboard() {
        binding.input.requestFocus()

        // Moves the cursor to the end so typing appends to the current amount.
        binding.input.setSelection(binding.input.length())

        binding.input.run { context.showKeyboard(this) }
    }

    fun hideKeyboard() {
        binding.input.run { context.hideKeyboard(this) }
    }

    fun startEditing() {
        updateState(TipInputState.EditingState)
        showKeyboard()
    }

    fun isEditing(): Boolean = state == TipInputState.EditingState

    fun stopEditing() {
        hideKeyboard()
        binding.input.clearFocus()
        updateState(TipInputState.IdleState)
    }

    fun reset() {
        initialAmount = null
        hideKeyboard()
        setFormattedCents(null)
        updateState(TipInputState.IdleState)
    }

    private fun updateState(newState: TipInputState) {
        // Re-entering the same state would rerun the keyboard calls and view updates, so it
        // returns early.
        if (state == newState) return
        state = newState
        updateViews()
    }

    fun updateViews() {
        when (state) {
            TipInputState.IdleState -> {
                hideKeyboard()
                binding.run {
                    updateTitleVisibility()
                    input.isVisible = false
                    confirm.isVisible = false
                    currency.isVisible = false
                }
            }
            TipInputState.EditingState -> {
                isChecked = true
                binding.run {
                    // isInvisible keeps the title's space in the layout, while the percentage view
                    // is removed entirely.
                    title.isInvisible = true
                    percentage.isVisible = false
                    input.isVisible = true
                    confirm.isVisible = !input.text.isNullOrEmpty()
                    currency.isVisible = true
                }
                showKeyboard()
            }
        }
    }

    fun updateTitleVisibility() {
        // The title shows when the input has no parsable value or no currency is set yet;
        // otherwise the percentage shows.
        binding.title.isVisible = getInputValue() == null
        binding.percentage.isVisible = !binding.title.isVisible
    }

    /**
     * Both locale separators become '.', and the float is scaled to cents and rounded; e.g. "12,5"
     * in a comma locale gives 12.5, then 1250 cents. Empty or unparsable text gives null.
     */
    private fun getInputValue(): Money? =
        binding.input.text.toString()
            .replace(DecimalFormatSymbols(Locale.getDefault()).monetaryDecimalSeparator, '.')
            .replace(DecimalFormatSymbols(Locale.getDefault()).decimalSeparator, '.')
            .toFloatOrNull()
            ?.times(100)
            ?.roundToLong()
            ?.let {
                currency?.let { currency ->
                    Money(currency, it)
                }
            }

    /**
     * Stored cents are divided by 100 before formatting; e.g. 1250 shows as 12.5 and 1200 as 12.
     * Formatter padding is trimmed.
     */
    private fun setFormattedCents(amount: Long?) {
        if (amount == null) {
            binding.input.setText("")
        } else {
            binding.input.setText(
                formatter.format(amount / 100f).trim()
            )
        }
    }

    /**
     * These are the only two states; updateViews handles each one.
     */
    sealed class TipInputState {
        object IdleState : TipInputState()
        object EditingState : TipInputState()
    }

    private object DefaultOnClick : () -> Unit {
        override fun invoke() = Unit
    }

    private object DefaultOnFocusChanged: (Boolean) -> Unit {
        override fun invoke(p1: Boolean) = Unit
    }

    private object DefaultOnConfirmed: (Money?) -> Unit {
        override fun invoke(p1: Money?) = Unit
    }

    companion object {
        /**
         * Passing 0 as defStyleAttr means no default style attribute is looked up.
         */
        const val DEFAULT_FLAGS = 0

        /**
         * Static entry points take the card as an argument; this one confirms the current parsed
         * value, just as the confirm button does.
         */
        @JvmStatic
        fun onConfirmClick(card: CustomTipCard, view: View) = card.onConfirmed(card.getInputValue())

        /** Hands a FocusChangeHandler of kind 0 to the input's own focus listener. */
        @JvmStatic
        fun onFocusChange(card: CustomTipCard, view: View, hasFocus: Boolean) =
            card.binding.input.onFocusChangeListener.onFocusChange(view, hasFocus)
    }
}
