package app.listeners

import app.functions.Consumer
import app.ribview.RibBuilder
import app.ribview.RibView
import app.streams.InputStream2
import com.privovik.squireui.inputs.VerificationCodeTextfield

interface SignInCodeView :
    RibView,
    InputStream2<SignInCodeView.SignInCodeAction>,
    Consumer<SignInCodeView.ViewModel> {

    /**
     * Builds the view for a parent ViewGroup; the config default uses
     * SignInCodeViewImpl.NoOpListener.
     */
    interface SignInCodeListener : RibBuilder<SignInCodeView>

    /**
     * alreadyShowingCode is compared with showCode to decide whether the form slides out or back
     * in.
     */
    data class ViewModel(
        val initialPhoneInputHappened: Boolean = false,
        val skipFirstPage: Boolean = false,
        val requestingCode: Boolean = false,
        val showCode: Boolean = false,
        val alreadyShowingCode: Boolean = false,
        val phoneNumber: String = "",
        val codeState: VerificationCodeTextfield.VerificationState = VerificationCodeTextfield.VerificationState.Idle
    )

    sealed class SignInCodeAction {
        object RetryPressed : SignInCodeAction()
        data class DidEnterCode(val code: String) : SignInCodeAction()
        object ResendCode : SignInCodeAction()
        object ChangePhone : SignInCodeAction()
        /**
         * The flag reports whether the code text was empty at the time.
         */
        data class ShowedCodeContainer(val showed: Boolean) : SignInCodeAction()
        object BackPressed : SignInCodeAction()
    }

}
