package app.calendar

import android.view.View
import android.widget.TextView
import com.privovik.SquireDapper.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import java.time.LocalDate

/**
 * Binds the day cells of the choose-time calendar from the screen's last state: days of other
 * months stay hidden, past days are disabled, the selected day is marked selected and today
 * activated.
 */
class CalendarDayAdapter(
    private val stateProvider: CalendarViewModelProvider,
    private val onDateClickListener: DayViewHolder.OnDateClickListener
) : DayBinder<DayViewHolder> {

    override fun create(view: View): DayViewHolder = DayViewHolder(view, onDateClickListener)

    override fun bind(container: DayViewHolder, day: CalendarDay) {
        container.day = day
        val view = container.view
        if (day.owner != DayOwner.THIS_MONTH) {
            view.visibility = View.INVISIBLE
            return
        }
        view.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.date).text = day.date.dayOfMonth.toString()
        val state = stateProvider.getCalendarState()
        val today = state?.today ?: LocalDate.now()
        view.isEnabled = !day.date.isBefore(today)
        view.isSelected = state?.selectedDate == day.date
        view.isActivated = day.date == today
    }
}
