/*
 * Adapts a plain String callback to PhoneNumberListener, forwarding each changed number unchanged.
 */
package com.privovik.squireui.inputs

import app.ui.input.PhoneNumberListener

class TextChangeAdapter(private val callback: (String) -> Unit): PhoneNumberListener {
   override fun onNumberChanged(number: String) {
      callback.invoke(number)
   }
}
