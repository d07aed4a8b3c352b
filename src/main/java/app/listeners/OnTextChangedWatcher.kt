package app.listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] for listeners that only need onTextChanged.
 */
abstract class OnTextChangedWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
