/*
 * Robolectric tests of the Squire input widgets under a US English configuration, each building a
 * widget on a themed context, driving its inner text field directly and reading the result back
 * through the widget's getter or its child views. The money input converts between minor units and
 * the amount text. The phone input formats digits for the country and reports the parsed number.
 * The verification-code field filters what is typed.
 */
package com.privovik.squireui.inputs

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import app.ui.delegates.Money
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.privovik.SquireDapper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Currency
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en-rUS")
class SquireInputsTest {

    /**
     * Wrapping the application in R.style.Theme_Squire gives the widgets the app theme rather than
     * the bare Application one.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Squire)
    private val usd = Currency.getInstance("USD")

    @Test
    fun moneyInputShowsCentsAsAmountAndReadsTypedAmountBack() {
        val input = SquireMoneyInput(context)
        // USD has two fraction digits, so 12345 minor units show as 123.45.
        input.setInputValue(Money(usd, 12345))
        assertEquals("123.45", input.input.text.toString())
        assertEquals("$", input.findViewById<TextView>(R.id.currency_view).text.toString())

        // Typed "12.3" reads back as 1230 cents, scaled by 100 for USD.
        input.input.setText("12.3")
        assertEquals(Money(usd, 1230), input.getInputValue())
        // An empty field reads as zero of the set currency, not as null.
        input.input.setText("")
        assertEquals(Money(usd, 0), input.getInputValue())
    }

    @Test
    fun moneyInputReadsAnAmountTypedWithADecimalComma() {
        val locale = Locale.getDefault()
        // Locale.setDefault is process-wide, so the old default is restored in finally, or later
        // tests would run with German formats.
        Locale.setDefault(Locale.GERMANY)
        try {
            val input = SquireMoneyInput(context)
            input.setInputValue(Money(usd, 0))
            // Under the German locale the comma is the decimal separator: "12,5" is 12.50, that is
            // 1250 cents.
            input.input.setText("12,5")
            assertEquals(Money(usd, 1250), input.getInputValue())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun moneyInputHasNoValueWithoutCurrency() {
        val input = SquireMoneyInput(context)
        // No setInputValue call has set a currency, so the typed amount alone yields no Money.
        input.input.setText("5")
        assertNull(input.getInputValue())
    }

    @Test
    fun phoneInputFormatsTypedDigitsForTheCountryAndReportsTheNumber() {
        val input = SquirePhoneInput(context)
        var reported: com.google.i18n.phonenumbers.Phonenumber.PhoneNumber? = null
        // The listener keeps the last number reported, so it can be compared with getInputValue.
        input.onPhoneChangeListener = { reported = it }
        val field = input.getFocusableView() as TextView

        // Setting the text drives the field's formatting as typing would: ten digits for the US
        // come back as 202-555-0123.
        field.text = "2025550123"

        assertEquals("202-555-0123", field.text.toString())
        assertEquals(2025550123L, reported!!.nationalNumber)
        assertEquals(reported, input.getInputValue())
    }

    @Test
    fun phoneInputShowsAValidNumberUnderItsCountryCode() {
        val input = SquirePhoneInput(context)
        // Parsed with GB as the region, so the country code is 44.
        val number = PhoneNumberUtil.getInstance().parse("+44 20 7946 0018", "GB")

        input.setInputValue(number)

        // The country code shows in its own R.id.code view, and the field holds only the national
        // number in its national grouping.
        assertEquals("+44", input.findViewById<TextView>(R.id.code).text.toString())
        assertEquals("20 7946 0018", (input.getFocusableView() as TextView).text.toString())
    }

    @Test
    fun verificationCodeDropsAllButLettersAndDigits() {
        val field = VerificationCodeTextfield(context)
        // The hyphen is removed and the digits are kept in order.
        field.input.setText("1-23")
        assertEquals("123", field.input.text.toString())
    }
}
