package forms

import android.text.Editable
import android.text.TextWatcher
import app.ui.input.PhoneNumberListener
import com.privovik.squireui.inputs.PhoneInput

/**
 * Passes the typed number of a phone input to the listener after every change.
 */
class PhoneTextWatcher(
    private val input: PhoneInput,
    private val listener: PhoneNumberListener
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        listener.onNumberChanged(s?.toString().orEmpty())
    }
}
