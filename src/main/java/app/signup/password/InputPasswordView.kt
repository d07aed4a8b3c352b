/*
 * Defines the password screen view as a two-way RxJava endpoint: it emits
 * InputPasswordFeature.Wish values and consumes ViewModel snapshots to render.
 */
package app.signup.password

import io.reactivex.ObservableSource
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature
import io.reactivex.functions.Consumer
import app.view.RibView
import app.view.RibBuilder

interface InputPasswordView : RibView, ObservableSource<InputPasswordFeature.Wish>,
    Consumer<InputPasswordView.ViewModel> {
    data class ViewModel(
        @JvmField
        val password: String,
        val password8chars: Boolean,
        val passwordLetter: Boolean,
        val passwordDigit: Boolean,
        @JvmField
        val showChecks: Boolean,
        val loading: Boolean,
        @JvmField
        val error: String?,
        val isStrongPassword: Boolean,
        val showPasswordImeActionDone: Boolean = false
    )
    {
        /**
         * These body properties copy the constructor values once, when the object is built, so
         * Java can read them as fields. They are excluded from equals, hashCode, toString and
         * copy, and copy recomputes them from its new arguments.
         */
        @JvmField
        val has8Chars: Boolean = password8chars

        @JvmField
        val hasLetter: Boolean = passwordLetter

        @JvmField
        val hasDigit: Boolean = passwordDigit

        @JvmField
        val strongPassword: Boolean = isStrongPassword

        @JvmField
        val showImeActionDone: Boolean = showPasswordImeActionDone
    }
    /**
     * Builds an InputPasswordView from a Boolean argument.
     */
    interface PasswordViewFactory : RibBuilder<Boolean, InputPasswordView>
}
