/*
 * Shows a mixed list of headers and appointments in a RecyclerView. Each item's subtype picks a
 * view-type constant, that constant picks the holder class when a holder is created, and binding
 * hands the item to that holder.
 */
package appointments.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.HeaderViewHolder
import app.ui.list.TimeListItem
import app.ui.recycler.ListViewHolder
import com.privovik.entities.Appointment

class AppointmentsAdapter(
    private val clickListener: OnAppointmentClickListener
) : RecyclerView.Adapter<ListViewHolder>() {

    /**
     * Callers replace this list directly, and nothing here calls a notify method, so the caller
     * must signal changes for the view to refresh.
     */
    @JvmField
    var items: List<TimeListItem> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * Any other TimeListItem subtype throws, so a new subtype needs both a constant and a holder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is TimeListItem.Header -> TYPE_HEADER
        is TimeListItem.AppointmentItem -> TYPE_APPOINTMENT
        else -> error("Unknown view type: ${items[position]}")
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder = when (viewType) {
        TYPE_HEADER -> HeaderViewHolder(parent)
        TYPE_APPOINTMENT -> AppointmentViewHolder(parent, clickListener)
        else -> error("Unknown view type: $viewType")
    }

    interface OnAppointmentClickListener {
        fun onAppointmentClick(appointment: Appointment)
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_APPOINTMENT = 1
    }

}
