package app.bookingcode

import ax.m_2
import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature
import ex.e_2
import app.ui.scroll.ScrollStateCallbacks
import u9.a_2
import u9.b_2

interface BookingCodeViewModel : a_2,
                                 ScrollStateCallbacks,
                                 m_2<BookingCodeFeature.Wish>,
                                 e_2<BookingCodeViewModel.ViewModel> {

  sealed class BookingCodeViewEvents

  val events: e_2<BookingCodeViewEvents>

  /**
   * barberPhotoUrl is a non-null String, so a missing photo must be passed as some string value.
   */
  data class ViewModel(
    val barberName: String,
    val barberInitials: String,
    val barberPhotoUrl: String,
    val lockState: BookingCodeFeature.State.LockState,
    val buttonEnabled: Boolean,
  )

  interface BookingCodeViewFactory : b_2
}
