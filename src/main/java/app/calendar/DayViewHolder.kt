package app.calendar

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate

/**
 * One day cell of the choose-time calendar; a tap on a day of the shown month reports its date.
 */
class DayViewHolder(view: View, private val listener: OnDateClickListener) : ViewContainer(view) {

    @JvmField
    var day: CalendarDay? = null

    init {
        view.setOnClickListener {
            val current = day
            if (current != null && current.owner == DayOwner.THIS_MONTH) {
                listener.onDateClicked(current.date)
            }
        }
    }

    interface OnDateClickListener {
        fun onDateClicked(date: LocalDate)
    }
}
