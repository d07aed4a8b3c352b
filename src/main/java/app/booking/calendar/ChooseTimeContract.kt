/*
 * Defines the contract of the time-choosing Rib and the parent wiring it needs. Through
 * ChooseTimeDependencies, the parent supplies a Consumer that receives the Rib's ChooseTimeAction
 * outputs. It also supplies an ObservableSource that pushes ChooseTimeInput into the Rib. SetData
 * carries shop, barber, time zone and service context, and TimeInput carries one suggested block
 * plus the list of available blocks.
 */
package app.booking.calendar

import app.di2.AppScopeHolder
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource as InputStream2
import com.badoo.ribs.core.Rib as Feature2
import com.privovik.entities.Service
import com.privovik.squire.data.network.responses.Time
import com.privovik.squire.ribs.booking_flow.choose_time.ChooseTimeRouter
import java.time.LocalDate

interface ChooseTimeContract : Feature2 {
    interface ChooseTimeDependencies : AppScopeHolder {
        fun getEvents(): Consumer<ChooseTimeAction>
        fun getViewModels(): InputStream2<ChooseTimeInput>
    }

    sealed class ChooseTimeAction {
        object Closed : ChooseTimeAction()

        object Started : ChooseTimeAction()
        /**
         * Errors reach the parent as an action wrapping the Throwable, so they travel through the
         * events Consumer like any other output.
         */
        data class ErrorOccurred(val throwable: Throwable): ChooseTimeAction()

        data class ChosenTime(val selectedTime: Time) : ChooseTimeAction()

        data class WaitingListDateSelected(val selectedDate: LocalDate) : ChooseTimeAction()
    }

    sealed class ChooseTimeInput {
        data class SetData(
            @JvmField
            val shopId: String,
            @JvmField
            val barberId: String?,
            @JvmField
            val shopTimeZone: String,
            @JvmField
            val services: Collection<Service>,
            @JvmField
            val shopWaitingListEnabled: Boolean
        ) : ChooseTimeInput()

        data class TimeInput(
            @JvmField
            val suggested: SimpleTimeBlock,
            @JvmField
            val available: List<SimpleTimeBlock>,
            ) :
            ChooseTimeInput()
    }

    enum class PresentationMode { Normal, Embedded }

    /**
     * Both constructor parameters have defaults, so ChooseTimeArgs() compiles with no arguments.
     * routerConfig is nullable and defaults to null.
     */
    class ChooseTimeArgs(
        @JvmField
        val viewFactory: CalendarView2.CalendarDependencies = TimePickerScreen.NoOpCallback(),
        val routerConfig: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<ChooseTimeRouter.Configuration>? = null,
    )
}
