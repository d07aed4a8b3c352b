/*
 * Declares the types a password-input RIB shares with its collaborators. UiEvent values flow into
 * the presenter through events(), and OutputEvent values leave it through outputs();
 * InputPasswordModule supplies the view factory.
 */
package app.signup.password

import app.di2.AppScopeHolder
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib

interface InputPasswordContract : Rib {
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
        data class PasswordUpdated(
            @JvmField
            val password: String,
            @JvmField
            val isStrong: Boolean
        ) : OutputEvent()

        object ReadyOutput : OutputEvent()

        /**
         * instance points to the object itself, so Java can read EmptyOutputA.instance rather than
         * INSTANCE.
         */
        object EmptyOutputA : OutputEvent() {
            @JvmField
            val instance = this
        }

        object EmptyOutputB : OutputEvent() {
            @JvmField
            val instance = this
        }
    }

    interface PresenterDependencies : AppScopeHolder {
        fun events(): ObservableSource<UiEvent>
        fun outputs(): Consumer<OutputEvent>
    }

    /**
     * Unless a factory is passed in, each module builds its own PasswordView.ViewFactory.
     */
    class InputPasswordModule(val viewFactory: InputPasswordView.PasswordViewFactory = PasswordView.ViewFactory()) {

    }
}
