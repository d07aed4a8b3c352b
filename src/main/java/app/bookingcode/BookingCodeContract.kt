/*
 * Declares the booking-code screen's contract: the model publishes Idle or Loading states and
 * accepts Dismissed or Success events, and the deps carry a view factory and an optional
 * transition handler.
 */
package app.bookingcode

import io.reactivex.ObservableSource
import com.privovik.entities.Barber
import com.privovik.squire.ribs.booking_flow.booking_code.BookingCodeRouter
import com.badoo.ribs.core.Rib
import app.di2.AppScopeHolder

interface BookingCodeContract : Rib {

  sealed class BookingCodeState {

    object Idle : BookingCodeState()

    object Loading : BookingCodeState()
  }

  sealed class BookingCodeEvent {

    object Dismissed : BookingCodeEvent()

    data class Success(val barber: Barber) : BookingCodeEvent()
  }

  class BookingCodeDeps(
    val viewFactory: BookingCodeViewModel.BookingCodeViewFactory = BookingCodeViewImpl.ViewProvider(),
    val configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<BookingCodeRouter.Configuration>? = null
  )
  {
    /**
     * Bits in defaults choose the default for each argument: bit 1 uses a new ViewProvider, bit 2
     * forces configuration to null, so defaults = 3 ignores both passed values; with bit 1 clear a
     * null viewFactory throws.
     */
    constructor(viewFactory: BookingCodeViewModel.BookingCodeViewFactory?, configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<BookingCodeRouter.Configuration>?, defaults: Int, marker: Any?) : this(
      if (defaults and 1 != 0) BookingCodeViewImpl.ViewProvider() else viewFactory!!,
      if (defaults and 2 != 0) null else configuration,
    )
  }

  interface BookingCodeModel : AppScopeHolder {

    val state: ObservableSource<BookingCodeState>

    val events: io.reactivex.functions.Consumer<BookingCodeEvent>
  }
}
