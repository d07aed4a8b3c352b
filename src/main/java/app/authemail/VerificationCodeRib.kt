/*
 * Declares the verification-code view as a two-way contract. It emits VerificationCodeEvent values
 * for user input such as entered codes, email edits, resend, continue and back. It renders each
 * ViewModel it consumes. VerificationCodeViewFactory builds it from a Nothing? input, so it needs
 * no build parameter.
 */
package app.authemail

import app.authemail.VerificationCodeRib.VerificationCodeEvent
import app.authemail.VerificationCodeRib.ViewModel
import com.privovik.resources.Text
import com.privovik.squireui.inputs.VerificationCodeTextfield

interface VerificationCodeRib : app.view.RibView,
  io.reactivex.ObservableSource<VerificationCodeEvent>, io.reactivex.functions.Consumer<ViewModel> {

  sealed class VerificationCodeEvent {
    data class ShowedCodeContainer(val showed: Boolean) : VerificationCodeEvent()
    object PressedResend : VerificationCodeEvent()
    object ResendCode : VerificationCodeEvent()
    data class DidEnterCode(val code: String) : VerificationCodeEvent()
    data class EmailUpdated(val email: String) : VerificationCodeEvent()
    data class PressedContinue(val email: String): VerificationCodeEvent()
    object PressedBack: VerificationCodeEvent()
  }

  /**
   * verificationCodeDest and emailError have no defaults and must be passed at every construction;
   * the rest start as false or Idle.
   */
  data class ViewModel(
    val skipFirstPage: Boolean = false,
    val requestingCode: Boolean = false,
    val showCode: Boolean = false,
    val alreadyShowingCode: Boolean = false,
    val verificationCodeDest: Text,
    val emailError: Boolean,
    val codeState: VerificationCodeTextfield.VerificationState = VerificationCodeTextfield.VerificationState.Idle
  ) {
    /**
     * Derived on each read rather than stored, so skipFirstPage true always hides the email step
     * and false shows it.
     */
    val showEmail: Boolean get() = !skipFirstPage
  }

  interface VerificationCodeViewFactory : app.view.RibBuilder<Nothing?, VerificationCodeRib>
}
