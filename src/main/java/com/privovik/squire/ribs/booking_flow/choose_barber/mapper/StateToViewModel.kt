/*
 * Maps the choose-barber feature state into the view model. Each professional becomes either an
 * "any barber" item, when it has no barber id, or a barber item with passcode and availability
 * text, and its selected flag comes from the selected booking option. The same per-professional
 * mapping builds the about-barber detail from the matching list entry. Resources supplies the
 * localized availability strings.
 */
package com.privovik.squire.ribs.booking_flow.choose_barber.mapper

import android.content.res.Resources
import android.text.format.DateUtils
import app.booking.barbers.BookingOption
import com.privovik.SquireDapper.R
import com.privovik.entities.Professional
import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import app.renlavo.BarberItem
import app.renlavo.ChooseBarberView

internal class StateToViewModel @Inject constructor(
        private val resources: Resources
) : (ChooseBarberFeature.State) -> ChooseBarberView.ViewModel {
    /**
     * Requires p.barber and its id to be non-null, since both are read with !!.
     */
    fun mapProfessional(p: Professional, verifiedBarber: Boolean): BarberItem.Barber {
        val b = p.barber!!

        // A passcode is needed only when the barber's flag is true and the barber is not verified;
        // for example true with verified false gives true, and a null flag gives false.
        val requiresPasscode = b.requirePasscode?.let { required ->
            required && !verifiedBarber
        } ?: false
        // Precedence: a null next time gives the "never" string, a precomputed
        // nextAvailableTimeText wins next, and only otherwise is the text computed.
        val nextAvailableText: String = when {
            p.nextAvailableTime == null -> {
                resources.getString(R.string.available_never)
            }
            else -> p.nextAvailableTimeText ?: run {
                val next = p.nextAvailableTime
                val tz: String? = p.barber?.timezone
                when {
                    next == null ->
                        ""
                    // DateUtils.isToday checks against the current day in the device's default
                    // time zone, not the barber's.
                    DateUtils.isToday(next.getTime()) ->
                        resources.getString(R.string.available_today)
                    else -> {
                        // Format in the barber's time zone
                        val timeZone = TimeZone.getTimeZone(tz ?: "UTC")
                        // Formats the epoch millis in the barber's zone. For example,
                        // a UTC-5 zone shows 02:00 UTC on Mar 10 as "Mar 09".
                        // A missing timezone uses UTC.
                        val formattedTime = SimpleDateFormat(
                            "MMM dd",
                            Locale("en", "US")
                        ).also { it.timeZone = timeZone }.format(next.time)
                        resources.getString(R.string.available_from, formattedTime)
                    }
                }
            }
        }
        return BarberItem.Barber(
            barberId = b.id!!,
            firstName = b.firstName ?: "",
            lastName = b.lastName ?: "",
            fullName = b.fullName,
            shortName = b.shortName,
            initials = b.initials,
            photoUrl = b.photoUrl,
            instagram = b.instagram,
            availability = nextAvailableText,

            requiresPasscode = requiresPasscode,
            defaultServiceName = p.defaultServiceName,
            photoThumbnails = p.instagramImages.map { it.thumbnailUrl }
        )
    }

    override fun invoke(state: ChooseBarberFeature.State): ChooseBarberView.ViewModel {
        // The confirm button shows only when the list is non-empty and some booking option is
        // selected.
        val showStylistsRow: Boolean = state.barbers.isNotEmpty() &&
            state.selectedBarberOption != null

        return ChooseBarberView.ViewModel(
            processing = state.processing,
            barbers = state.barbers.map {
                val item = when (val id = it.barber?.id) {
                    // An entry without a barber id stands for "any barber" and is selected only
                    // when the option is NoneOption.
                    null -> BarberItem.AnyBarberItem().apply {
                        selected = state.selectedBarberOption is BookingOption.NoneOption
                    }

                    else -> mapProfessional(
                        p = it,
                        verifiedBarber = id in state.codeOpenedBarbers
                    ).apply {
                        // True only for a BarberOption whose barber id equals this item's id; a
                        // null option gives false.
                        selected = state.selectedBarberOption.let { aboutBarber ->
                            aboutBarber is BookingOption.BarberOption &&
                                aboutBarber.barber.id == barberId
                        }
                    }
                }
                item
            },
            aboutBarber = state.barbers.firstOrNull {
                it.barber?.id == state.aboutBarber?.id
            }?.run {
                barber?.let { barber ->
                    mapProfessional(
                        this,
                        verifiedBarber = barber.id in state.codeOpenedBarbers
                    )
                }
            },
            shouldShowConfirmButton = showStylistsRow
        )
    }
}
