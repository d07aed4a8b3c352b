/*
 * Edits a money amount as text beside a currency symbol. Values are held as whole cents plus a
 * Currency and shown through a locale decimal format with no symbol and no grouping. When read
 * back, a comma is treated as a decimal point. The currency lives only in the currency property,
 * which also updates the symbol view, so getInputValue returns null until a currency is set.
 * Construction finds three child views, applies styled attributes, and adds a watcher that records
 * input time on each edit plus an amount filter.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.input.BaseSquireInput
import com.privovik.SquireDapper.R
import com.privovik.common.utils.showKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.viewbinding.ViewBindings
import currencies.displaySymbol
import databinding.InputSquireMoneyBinding
import app.ui.scroll.AmountInputFilter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToLong
import app.ui.delegates.Money
import com.privovik.SquireDapper.R.styleable as Styleables

class SquireMoneyInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireMoneyTextInput
) : BaseSquireInput<Money>(context, attrs, defStyleAttr) {

    val input: TextInputEditText
    /**
     * Starts as the default locale's currency format; init below changes its grouping, fraction
     * digits and symbols.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance() as DecimalFormat
    var currency: Currency? = null
        set(value) {
            // Each assignment refreshes the symbol view; null leaves it with null text.
            field = value
            binding.currencyView.text = field?.displaySymbol()
        }
    private val binding: InputSquireMoneyBinding
    /**
     * Divides by 100 as a double, for example 12345 cents becomes 123.45; trim removes spaces left
     * where the symbol stood.
     */
    private fun setFormattedCents(cents: Long) {
        binding.inputView.setText(
            currencyFormat.format(cents / 100.0).trim()
        )
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.input_squire_money, inputContainer, false)
        inputContainer.addView(view)

        val currencyView: TextView? = ViewBindings.findChildViewById(view, R.id.currency_view)
        val inputLayout: TextInputLayout? =
            if (currencyView != null) ViewBindings.findChildViewById(view, R.id.input_layout) else null
        val inputView: TextInputEditText? =
            if (inputLayout != null) ViewBindings.findChildViewById(view, R.id.input_view) else null
        // Lookups run in order, and the exception names the first missing ID.
        if (currencyView == null || inputLayout == null || inputView == null) {
            val missingId = when {
                currencyView == null -> R.id.currency_view
                inputLayout == null -> R.id.input_layout
                else -> R.id.input_view
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = InputSquireMoneyBinding(view as LinearLayout, currencyView, inputLayout, inputView)

        // Grouping is off, since separators like 1,234 would be read as a decimal separator.
        currencyFormat.isGroupingUsed = false
        // With 0 to 2 fraction digits, 12300 cents shows as 123 rather than 123.00, and 12345
        // shows as 123.45.
        currencyFormat.minimumFractionDigits = 0
        currencyFormat.maximumFractionDigits = 2
        // With a comma decimal separator in the locale, getInputValue reads the comma as the
        // decimal point.
        currencyFormat.decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            // An empty symbol keeps the currency sign out of the field, since currencyView shows
            // it separately.
            currencySymbol = ""
        }
        input = binding.inputView

        val typedArray =
            context.obtainStyledAttributes(attrs, Styleables.moneyInput, defStyleAttr, 0)

        // The IME action comes from the styled attributes and defaults to Done.
        binding.inputView.imeOptions =
            typedArray.getInt(3, EditorInfo.IME_ACTION_DONE)
        // the inner field gets an id derived from this view's id
        binding.inputView.id = id + 2131362606
        binding.inputView.hint = typedArray.getString(2) ?: ""
        binding.inputView.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit calls recordInputTime, including setText calls from
                    // setInputValueInternal.
                    recordInputTime()
                }
            })
        }
        binding.inputView.setTextColor(typedArray.getColorStateList(0))
        binding.inputView.setHintTextColor(textHintColor)
        binding.inputView.typeface = Typeface.DEFAULT

        inputLayout.setEndIconMode(
            typedArray.getInt(5, 0)
        )
        inputLayout.endIconDrawable = typedArray.getDrawable(4)
        typedArray.recycle()
        // Assigning the array leaves AmountInputFilter as the only filter, replacing any set
        // earlier.
        binding.inputView.filters = arrayOf(AmountInputFilter())
    }

    override fun requestInputFocus() {
        super.requestInputFocus()
        // After the base focus request, the soft keyboard is opened on the inner field.
        showKeyboard(context, getFocusableView())
    }

    override fun getFocusableView(): TextInputEditText {
        return binding.inputView
    }

    override fun setHint(hint: String?) {
        binding.inputView.hint = hint
    }

    override fun getInputValue(): Money? {
        // Commas become points, so "12,5" gives 12.5 and then 1250 cents. Empty or unparsable text
        // counts as 0. roundToLong absorbs double error: for example, 0.29 × 100 = 28.999… rounds
        // to 29.
        val cents = ((input.text.toString().replace(',', '.').toDoubleOrNull() ?: 0.0) * 100.0).roundToLong()
        // Returns null whenever no currency is set, whatever the text.
        return currency?.let { currency ->
            Money(currency, cents)
        }
    }

    override fun setInputValueInternal(value: Money?) {
        if (value != null) {

            // Assigning through the property also updates the symbol view.
            currency = value.currency

            val cents = value.cents

            // set the formatted value in the field
            setFormattedCents(cents)
        } else {
            // With no hint, a null value shows 0 so the field is not blank; with a hint, the field
            // is cleared so the hint shows.
            if (binding.inputView.hint.isNullOrBlank()) {
                setFormattedCents(0)
            } else {
                binding.inputView.text = null
            }
        }
    }
}
