/*
 * Builds a phone-number field that pairs a collapsible country list with a number entry and
 * exposes a libphonenumber value as its input. The init block inflates the layout into the base
 * class's container, collects the child views into a binding, applies styled colors and the IME
 * action, and attaches two watchers: one records input time, the other is the formatter whose
 * listener stores the reported number and notifies onPhoneChangeListener. Tapping the flag icon or
 * the chevron toggles the country list. Picking a country updates the shown code and the
 * formatter's region, then collapses the list.
 */
package com.privovik.squireui.inputs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import bindings.PhoneInputBinding
import com.privovik.SquireDapper.R
import com.privovik.common.utils.showKeyboard
import com.privovik.squireui.widgets.SelectCountryWidget
import com.google.android.material.textview.MaterialTextView
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.country.CountryItem
import app.ui.input.BaseSquireInput
import app.ui.input.PhoneNumberFormatter
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber as PhoneNumberValue
import com.privovik.SquireDapper.R.styleable as Styleables
import app.ui.scroll.dpToPx
import app.ui.scroll.setTextIfChanged

class SquirePhoneInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squirePhoneInput,
) : BaseSquireInput<PhoneNumberValue>(context, attrs, defStyleAttr) {

    /**
     * Receives every number the formatter reports and every non-null number passed to
     * onPhoneNumberChanged; the default is a no-op, so callers need not set it.
     */
    var onPhoneChangeListener : (PhoneNumberValue)->Unit = {}
    private val binding: PhoneInputBinding

    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * Shown around the root only while the country list is open: a 1 dp stroke in focusedColor
     * with 4 dp corners, converted to pixels with this view's resources.
     */
    private val borderDrawable: GradientDrawable = GradientDrawable().apply {
        setStroke(1.dpToPx(resources), focusedColor)
        cornerRadius = 4.dpToPx(resources).toFloat()
    }
    private val phoneTextWatcher = PhoneNumberFormatter()
    /**
     * Backing value for getInputValue, written by the formatter listener, onPhoneNumberChanged and
     * setInputValueInternal, so whichever ran last decides what is returned.
     */
    private var inputValue: PhoneNumberValue? = null

    @JvmField var phoneNumber: PhoneNumberValue? = null

    /**
     * Unlike the formatter listener, this accepts null: null clears inputValue without calling
     * onPhoneChangeListener.
     */
    @JvmField val onPhoneNumberChanged: (PhoneNumberValue?) -> Unit = { phoneNumber ->
        inputValue = phoneNumber
        phoneNumber?.let { onPhoneChangeListener(it) }
    }

    init {
        val layout = LayoutInflater.from(context)
        val layoutParent = inputContainer
        val root = layout.inflate(R.layout.input_squire_phone, layoutParent, false)
        layoutParent.addView(root)
        // findViewById returns null when the id is absent from the inflated layout, and each
        // lookup then fails at once through missingView.
        val chevron : ImageView = root.findViewById<ImageView>(R.id.chevron)
            ?: throw missingView(root, R.id.chevron)
        val code : MaterialTextView = root.findViewById<MaterialTextView>(R.id.code)
            ?: throw missingView(root, R.id.code)
        val countries : SelectCountryWidget = root.findViewById<SelectCountryWidget>(R.id.countries)
            ?: throw missingView(root, R.id.countries)
        val icon : ImageView = root.findViewById<ImageView>(R.id.icon)
            ?: throw missingView(root, R.id.icon)
        val input : AppCompatEditText = root.findViewById<AppCompatEditText>(R.id.input)
            ?: throw missingView(root, R.id.input)
        binding = PhoneInputBinding(
            root as LinearLayout,
            chevron,
            code,
            countries,
            icon,
            input,
        )

        // Attributes resolve from XML first, then from the defStyleAttr theme style. Index 3
        // selects the IME action, which defaults to Next. Index 0 gives one color list that is
        // shared by the number text, the code label and the chevron tint.
        val ta = context.obtainStyledAttributes(attrs, Styleables.squirePhoneInput, defStyleAttr, 0)
        binding.input.imeOptions = ta.getInt(3, EditorInfo.IME_ACTION_NEXT)
        val textColors = ta.getColorStateList(0)
        binding.input.setTextColor(textColors)
        binding.code.setTextColor(textColors)
        binding.chevron.drawable.setTintList(textColors)
        ta.recycle()

        // Each number the formatter reports becomes the current value and is forwarded to the
        // change listener.
        phoneTextWatcher.listener = { phoneNumber ->
            inputValue = phoneNumber
            onPhoneChangeListener(phoneNumber)
        }

        // Watchers run in the order they were added, so input time is recorded before the
        // formatter handles the same edit.
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                recordInputTime()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        binding.input.addTextChangedListener(phoneTextWatcher)
        binding.input.setHintTextColor(textHintColor)
        // Caps the country list at 284 dp by default; setCountriesInputMaxHeight can replace this
        // cap later.
        binding.countries.setMaxHeight(284.dpToPx(resources))

        binding.icon.setOnClickListener { switchState() }
        binding.chevron.setOnClickListener { switchState() }

        // The listener is registered before detectCountry, so any selection made during detection
        // already updates the code, flag and formatter.
        binding.countries.setSelectedListener(SelectedCountryListener(binding,this))
        binding.countries.detectCountry()
    }

    /**
     * Focuses through the base class, then opens the soft keyboard on the number field returned by
     * getFocusableView.
     */
    override fun requestInputFocus() {
        super.requestInputFocus()
        showKeyboard(context, getFocusableView())
    }

    /**
     * The list is made visible before its animation starts. Focus goes to the number field first
     * and moves to the list only after the animation ends. The chevron flips to -180 degrees on
     * the X axis.
     */
    private fun switchToCountriesDisplay() {
        binding.input.requestFocus()
        state = InputState.IdleState
        binding.countries.visibility = View.VISIBLE
        binding.root.background = borderDrawable
        binding.countries.animateVisibility(true) {
            binding.countries.requestFocus()
        }
        binding.chevron.animate().rotationX(-180f).start()
    }

    /**
     * The border is removed at once, but the list becomes GONE only after the collapse animation
     * finishes, and the chevron returns to 0 degrees.
     */
    private fun collapseCountries() {
        binding.root.background = null
        binding.countries.collapse {
            binding.countries.visibility = View.GONE
        }
        binding.chevron.animate().rotationX(0f).start()
    }

    fun toggleCountries() = switchState()

    /**
     * The list's visibility is the only open or closed flag: VISIBLE closes the list, while
     * INVISIBLE or GONE opens it.
     */
    private fun switchState() {
        if (binding.countries.visibility == View.VISIBLE ) {
            collapseCountries()
        } else {
            switchToCountriesDisplay()
        }
    }

    override fun getFocusableView(): View = binding.input

    override fun setHint(hint: String?) {
        binding.input.hint = hint
    }

    fun setCountriesInputMaxHeight(maxHeight : Int) {
        binding.countries.setMaxHeight(maxHeight)
    }

    /**
     * The value is stored before the null check, so null clears the value but leaves the text and
     * country untouched. For a valid +44 7911 123456, the field gets "7911123456" and country code
     * "44" is selected. An invalid number with code 44 and national number 123 is formatted as
     * "+44123", shown as "44123", and the country falls back to code "1". setText fires the
     * watchers, so the formatter may replace inputValue afterwards.
     */
    override fun setInputValueInternal(phoneNumberValue: PhoneNumberValue?) {
        inputValue = phoneNumberValue
        if (phoneNumberValue == null) return

        val inputToSet = if (phoneNumberUtil.isValidNumber(phoneNumberValue))
            phoneNumberValue.nationalNumber.toString()
        else
            phoneNumberUtil.format(phoneNumberValue, PhoneNumberUtil.PhoneNumberFormat.E164)?.removePrefix("+")

        val codeToSet = if (phoneNumberUtil.isValidNumber(phoneNumberValue))
            phoneNumberValue.countryCode.toString()
        else
            "1"

        binding.input.setText(inputToSet)
        binding.countries.selectCountryByPhoneCode(codeToSet)
    }

    override fun getInputValue(): PhoneNumberValue? {
        return inputValue
    }

    /**
     * A nested class can reach the private phoneTextWatcher and collapseCountries of the input it
     * holds.
     */
    private class SelectedCountryListener(private val binding: PhoneInputBinding,
                                          private val input : SquirePhoneInput) : SelectCountryWidget.CountrySelectedListener {

        @SuppressLint("SetTextI18n")
        override fun onCountrySelected(country: CountryItem) {
            binding.code.setTextIfChanged("+${country.phoneCode}")
            // phoneCode is parsed with toInt, so a non-numeric code throws NumberFormatException.
            input.phoneTextWatcher.setNumber(country.countryIsoCode, country.phoneCode.toInt())
            binding.icon.setImageResource(country.flag)
            input.collapseCountries()
        }
    }

    companion object {
        const val INITIAL_FLAGS = 0
    }
}

/**
 * Names the missing view by its resource name rather than by its integer id; getResourceName
 * itself throws if the id is unknown.
 */
private fun missingView(root: View, id: Int) =
    NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
