/*
 * Defines the types for a booking flow step that picks a time: its state, its single message kind,
 * its injected dependencies, the results it reports and a listener interface for those results.
 * The view model turns each Msg into one Event2 and emits it as an effect. State is an empty
 * object, so nothing is kept between messages.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time

import android.os.Parcelable
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router

object BookingChooseTimeFlow {

    @Parcelize
    object State : Parcelable

    sealed class Msg {
        data class TimeSelectionOutput(val output: BookingChooseTimeSelection.SelectionChange) : Msg()
    }

    class Deps @Inject constructor(
        val args: BookingChooseTimeFlowArgs,
        @JvmField
        val router: Router,
        @JvmField
        val parentListener: ParentListener,
    ) {
        fun getRouter(): Router = router

        fun getParentListener(): ParentListener = parentListener
    }

    sealed class Event2 {
        object Reset : Event2()
        data class BarberChanged(val barberSelectionInfo: SelectedBarberInfo.WithBarber) : Event2()

        /**
         * Reported when the time picker was dismissed or when the picked time was not available.
         */
        object NoSelection : Event2()
        data class BarberAndTimeSelected(
            val barberSelectionInfo: SelectedBarberInfo,
            val dateTime: LocalDateTime,
        ) : Event2()

        data class WaitingListSelection(
            val barberSelectionInfo: SelectedBarberInfo,
            val date: LocalDate
        ) : Event2()
    }

    interface ParentListener {
        fun onFlowResult(event: Event2)

        /**
         * By default onOutput forwards to onFlowResult, so an implementer only has to supply
         * onFlowResult.
         */
        fun onOutput(event: Event2) = onFlowResult(event)
    }
}
