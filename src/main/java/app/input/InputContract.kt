/*
 * Defines the contract of an input feature built on the Rib type: a view model that emits
 * activation events and takes in phone updates, plus a module that holds the edit-phone view
 * factory, which defaults to the provider in EditPhoneViewImpl.
 */
package app.input

import io.reactivex.ObservableSource as InputStream2
import com.privovik.entities.Phone
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib as Feature2
import app.di2.AppScopeHolder

interface InputContract : Feature2 {

    interface InputViewModel : AppScopeHolder {
        val state: InputStream2<ActivationEvent>
        val events: Consumer<PhoneEvent>
    }

    sealed class ActivationEvent {
        data class Activate(val activate: Boolean) : ActivationEvent()
    }

    sealed class PhoneEvent {
        data class PhoneUpdated(val phone: Phone) : PhoneEvent()
    }

    class InputModule(
        @JvmField
        val viewFactory: EditPhoneView.EditPhoneViewContract = EditPhoneViewImpl.EditPhoneViewProvider()
    )

}
