/*
 * Stand-in for Stripe's card form widget (the Stripe SDK is not used here): the card number on its
 * own row, then expiry (MM/YY), CVC and postal code fields in a row. It checks the card as it is
 * typed (number of 13 to 19 digits passing the Luhn check, a month 1-12, a CVC of 3 or 4 digits, a
 * postal code when required) and gives the CardParams of a complete card.
 */
package com.stripe.android.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import com.stripe.android.model.Address
import com.stripe.android.model.CardParams

class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val cardNumberEditText = CardNumberEditText(context)
    val expiryDateEditText = ExpiryDateEditText(context)
    val cvcEditText = CvcEditText(context)
    val postalCodeEditText = PostalCodeEditText(context)

    var postalCodeEnabled: Boolean = true
        set(value) {
            field = value
            postalCodeEditText.visibility = if (value) VISIBLE else GONE
        }

    var postalCodeRequired: Boolean = false

    private var cardValidCallback: CardValidCallback? = null

    init {
        orientation = VERTICAL
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = notifyValidity()
        }
        cardNumberEditText.hint = "1234 1234 1234 1234"
        expiryDateEditText.hint = "MM/YY"
        cvcEditText.hint = "CVC"
        postalCodeEditText.hint = "ZIP"
        // The card number gets its own row, with expiry, CVC and postal code in a second row under
        // it. Stripe's CardInputWidget instead shows all four fields in a single row.
        val detailsRow = LinearLayout(context)
        addView(cardNumberEditText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(detailsRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        listOf(expiryDateEditText, cvcEditText, postalCodeEditText).forEach {
            detailsRow.addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        listOf(cardNumberEditText, expiryDateEditText, cvcEditText, postalCodeEditText).forEach {
            it.addTextChangedListener(watcher)
        }
    }

    val cardParams: CardParams?
        get() {
            if (invalidFields().isNotEmpty()) return null
            val (month, year) = expiry() ?: return null
            return CardParams(
                number = digits(cardNumberEditText),
                expMonth = month,
                expYear = year,
                cvc = digits(cvcEditText),
                address = Address(postalCode = postalCodeEditText.text?.toString()?.takeIf { it.isNotBlank() })
            )
        }

    fun setCardValidCallback(callback: CardValidCallback?) {
        cardValidCallback = callback
        notifyValidity()
    }

    fun setCardHint(hint: String) {
        cardNumberEditText.hint = hint
    }

    fun setCardNumber(cardNumber: String?) {
        cardNumberEditText.setText(cardNumber)
    }

    fun setExpiryDate(month: Int, year: Int) {
        expiryDateEditText.setText("%02d%02d".format(month, year % 100))
    }

    fun setCvcCode(cvcCode: String?) {
        cvcEditText.setText(cvcCode)
    }

    fun clear() {
        listOf(cardNumberEditText, expiryDateEditText, cvcEditText, postalCodeEditText).forEach { it.setText("") }
    }

    private fun notifyValidity() {
        val invalid = invalidFields()
        cardValidCallback?.onInputChanged(invalid.isEmpty(), invalid)
    }

    private fun invalidFields(): Set<CardValidCallback.Fields> {
        val invalid = mutableSetOf<CardValidCallback.Fields>()
        val number = digits(cardNumberEditText)
        if (number.length !in 13..19 || !passesLuhn(number)) invalid += CardValidCallback.Fields.Number
        if (expiry() == null) invalid += CardValidCallback.Fields.Expiry
        if (digits(cvcEditText).length !in 3..4) invalid += CardValidCallback.Fields.Cvc
        if (postalCodeEnabled && postalCodeRequired && postalCodeEditText.text.isNullOrBlank()) {
            invalid += CardValidCallback.Fields.Postal
        }
        return invalid
    }

    private fun expiry(): Pair<Int, Int>? {
        val expiryDigits = digits(expiryDateEditText)
        if (expiryDigits.length != 4) return null
        val month = expiryDigits.substring(0, 2).toInt()
        val year = 2000 + expiryDigits.substring(2).toInt()
        // Any month from 1 to 12 with any two-digit year passes here, even a date already past.
        // Stripe's widget counts an expired date as an invalid expiry field.
        return if (month in 1..12) month to year else null
    }

    private fun digits(field: StripeEditText) = field.text?.filter { it.isDigit() }?.toString().orEmpty()

    private fun passesLuhn(number: String): Boolean =
        number.reversed().mapIndexed { index, c ->
            val digit = c - '0'
            if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
        }.sum() % 10 == 0
}
