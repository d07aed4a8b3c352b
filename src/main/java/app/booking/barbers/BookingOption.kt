/*
 * Represents a booking choice: either a specific Barber or none.
 */
package app.booking.barbers

import com.privovik.entities.Barber

sealed class BookingOption {
  data class BarberOption(
    val barber: Barber,
  ) : BookingOption()

  object NoneOption : BookingOption()
}
