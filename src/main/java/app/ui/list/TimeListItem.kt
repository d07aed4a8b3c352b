package app.ui.list

import com.privovik.entities.Appointment
import com.privovik.resources.Text
import java.util.UUID

/**
 * Rows of the times and appointments lists.
 */
sealed class TimeListItem {

    /** A section title, and the additional text below it; the holder draws it dimmed while [active] is set. */
    class Header @JvmOverloads constructor(
        @JvmField val title: String,
        @JvmField val loading: Boolean = false,
        isDimmed: Boolean = false,
        additional: String? = null
    ) : TimeListItem() {
        /**
         * Each set bit of defaults (2 loading, 4 isDimmed, 8 additional) takes that argument's
         * default instead of the value passed.
         */
        constructor(
            title: String,
            loading: Boolean,
            isDimmed: Boolean,
            additional: String?,
            defaults: Int,
            marker: Any?,
        ) : this(
            title,
            if (defaults and 2 != 0) false else loading,
            if (defaults and 4 != 0) false else isDimmed,
            if (defaults and 8 != 0) null else additional,
        )

        @JvmField
        val active: Boolean = isDimmed

        @JvmField
        val additionalText: String = additional ?: ""
    }

    /** The title of a block of times; the holder draws it dimmed while [active] is set: while the days load. */
    class Category(
        @JvmField val text: Text,
        isLoading: Boolean
    ) : TimeListItem() {
        @JvmField
        val active: Boolean = isLoading
    }

    /** A time slot; it can't be picked while the days load. */
    class SelectableTime(
        @JvmField val text: String,
        @JvmField val time: UUID,
        isLoading: Boolean,
        @JvmField val selected: Boolean
    ) : TimeListItem() {
        @JvmField
        val unavailable: Boolean = isLoading
    }

    /** An appointment row; a cancelled appointment is highlighted. */
    class AppointmentItem(
        @JvmField val title: String,
        @JvmField val time: String,
        @JvmField val highlighted: Boolean,
        @JvmField val appointment: Appointment?
    ) : TimeListItem()
}
