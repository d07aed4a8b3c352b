/*
 * Adapts a String callback to PhoneNumberListener: it ignores the number passed in and forwards
 * the input's fullPhoneCleaned.
 */
package com.privovik.squireui.inputs

import app.ui.input.PhoneNumberListener

class PhoneInputTextListener(
   private val listener: (String) -> Unit,
   private val input: PhoneInput
) : PhoneNumberListener {
   override fun onNumberChanged(phoneNumber: String?) {
      listener(input.fullPhoneCleaned)
   }
}
