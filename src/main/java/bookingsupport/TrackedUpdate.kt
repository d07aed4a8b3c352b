/*
 * Builds a booking-flow update from the given state paired with a TrackAnalyticsEvent effect
 * carrying eventName.
 */
package bookingsupport

import com.privovik.mvu.v2.Upd
import com.privovik.mvu.v2.withEffect
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow

fun trackedUpdate(
    eventName: String,
    state: BookingFlow.State,
): Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Input> =
    state.withEffect(BookingFlow.BookingActions.TrackAnalyticsEvent(eventName))
