package app.signup.password

import io.reactivex.ObservableSource as m_2
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature
import io.reactivex.functions.Consumer as e_2
import app.view.RibView as a_2
import app.view.RibBuilder as b_2

interface InputPasswordView : a_2, m_2<InputPasswordFeature.Wish>,
    e_2<InputPasswordView.ViewModel> {
    /**
     * The three password flags are separate checks shown individually when showChecks is true.
     */
    data class ViewModel(
        val password: String,
        val password8chars: Boolean,
        val passwordLetter: Boolean,
        val passwordDigit: Boolean,
        val showChecks: Boolean,
        val loading: Boolean,
        val error: String?,
        val isStrongPassword: Boolean,
        val showPasswordImeActionDone: Boolean = false
    )
    /**
     * Builds an InputPasswordView from a Boolean argument.
     */
    interface PasswordViewFactory : b_2<Boolean, InputPasswordView>
}
