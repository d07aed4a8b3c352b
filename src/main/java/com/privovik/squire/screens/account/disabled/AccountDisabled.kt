/*
 * Declares the contract of the disabled-account screen: injected dependencies, the two user
 * messages, the single output sent upward, and the parcelable state that survives process death.
 */
package com.privovik.squire.screens.account.disabled

import android.os.Parcelable
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.utils.mvu.FlowNavigation
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router

object AccountDisabled {

    class Deps @Inject constructor(
        val disabledCustomer: DisabledCustomer,
        @FlowNavigation val router: Router,
        val parentListener: ParentListener
    )

    sealed class Msg {
        object Dismiss : Msg()
        object Confirm : Msg()
    }


    sealed class Output {
        object Closed: Output()
    }

    /**
     * closeScreen turns true on the first Confirm or Dismiss and then stays true, which stops
     * repeated close effects.
     */
    @Parcelize
    data class State(
        val disabledCustomer: DisabledCustomer,
        val closeScreen: Boolean
    ) : Parcelable

    interface ParentListener{
        fun onOutput(output: Output)
    }
}
