package app.signup.password

import app.di2.AppScopeHolder
import io.reactivex.ObservableSource as m_2
import io.reactivex.functions.Consumer as e_2
import com.badoo.ribs.core.Rib as g_2

/**
 * Holds the event types exchanged between the password screen and its presenter.
 */
interface InputPasswordContract : g_2 {
    sealed class UiEvent {
        object EmptyEvent : UiEvent()

        data class SetCurrentPassword(
            val password: String
        ) : UiEvent()

        data class ShowChecks(
            val show: Boolean
        ) : UiEvent()

        data class ShowPasswordImeActionDone(
            val show: Boolean
        ) : UiEvent()

    }

    sealed class OutputEvent {
        object EmptyOutput : OutputEvent()
        object SignalOutput : OutputEvent()
        /**
         * Carries the password with its strength verdict so receivers need not recheck it.
         */
        data class PasswordUpdated(
            val password: String,
            val isStrong: Boolean
        ) : OutputEvent()

        object ReadyOutput : OutputEvent()
    }

    interface PresenterDependencies : AppScopeHolder {
        fun events(): m_2<UiEvent>
        fun outputs(): e_2<OutputEvent>
    }

    /**
     * Defaults to PasswordView.ViewFactory when no factory is supplied.
     */
    class InputPasswordModule(val viewFactory: InputPasswordView.PasswordViewFactory = PasswordView.ViewFactory()) {

    }
}
