/*
 * Defines the contract for a verification-code view that emits user actions and accepts view
 * models to display. A ViewFactory builds the view, and the view supplies containers for child
 * nodes.
 */
package app.lookup

import com.privovik.squireui.inputs.VerificationCodeTextfield

interface VerificationCodeComponent: app.view.RibView,
        io.reactivex.ObservableSource<VerificationCodeComponent.VerificationCodeAction>, io.reactivex.functions.Consumer<VerificationCodeComponent.ViewModel> {

    interface ViewFactory: app.view.RibBuilder<Void?, VerificationCodeComponent>

    /**
     * Takes an untyped argument, separate from the ViewModel accepted through the Consumer
     * interface above.
     */
    fun render(vm: Any)

    /**
     * Returns the view group that holds the given child node's view, or null.
     */
    fun getContainerFor(child: com.badoo.ribs.core.Node<*>): android.view.ViewGroup?

    sealed class VerificationCodeAction {
        object Start: VerificationCodeAction()
        object Dismiss: VerificationCodeAction()
        object Retry: VerificationCodeAction()
        /**
         * Carries the code string as the user entered it.
         */
        data class DidEnterCode(val code: String): VerificationCodeAction()
    }

    /**
     * The secondary constructor below also falls back to the code and codeState defaults when
     * either is passed as null, whatever the bits say.
     */
    data class ViewModel(@JvmField val keyboardIsShown: Boolean = false,
                         val code: String = "",
                         @JvmField
                         val codeState: VerificationCodeTextfield.VerificationState =
                             VerificationCodeTextfield.VerificationState.Idle) {
        /**
         * Each set bit of defaults (1 keyboardIsShown, 2 code, 4 codeState) takes that field's
         * default instead of the value passed.
         */
        constructor(
            keyboardIsShown: Boolean,
            code: String?,
            codeState: VerificationCodeTextfield.VerificationState?,
            defaults: Int,
            marker: Nothing?,
        ) : this(
            if (defaults and 1 != 0) false else keyboardIsShown,
            if (defaults and 2 != 0 || code == null) "" else code,
            if (defaults and 4 != 0 || codeState == null) VerificationCodeTextfield.VerificationState.Idle else codeState,
        )

        fun getKeyboardIsShown(): Boolean = keyboardIsShown
    }
}
