package app.lookup

import com.privovik.squireui.inputs.VerificationCodeTextfield

/**
 * The component both emits VerificationCodeAction values and takes ViewModel values, so the same
 * object is the action source and the state sink.
 */
interface VerificationCodeComponent: app.view.RibView,
        io.reactivex.ObservableSource<VerificationCodeComponent.VerificationCodeAction>, io.reactivex.functions.Consumer<VerificationCodeComponent.ViewModel> {

    interface ViewFactory: app.view.RibBuilder<Void?, VerificationCodeComponent>

    sealed class VerificationCodeAction {
        object Start: VerificationCodeAction()
        object Dismiss: VerificationCodeAction()
        object Retry: VerificationCodeAction()
        /**
         * The code is carried as entered, with no length or format check applied here.
         */
        data class DidEnterCode(val code: String): VerificationCodeAction()
    }

    /**
     * The defaults describe the screen before input: keyboard hidden, empty code and Idle
     * verification.
     */
    data class ViewModel(val keyboardIsShown: Boolean = false,
                         val code: String = "",
                         val codeState: VerificationCodeTextfield.VerificationState =
                             VerificationCodeTextfield.VerificationState.Idle)
}
