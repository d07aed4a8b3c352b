/*
 * Shows appointment cards in a RecyclerView and sends every tap to the shared PublishRelay as an
 * AppointmentsView.ViewAction. getItemViewType and getItemCount set the rows from the list size.
 * onCreateViewHolder maps each view type to a holder, and onBindViewHolder fills that holder from
 * the appointment at the same position. formatDate turns times into short strings in the shop's
 * time zone.
 */
package appointments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemViewMoreBinding
import booking.appointment.view.AppointmentCardView
import com.privovik.SquireDapper.R
import com.privovik.entities.Appointment
import com.privovik.resources.Text
import com.jakewharton.rxbinding2.view.clicks
import app.booking.formatting.SessionFlags
import app.booking.formatting.BookingUtilsKt
import com.jakewharton.rxrelay2.PublishRelay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

internal class AppointmentsAdapter(
    @JvmField
    val appointments: List<Appointment>,
    private val events: PublishRelay<AppointmentsView.ViewAction>,
    private val shopNameHelper: SessionFlags
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The first row uses the literal 0, so these values must stay distinct from 0 and from each
     * other, or onCreateViewHolder would build the wrong holder.
     */
    private val appointmentViewType = 1
    private val viewMoreViewType = 2

    // With more than two appointments only two are shown, followed by a "view more" row
    override fun getItemViewType(position: Int) =
        if (appointments.size > 2) when (position) {
            0 -> 0
            1 -> appointmentViewType
            // Positions above 2 never occur, because getItemCount caps the rows at 3.
            2 -> viewMoreViewType
            else -> throw IllegalStateException("Wrong position: $position in appointment list")
        } else when (position) {
            0 -> 0
            else -> appointmentViewType
        }

    /**
     * For example, 0 appointments give 0 rows, 2 give 2, and 5 give 3 (two cards plus the footer).
     */
    override fun getItemCount() = if (appointments.size > 2) 3 else appointments.size

    /**
     * This is read on every bind, so a new value shows only on rows bound afterwards.
     */
    @JvmField
    var viewMoreText: String = "View more"

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AppointmentViewHolder -> {
                // The position equals the list index, because the cards fill the first rows and
                // the footer comes after them.
                val appointment = appointments[position]
                val actionText = viewMoreText
                holder.configure(appointment, actionText)
            }

            is ShopAppointmentViewHolder -> {
                val appointment = appointments[position]

                with(holder.cell) {
                    // A null shop yields an empty name; otherwise useShortName picks shortName
                    // over brandedShortName.
                    setShopName(appointment.shop?.let { shop ->
                        if (holder.shopNameHelper.useShortName)
                            shop.shortName
                        else
                            shop.brandedShortName
                    } ?: "")
                    setBarberName(Text.ResText(R.string.with_barber_name, listOf(appointment.barber?.shortName ?: "")))
                    setBarberAvatar(appointment.barber)

                    // 3:00 PM on Mar 5 becomes "Mar 5, 3:00PM" and then "Mar 5, 3pm", while 3:30
                    // PM gives "Mar 5, 3:30pm". A null shop or timezone falls back to UTC.
                    appointmentTime.text = appointment.dateTime
                        .formatDate("MMM d, h:mma", appointment.shop?.timezone ?: "UTC").replace("AM", "am").replace("PM", "pm").replace(":00","")
                    // Each tap that passes debounceDefault emits AppointmentClicked for the
                    // appointment bound to this row.
                    BookingUtilsKt.debounceDefault(clicks(), 0L, 1).subscribe {
                        events.accept(AppointmentsView.ViewAction.AppointmentClicked(appointment))
                    }
                }
            }
            is AppointmentsFooterViewHolder -> {
                // The click lambda emits the adapter's whole list, not only the rows beyond the
                // first two.
                val appointments = appointments
                BookingUtilsKt.debounceDefault(holder.binding.root.clicks(), 0L, 1).subscribe {
                    events.accept(AppointmentsView.ViewAction.ViewAppointments(appointments))
                }
                // max keeps the count from going negative. With 5 appointments it is 3, which is
                // passed both as the plural quantity and as the format argument.
                val remainingCount = max(0, appointments.size - 2)
                holder.binding.valueText.text =
                    if (remainingCount != 0)
                        holder.itemView.context.resources.getQuantityString(
                            R.plurals.view_more_appointments,
                            remainingCount, remainingCount
                        )
                    else ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> AppointmentViewHolder(
                AppointmentCardView(parent.context),
                events,
                shopNameHelper
            )
            appointmentViewType -> ShopAppointmentViewHolder(AppointmentCardView(parent.context), events, shopNameHelper)
            viewMoreViewType -> AppointmentsFooterViewHolder(
                ItemViewMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                events
            )
            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }
}

// Formats the date in the given time zone with a US English locale
private fun Date.formatDate(pattern: String, timezone: String): String {
    // The US English locale fixes the month names and the AM/PM markers that the replace calls in
    // onBindViewHolder depend on.
    val simpleDateFormat = SimpleDateFormat(pattern, Locale("en", "US"))
    // TimeZone.getTimeZone returns GMT for an unknown ID instead of throwing.
    simpleDateFormat.timeZone = TimeZone.getTimeZone(timezone)
    return simpleDateFormat.format(time)
}
