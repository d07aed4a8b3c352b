package app.navigation

import androidx.fragment.app.q
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.github.terrakok.cicerone.androidx.Creator
import toothpick.Scope

class BookingFlowFragmentFactory(
  private val parentScope: Scope,
  private val bookingFlowArgs: BookingFlowArgs
) : Creator<q, Any> {
  override fun create(binding: q): Any =
    (BookingFlowFragment().apply {
      parentRibScopeName = parentScope.name as String
      // Qualified receiver picks the factory's arguments over the fragment's same-named property.
      this.bookingFlowArgs = this@BookingFlowFragmentFactory.bookingFlowArgs
    })
}
