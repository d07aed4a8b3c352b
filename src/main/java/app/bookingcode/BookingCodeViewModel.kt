/*
 * Describes the booking-code view: it emits feature wishes as an observable source, renders each
 * BookingCodeViewState it consumes, takes view events through events(), and receives scroll-state
 * callbacks.
 */
package app.bookingcode

import io.reactivex.ObservableSource
import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature
import io.reactivex.functions.Consumer
import app.ui.scroll.ScrollStateCallbacks
import app.view.RibView
import app.view.RibBuilder

interface BookingCodeViewModel : RibView,
                                 ScrollStateCallbacks,
                                 ObservableSource<BookingCodeFeature.Wish>,
                                 Consumer<BookingCodeViewModel.BookingCodeViewState> {

  sealed class BookingCodeViewEvents

  fun events(): Consumer<BookingCodeViewEvents>

  data class BookingCodeViewState(
    val barberName: String,
    val barberInitials: String,
    val barberPhotoUrl: String,
    val lockState: BookingCodeFeature.State.LockState,
    val buttonEnabled: Boolean,
  )

  /**
   * The builder takes no input (Void?) and yields the view model.
   */
  interface BookingCodeViewFactory : RibBuilder<Void?, BookingCodeViewModel>
}
