package mapping

import app.booking2.BookingFlowContract.BookingAction
import app.booking2.BookingFlowContract.BookingEvent
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature

/**
 * The booking feature's news that the parent hears about: a customer whose required information
 * was updated is signed in with it.
 */
object NewsToOutput : (BookingFeature.Event) -> BookingEvent? {
    override fun invoke(news: BookingFeature.Event): BookingEvent? = when (news) {
        is BookingFeature.Event.CustomerRequiredInformationUpdated -> BookingEvent.SignIn(news.customer, news.profileState)
        else -> null
    }
}

object InputToWish : (BookingAction) -> BookingFeature.Wish? {
    override fun invoke(action: BookingAction): BookingFeature.Wish? = when (action) {
        is BookingAction.Rebook -> BookingFeature.Wish.SetApptForRebook(action.appointment)
    }
}
