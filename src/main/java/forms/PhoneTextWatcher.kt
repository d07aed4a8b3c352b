package forms

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.input.PhoneNumberListener

/**
 * Passes the text of an input (a phone input, a labeled input) to the listener after every change.
 */
class PhoneTextWatcher(
    private val input: View,
    private val listener: PhoneNumberListener
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        listener.onNumberChanged(s?.toString().orEmpty())
    }
}
