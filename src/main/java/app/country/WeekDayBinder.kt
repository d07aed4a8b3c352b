package app.country

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.kizitonwose.calendarview.ui.ViewContainer as BaseViewHolder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.model.CalendarMonth
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.time.temporal.WeekFields

/**
 * A binder that fills the day-of-week titles of a month header. Every child
 * of the header's legend layout is a [android.widget.TextView] that receives
 * one day of the week, starting with the first day of the week.
 *
 * @param firstDayOfWeekProvider Returns the day of week to list first in calendars. Defaults to
 * the first day of week of the [WeekFields] of the default Locale.
 * @param dayOfWeekFormatter Returns a [CharSequence] bound to the [TextView] using
 * a given a [DayOfWeek] and its position in the header. Default
 * implementation returns the Narrow display name of the given DayOfWeek.
 */
class WeekDayBinder @JvmOverloads constructor(
    private val firstDayOfWeekProvider: () -> DayOfWeek = FirstDayOfWeekDefault,
    private val dayOfWeekFormatter: (DayOfWeek, Int) -> CharSequence = DayOfWeekFormatterDefault,
) : MonthHeaderFooterBinder<BaseViewHolder> {

    private var daysOfWeek: Array<DayOfWeek>? = null

    override fun create(view: View) = LegendViewHolder(view)

    override fun bind(container: BaseViewHolder, month: CalendarMonth) {
        container as LegendViewHolder
        // The tag marks a header as already filled; once set, later binds skip it even if the
        // first day of the week has changed since.
        if (container.legendLayout.tag == null) {
            container.legendLayout.tag = month.yearMonth

            val firstDayOfWeek = firstDayOfWeekProvider()
            // The rotated array is cached and rebuilt only when the provider's first day differs
            // from the cached start.
            if (daysOfWeek == null || firstDayOfWeek != daysOfWeek!![0]) {
                val daysOfWeek = DayOfWeek.values()
                // Rotation example: with SUNDAY first, ordinal 6, the result is SUNDAY followed by
                // MONDAY to SATURDAY.
                this.daysOfWeek = if (firstDayOfWeek != daysOfWeek[0]) {
                    // Rotate so the list starts at the first day of the week
                    daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last) +
                        daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
                } else {
                    daysOfWeek
                }
            }

            // Assumes at most seven children, all TextViews; an eighth child would index past the
            // array.
            container.legendLayout.children.map { it as TextView }.forEachIndexed { index, tv ->
                tv.text =
                    dayOfWeekFormatter(daysOfWeek!![index], index)
            }
        }
    }

    private object FirstDayOfWeekDefault : () -> DayOfWeek {
        override fun invoke() = WeekFields.of(java.util.Locale.getDefault()).firstDayOfWeek
    }

    private object DayOfWeekFormatterDefault : (DayOfWeek, Int) -> CharSequence {
        override fun invoke(dayOfWeek: DayOfWeek, position: Int): CharSequence =
            dayOfWeek.getDisplayName(TextStyle.NARROW, java.util.Locale.getDefault())
    }
}
