/*
 * Sets the phone input's state text colour to active while the entered number has any
 * non-whitespace character. It sets the colour back to inactive when the number is empty or blank.
 */
package app.payment3;

import app.ui.input.PhoneNumberListener;

import kotlin.text.StringsKt;

import ui.bindings2.CardEntryBinding;

public final class StateTextColorListener implements PhoneNumberListener {

  public final CardEntryBinding binding;

  public StateTextColorListener(CardEntryBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onNumberChanged(String phoneNumber) {
    if(!StringsKt.isBlank(phoneNumber)) {
      binding.phone.setStateTextColorActive(true);
    } else {
      binding.phone.setStateTextColorActive(false);
    }
  }
}
