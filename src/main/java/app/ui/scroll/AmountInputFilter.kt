package app.ui.scroll

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only money amounts: up to [maxDigitsBeforePoint] whole digits, then an optional
 * point or comma and up to two digits of cents. An edit that would break that is dropped.
 */
class AmountInputFilter @JvmOverloads constructor(
    private val maxDigitsBeforePoint: Int = 7,
    private val maxDigitsAfterPoint: Int = 2
) : InputFilter {

    private val amountPattern = Regex("^\\d{0,$maxDigitsBeforePoint}([.,]\\d{0,$maxDigitsAfterPoint})?$")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (amountPattern.matches(result)) null else ""
    }
}
