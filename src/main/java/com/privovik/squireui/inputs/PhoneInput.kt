/*
 * Builds a phone number field from an inflated layout: a "+code" label, a flag icon and arrow that
 * open a country picker, the number EditText and a hidden accept button. Choosing a country
 * rewrites the code label, installs a PhoneNumberFormatter on the first choice and retargets it
 * afterwards, swaps the flag, notifies phone listeners and collapses the picker if it is open.
 * Text edits reach the same listeners as the cleaned full number through PhoneTextWatcher and
 * PhoneInputTextListener. Backgrounds follow hasError and whether a child holds focus.
 * setTextNoListener raises suppressTextCallback while it rewrites the text, so listeners can skip
 * programmatic edits.
 */
package com.privovik.squireui.inputs

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.privovik.SquireDapper.R
import com.privovik.squireui.widgets.SelectCountryWidget
import com.google.android.material.textview.MaterialTextView

import app.country.ClearSearchAction
import app.country.CountryItem
import app.ui.input.PhoneInputFocusAction
import app.ui.input.PhoneNumberFormatter
import forms.PhoneTextWatcher
import com.privovik.SquireDapper.R.styleable as Styleables
import app.ui.scroll.dpToPx
import app.ui.scroll.resolveColor

class PhoneInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by setError for a non-null message and cleared by setSuccess; setBgResource reads it to
     * choose error or normal frames.
     */
    private var hasError = false
    // Set while the text is changed programmatically so the phone listeners are not notified.
    @JvmField
    var suppressTextCallback = false

    /**
     * Null until the first country is chosen; after that it is reused, so this class adds only one
     * formatter to editText.
     */
    private var phoneFormatWatcher: PhoneNumberFormatter? = null
    val inputLayout: ViewGroup
    val error: MaterialTextView
    val countryCodeView: MaterialTextView
    val editText: EditText
    val acceptButton: AppCompatImageView
    val countrySelector: SelectCountryWidget
    val countryIcon: ImageView
    val countryExpandMoreIcon: ImageView


    /**
     * Each callback runs on a country change with the code plus the field text;
     * addPhoneChangeListener also wires it to text edits.
     */
    private val countryCodeListeners = mutableListOf<(String) -> Unit>()
    /**
     * Only hideCountrySelector invokes this; opening the picker in toggleCountrySelector does not.
     */
    var countryVisibilityListener: ((Boolean) -> Unit)? = null
    var showAcceptButton: Boolean
        get() = acceptButton.visibility == View.VISIBLE
        set(value) {
            acceptButton.visibility = if (value) View.VISIBLE else View.GONE
        }


    init {
        inflate(context, R.layout.component_phone_labeled_input, this)

        inputLayout = findViewById(R.id.input_layout)
        error = findViewById(R.id.error)
        countryCodeView = findViewById(R.id.country_code)
        editText = findViewById(R.id.input)
        acceptButton = findViewById(R.id.acceptPhone)
        // Runs after acceptButton is assigned, because the setter writes its visibility; the
        // button starts out GONE.
        showAcceptButton = false
        countrySelector = findViewById(R.id.countrySelector)
        countryIcon = findViewById(R.id.countryIcon)
        countrySelector.setSelectedListener(object : SelectCountryWidget.CountrySelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onCountrySelected(item: CountryItem) {
                setCountryCode(item.phoneCode)
                val formatter = phoneFormatWatcher
                if (formatter == null) {
                    // toInt needs phoneCode to be a digit string such as "44"; any other text
                    // throws NumberFormatException.
                    phoneFormatWatcher = PhoneNumberFormatter(context, item.countryIsoCode, item.phoneCode.toInt())
                    editText.addTextChangedListener(phoneFormatWatcher)
                } else {
                    formatter.setNumber(item.countryIsoCode, item.phoneCode.toInt())
                }
                countryIcon.setImageResource(item.flag)
                // Listeners get the field text as displayed, not cleaned: "+44" and "7700 900123"
                // give "+447700 900123", unlike fullPhoneCleaned. The suppressTextCallback check
                // is repeated for each listener.
                countryCodeListeners.forEach {
                    if (!suppressTextCallback) {
                        it(countryCode + editText.text)
                    }
                }
                // Collapses the picker only when it is open, so a selection made while it is
                // closed does not run the hide path or refocus the field.
                if (isCountrySelectorVisible()) {
                    hideCountrySelector()
                }
            }

        })
        // Caps the picker's height at 284 dp, converted to pixels for this display.
        countrySelector.setMaxHeight(284.dpToPx(resources))
        countryIcon.setOnClickListener {
            toggleCountrySelector()
        }
        countryExpandMoreIcon = findViewById(R.id.countryExpandMore)
        countryExpandMoreIcon.setOnClickListener { toggleCountrySelector() }
        orientation = VERTICAL



        // Attributes are resolved against the theme with defStyleAttr as the default; recycle in
        // finally releases the TypedArray even if a read throws.
        val array = context.theme.obtainStyledAttributes(attrs, Styleables.phoneInput, defStyleAttr, 0)

        try {
            // Without these attributes the hint is empty and the IME action is Next.
            editText.hint = array.getString(1) ?: ""
            editText.imeOptions = array.getInt(3, EditorInfo.IME_ACTION_NEXT)
        } finally {
            array.recycle()
        }

        // Both listener arguments are ignored; focusedChild is checked instead, so the frame
        // tracks whether any child of this layout holds focus.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> setBgResource(focusedChild != null) }
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.translationzanimator)
        outlineProvider = ViewOutlineProvider.BOUNDS


        // Runs last, after the selection listener and the picker height are in place.
        countrySelector.detectCountry()

    }

    /**
     * Joins the code label and the field text verbatim, including any spaces or punctuation from
     * formatting.
     */
    private fun getFullPhone(): String {
        val countryCode = countryCodeView.text
        val phone = editText.text
        return "$countryCode$phone"
    }

    /**
     * Error and focused puts the active error frame on this view; error and unfocused sets only
     * inputLayout to the rounded error frame. Without an error, the active or plain rounded frame
     * is set the same way. While focused, inputLayout gets a bottom background when the picker
     * shows and none otherwise.
     */
    private fun setBgResource(focusChange: Boolean) {
        if (hasError)
            if (focusChange) {
                setBackgroundResource(R.drawable.background_input_rounded_error_active)
                if (countrySelector.isVisible) {
                    inputLayout.setBackgroundResource(R.drawable.background_input_bottom)
                } else {
                    inputLayout.setBackgroundResource(0)
                }
            } else {
                inputLayout.setBackgroundResource(R.drawable.background_input_rounded_error)
            }
        else if (focusChange) {
            setBackgroundResource(R.drawable.background_input_rounded_active)
            if (countrySelector.isVisible) {
                inputLayout.setBackgroundResource(R.drawable.background_input_bottom)
            } else {
                inputLayout.setBackgroundResource(0)
            }
        } else {
            inputLayout.setBackgroundResource(R.drawable.background_input_rounded)
        }
    }

    /**
     * A "+" is added only when missing, so "1" and "+1" both show "+1". The JVM name keeps this
     * apart from applyCountryCode, which is exported as setCountryCode.
     */
    @JvmName("setCountryCodeText")
    private fun setCountryCode(s: String) {
        countryCodeView.text = if (s.startsWith("+")) {
            s
        } else {
            "+$s"
        }
    }

    /**
     * Registers the callback twice: for country changes, and through a new PhoneTextWatcher that
     * passes it fullPhoneCleaned on edits. Adding the same function again adds another watcher, so
     * it fires more than once.
     */
    fun addPhoneChangeListener(function: (String) -> Unit) {
        countryCodeListeners += function
        editText.addTextChangedListener(PhoneTextWatcher(this, PhoneInputTextListener(function, this)))
    }

    fun observeText(function: (String) -> Unit) = addPhoneChangeListener(function)

    @JvmName("setCountryCode")
    fun applyCountryCode(s: String) = setCountryCode(s)

    /**
     * The selector is set GONE inside the lambda given to ClearSearchAction, which also refocuses
     * editText and reports visibility. The arrow, backgrounds and isSelected are reset here.
     */
    fun hideCountrySelector() {
        countrySelector.animateVisibility(false, ClearSearchAction(countrySelector, {
            countrySelector.visibility = View.GONE
            editText.requestFocus()
            countryVisibilityListener?.invoke(isCountrySelectorVisible())
        }))
        countryExpandMoreIcon.animate().rotation(0f).start()
        inputLayout.setBackgroundResource(0)
        acceptButton.setBackgroundResource(R.drawable.background_proceed_action)
        isSelected = false
    }

    fun isCountrySelectorVisible(): Boolean {
        return countrySelector.visibility == VISIBLE
    }

    /**
     * Switches click and focus together on the field, code label, flag, arrow and this layout;
     * inputType is changed only in setInputEnabled.
     */
    fun setInteractive(interactive: Boolean) {
        editText.isClickable = interactive
        editText.isFocusable = interactive
        editText.isFocusableInTouchMode = interactive

        countryCodeView.isClickable = interactive
        countryExpandMoreIcon.isClickable = interactive
        countryCodeView.isFocusable = interactive
        countryIcon.isClickable = interactive
        countryIcon.isFocusable = interactive
        countryExpandMoreIcon.isFocusable = interactive

        this.isClickable = interactive
        this.isFocusable = interactive
        this.isFocusableInTouchMode = interactive
    }

    /**
     * Opening sets VISIBLE before animateVisibility; hideCountrySelector undoes the -180° arrow
     * and isSelected = true.
     */
    fun toggleCountrySelector() {
        if (isCountrySelectorVisible()) {
            hideCountrySelector()
        } else {
            editText.requestFocus()
            countrySelector.visibility = View.VISIBLE
            countrySelector.animateVisibility(true, PhoneInputFocusAction(this))
            acceptButton.setBackgroundResource(R.drawable.background_proceed_action_expanded)
            inputLayout.setBackgroundResource(R.drawable.background_input_bottom)
            countryExpandMoreIcon.animate().rotation(-180f).start()
            isSelected = true
        }
    }

    val countryCode: String
        get() = countryCodeView.text.toString()
    /**
     * Keeps only digits and '+': "+1" followed by "(555) 123-4567" gives "+15551234567".
     */
    val fullPhoneCleaned: String
        get() = getFullPhone().replace(Regex("[^\\d+]"), "")

    fun getText(): String {
        return editText.text.toString()
    }

    fun setText(s: String?) {
        editText.setText(s)
    }

    fun selectCountry(countryCode: String) {
        countrySelector.selectCountryByPhoneCode(countryCode)
    }

    /**
     * A null message clears the error state and empties the text; the colour is still set from the
     * Stripe colorError attribute.
     */
    fun setError(s: String?) {
        hasError = s != null
        setBgResource(focusedChild != null)
        error.setTextColor(context.resolveColor(com.stripe.android.R.attr.colorError))
        error.text = s
    }

    /**
     * When disabled, the field uses TYPE_NULL instead of a phone keyboard, and all the interactive
     * views follow setInteractive.
     */
    fun setInputEnabled(setInputEditable: Boolean) {
        if (setInputEditable) {
            editText.inputType = InputType.TYPE_CLASS_PHONE
            setInteractive(true)
        } else {
            editText.inputType = InputType.TYPE_NULL
            setInteractive(false)
        }
        inputLayout.isEnabled = setInputEditable
    }

    fun setStateTextColorActive(selected: Boolean) {
        countryCodeView.setTextColor(context.resolveColor(if (selected) R.attr.squireColorPrimaryLabel else R.attr.squireColorSecondaryLabel))
    }

    /**
     * Clears hasError before redrawing the frame, then shows the message in the success colour;
     * null just empties the text.
     */
    fun setSuccess(s: String?) {
        hasError = false
        setBgResource(focusedChild != null)
        error.setTextColor(context.resolveColor(R.attr.squireColorSuccess))
        error.text = s
    }

    /**
     * The caret returns to its old offset, clamped to the new length: offset 8 with text "123"
     * becomes 3, and null text gives 0.
     */
    fun setTextNoListener(text: String?) {
        suppressTextCallback = true
        val position = editText.selectionStart
        setText(text)
        editText.setSelection(minOf(position, text?.length ?: 0))
        suppressTextCallback = false
    }

    /**
     * Declared after init because properties and init blocks run in order, so countrySelector is
     * already assigned here.
     */
    @JvmField
    val countryController: SelectCountryWidget = countrySelector

    companion object {
        const val DEFAULT_STATE = 0
    }
}
