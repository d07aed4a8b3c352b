/*
 * Declares the contract for the sign-in code screen. The view emits SignInCodeAction events as an
 * RxJava source and renders each ViewModel it receives as a Consumer.
 */
package app.listeners

import io.reactivex.functions.Consumer
import app.view.RibBuilder
import app.view.RibView
import io.reactivex.ObservableSource
import com.privovik.squireui.inputs.VerificationCodeTextfield

interface SignInCodeView :
    RibView,
    ObservableSource<SignInCodeView.SignInCodeAction>,
    Consumer<SignInCodeView.ViewModel> {

    /**
     * A builder that takes no input (Void?) and produces this view.
     */
    interface SignInCodeListener : RibBuilder<Void?, SignInCodeView>

    /**
     * Every field has a default, so ViewModel() describes the idle first page: nothing is
     * requested or shown, the phone is empty and the code state is Idle.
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
        data class ShowedCodeContainer(val showed: Boolean) : SignInCodeAction()
        object BackPressed : SignInCodeAction()
    }

}
