/*
 * Declares the main-flow view contract. It emits Action values as an ObservableSource, consumes
 * ViewModel snapshots to render as a Consumer, and takes Event2 effects through effects(). Event
 * extends Action, so its cases travel the same stream as the plain actions. Event2 extends
 * ViewEvent alongside ScrollToTop.
 */
package app.mainflow

import app.view.RibBuilder
import app.view.RibView
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource

interface MainFlowView : RibView, ObservableSource<MainFlowView.Action>, Consumer<MainFlowView.ViewModel> {

    fun effects(): Consumer<Event2>

    sealed class Event2 : ViewEvent() {
        object Back : Event2()
    }

    sealed class Event : Action() {
        object CheckAuth : Event()
        object SearchStarted : Event()
        object SearchClosed : Event()
        object SearchEmpty : Event()
        object Dismiss : Event()
        object ContactSupport : Event()
        /**
         * OpenWeb takes url before title, while OpenWebView and OpenWebpage take title first, so
         * positional construction must follow each class's own order.
         */
        data class OpenWeb(
            @JvmField
            val url: String,
            @JvmField
            val title: String
        ) : Event()
    }

    sealed class ViewEvent {
        object ScrollToTop : ViewEvent()
    }

    sealed class Action {
        data class OpenWebView(val title: String, val url: String) : Action()

        object Confirm : Action()
        object Cancel : Action()
        object Logout : Action()
        object Retry : Action()
        object Help : Action()
        object Close : Action()
        data class OpenWebpage(
            @JvmField
            val title: String,
            @JvmField
            val url: String
        ) : Action()
        object Appointments : Action()
        object Cards : Action()
        object SignOut : Action()
        object SignUp : Action()
        object Support : Action()
        object Profile : Action()
    }

    /**
     * userName, url and mode copy firstName, avatar and buttonState at construction and are
     * exposed as JVM fields. Because they are declared in the body, they are left out of the data
     * class's equals, hashCode, copy and toString.
     */
    data class ViewModel(
        val firstName: String,
        val lastName: String,
        @JvmField
        val initials: String,
        val avatar: String?,
        val buttonState: ButtonState) {

        @JvmField
        val userName: String = firstName

        @JvmField
        val url: String? = avatar

        @JvmField
        val mode: ButtonState = buttonState

        enum class ButtonState {
            Nothing, SignUp, SignIn, Menu
        }
    }

    /**
     * A function type from Any? to Any?, so implementations supply invoke.
     */
    interface Listener : (Any?) -> Any?
}
