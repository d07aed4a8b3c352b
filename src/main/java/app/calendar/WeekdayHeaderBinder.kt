/*
 * Fills a calendar month header with one-letter weekday labels, ordered from the default locale's
 * first day of week. Each child TextView of the legend layout shows the weekday at its index, and
 * labels starting with S get a separate color. The layout's tag marks it as filled, so rebinding
 * the same container skips the work.
 */
package app.calendar

import android.view.View
import android.widget.TextView
import androidx.core.view.forEachIndexed
import app.country.LegendViewHolder
import colors.getColorCompat
import com.privovik.SquireDapper.R
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

internal class WeekdayHeaderBinder : MonthHeaderFooterBinder<LegendViewHolder> {

  override fun create(view: View): LegendViewHolder = LegendViewHolder(view)

  override fun bind(container: LegendViewHolder, month: CalendarMonth) {
    // The legend is filled only once per container
    if (container.legendLayout.tag == null) {
      // Any non-null tag blocks refilling, so later months bound to this container keep these
      // labels.
      container.legendLayout.tag = month.yearMonth
      container.legendLayout.forEachIndexed { index, view ->
        (view as TextView).apply {
          // Order weekdays to start from the locale's first day of week
          val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
          val daysOfWeek = DayOfWeek.values()
          val orderedDayOfWeek = when (firstDayOfWeek) {
            DayOfWeek.MONDAY -> daysOfWeek
            else -> {
              // Rotates the MONDAY-first enum: for SUNDAY (ordinal 6) this gives SUNDAY followed
              // by MONDAY through SATURDAY.
              daysOfWeek.sliceArray(IntRange(firstDayOfWeek.ordinal, daysOfWeek.indices.last)) +
              daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
            }
          }
          val dayOfWeek = orderedDayOfWeek[index]
          val title = dayOfWeek.name.first().toString()
          text = "$title"

          setTextColor(context.getColorCompat(when (title) {
            "S" -> R.color.systemGray3
            else -> R.color.systemGray1
          }))
        }
      }
    }
  }
}
