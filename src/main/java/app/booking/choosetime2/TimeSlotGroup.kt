package app.booking.choosetime2

import app.ui.list.ListItem
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import java.time.LocalDate
import java.time.LocalTime

/**
 * The times of one day in the choose-time list, shown as a grid of [columns] columns.
 */
data class TimeSlotGroup(
    @JvmField val columns: Int,
    @JvmField val date: LocalDate,
    @JvmField val slots: List<Slot>,
) : ListItem {

    override fun areItemsTheSame(other: ListItem): Boolean = other is TimeSlotGroup

    /**
     * One time of the grid: its icon and label, its border, and the background and ripple of its
     * cell (no background for a plain cell).
     */
    data class Slot(
        @JvmField val time: LocalTime,
        @JvmField val icon: Image,
        @JvmField val label: Text,
        @JvmField val border: Style,
        @JvmField val background: Image?,
        @JvmField val foreground: Image,
    ) {
        @JvmField
        val start: LocalTime = time

        sealed class Style {
            object None : Style()

            data class Tinted(@JvmField val color: Color) : Style()
        }
    }
}
