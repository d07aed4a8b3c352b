/*
 * Each create call builds a new BookingFlowFragment, giving it the parent scope's name and the
 * booking arguments held by this factory; the FragmentFactory argument is ignored.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.github.terrakok.cicerone.androidx.Creator
import toothpick.Scope

class BookingFlowFragmentFactory(
  private val parentScope: Scope,
  private val bookingFlowArgs: BookingFlowArgs
) : Creator<FragmentFactory, Fragment> {
  override fun create(binding: FragmentFactory): Fragment =
    (BookingFlowFragment().apply {
      parentRibScopeName = parentScope.name as String
      // The qualified this is needed because, inside apply, the bare name refers to the fragment's
      // own property.
      this.bookingFlowArgs = this@BookingFlowFragmentFactory.bookingFlowArgs
    })
}
