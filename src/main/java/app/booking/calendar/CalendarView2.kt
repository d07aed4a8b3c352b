/*
 * Defines the calendar screen's view contract. The view accepts ViewModel snapshots through
 * Consumer.accept and emits CalendarAction values to subscribers as an ObservableSource. State
 * therefore flows in as one immutable value, and user input flows out as actions.
 */
package app.booking.calendar

import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource as InputStream2
import app.view.RibBuilder
import app.view.RibView
import app.ui.list.TimeListItem
import java.time.LocalDate
import java.time.YearMonth
import java.util.UUID

interface CalendarView2 :
    RibView,
    InputStream2<CalendarView2.CalendarAction>,
    Consumer<CalendarView2.ViewModel> {

    /**
     * Sealed, so a when over actions can be exhaustive. Actions without a payload are singleton
     * objects compared by identity. SelectDate, SelectMonth and OnTimeClick are data classes, so
     * two instances with equal date, month or uid are equal.
     */
    sealed class CalendarAction {
        object Close : CalendarAction()
        object Confirm : CalendarAction()
        object Retry : CalendarAction()
        object Refresh : CalendarAction()
        object Init : CalendarAction()

        data class SelectDate(val date: LocalDate) : CalendarAction()
        data class SelectMonth(val yearMonth: YearMonth) : CalendarAction()
        data class OnTimeClick(val uid: UUID) : CalendarAction()

        object AddToWaitingList: CalendarAction()
    }

    data class ViewModel(
        val today: LocalDate,
        @JvmField
        val visibleMonth: YearMonth,
        @JvmField
        val availableTimes: List<TimeListItem>,
        val loadByDay: Map<LocalDate, Double>,
        @JvmField
        val readyToProceed: Boolean,
        @JvmField
        val selectedDate: LocalDate,
        @JvmField
        val isLoadingDays: Boolean,
        @JvmField
        val isLoadingMonths: Boolean,
        @JvmField
        val showNextTimeStatus: WaitingListButtonState,
        @JvmField
        val showAddToWaitingList: Boolean
    ) {
        enum class WaitingListButtonState {
            HIDDEN,
            SHOW_BUTTON,
            SHOW_NO_TIME_FURTHER,
            SHOW_NO_TIME_AT_ALL
        }
    }

    interface CalendarDependencies : RibBuilder<Void?, CalendarView2>
}
