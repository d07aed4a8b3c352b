/*
 * Decides, after a signed-in user finishes a booking, whether to open the review prompt screen or
 * ask the activity watcher to request a store review. Callers feed partial BookingFlowState copies
 * through handle, onBooked and launchReview. Nothing is decided until one state holds the
 * completed flag, the appointments list and the new appointment together; after that decision the
 * state is reset. Booking counts and the love-it flag persist in the injected ReviewSheetView, and
 * two remote-config thresholds set the pacing.
 */
package com.privovik.squire.ribs.home_screen.main.review

import app.lifecycle.ActivityWatcher
import com.privovik.entities.Appointment
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.auth.AuthorizationFeature.State.UiState
import com.privovik.squire.utils.mvu.FlowNavigation
import remoteconfig.ConfigProvider
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.review.effects.RequestReviewAction
import app.review.effects.ReviewSheetView
import com.google.android.play.core.review.ReviewManager
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * Logic;
 * ```
 * When a signed in user completes a booking:
 * - If user already clicked "love it" on the interstitial:
 *      - at every Y bookings, do Direct Apps Flow.
 * - Else show the interstitial if;
 *      - user has completed X bookings;
 *      - If (currentBookings - knownBookingCount) > X user has
 *          done another X bookings. So active user can see it again.
 * ```
 */
class InAppReviewHelper @Inject constructor(
    @JvmField val currentActivityWatcher: ActivityWatcher,
    private val authFeature: AuthorizationFeature,
    @JvmField
    val reviewManager: ReviewManager,
    private val configProvider: ConfigProvider,
    @FlowNavigation private val router: Router,
    @JvmField
    val inAppReviewAnalytics: InAppReviewAnalytics,
    @JvmField val inAppReviewStore: ReviewSheetView
) {

    /** Stores the new state and, once a booking flow completed, shows the interstitial or requests the in-app review. */
    fun updateState(newState: BookingFlowState) {

        bookingFlowState = newState

        val bookingFlowCompleted = bookingFlowState.bookingFlowCompleted

        val bookingsList = bookingFlowState.newAppointmentsList
        val bookingCreated = bookingFlowState.newAppointment

        // All three parts must be present; a partial state is only stored and waits for the
        // missing parts to arrive in later calls.
        if (bookingFlowCompleted && bookingsList != null && bookingCreated != null) {
            // Booking flow completed
            val showInterstitial = if (authFeature.state.state is UiState.SignedOutState || inAppReviewStore.isShown()) {
                false
            } else {
                // Threshold example with a config value of 2: no stored count and 2 other paid
                // bookings shows the prompt; stored 2 and 5 bookings gives 3 > 2 and shows it;
                // stored 2 and 4 bookings gives 2, which does not.
                val otherPaidAndroidBookingsCount = bookingFlowState.countOtherPaidAndroidBookings() ?: 0
                val minimizedHeight =  inAppReviewStore.getMinimizedHeight()
                val showInterstitialHeight = configProvider.getLong("InAppReviewPreviousBookingsCountForInterstitial")
                when {
                    minimizedHeight == null -> otherPaidAndroidBookingsCount >= showInterstitialHeight
                    else -> otherPaidAndroidBookingsCount - minimizedHeight > showInterstitialHeight
                }
            }

            if (showInterstitial) {
                // Cannot be null here, because the enclosing check already ensured the three
                // fields this count needs. Storing it sets the baseline for the next threshold
                // check.
                val otherPaidAndroidBookingsCount = bookingFlowState.countOtherPaidAndroidBookings()!!
                inAppReviewStore.setMinimizedHeight(otherPaidAndroidBookingsCount)

                router.navigateTo(FragmentScreen(clearContainer = false) { ReviewPromptFragment() })
            } else {
                val showAppReviewCommand = if (authFeature.state.state is UiState.SignedOutState
                    || !inAppReviewStore.isShown()) {
                    false
                } else {
                    val otherPaidAndroidBookingsCount = bookingFlowState.countOtherPaidAndroidBookings() ?: 0
                    // Bookings since the prompt was last shown; with no stored count the full
                    // count is used.
                    val currentBookingCount = otherPaidAndroidBookingsCount - (inAppReviewStore.getMinimizedHeight() ?: 0)
                    // Clamped to at least 1 so the remainder below never divides by zero. Example:
                    // config 3, stored 2 and 8 other bookings gives 6 % 3 == 0 and triggers; 7
                    // bookings gives 5 and does not; a difference of 0 also triggers.
                    val directAppsFlowHeight = configProvider.getLong("InAppReviewPreviousBookingsCountForDirectFlow").coerceAtLeast(1L)
                    val shouldTriggerDirectInApp = currentBookingCount % directAppsFlowHeight == 0L
                    shouldTriggerDirectInApp
                }

                if (showAppReviewCommand) {
                    // The review request is handed to the activity watcher under the
                    // REQUEST_REVIEW event instead of running here.
                    currentActivityWatcher.subscribe(ActivityWatcher.Event.REQUEST_REVIEW, RequestReviewAction(this))
                }
            }

            // done with these states. Reset to default.
            updateState(BookingFlowState())
        }
    }

    @JvmField
    var bookingFlowState: BookingFlowState = BookingFlowState()

    val triggers = Triggers()

    /**
     * create only returns a copy with the appointment set and stores nothing; the result must be
     * passed to handle to take effect.
     */
    inner class Triggers {
        fun create(appointment: Appointment): BookingFlowState = bookingFlowState.copy(newAppointment = appointment)
    }

    fun handle(newState: BookingFlowState) = updateState(newState)

    /** Takes the booked appointment, found by id among the loaded ones, as the new appointment. */
    fun onBooked(booked: com.privovik.squire.data.features.appointments.Appointment.Booked) {
        // If the list is not loaded yet or holds no matching id, the state stays unchanged and
        // only a debug line is logged.
        val appointment = bookingFlowState.newAppointmentsList?.firstOrNull { it.id == booked.id }
        if (appointment != null) {
            updateState(bookingFlowState.copy(newAppointment = appointment))
        } else {
            timber.log.Timber.d("Could not find FS2 appt after loading resa from FS3 appt with id ${booked.id}")
        }
    }

    /**
     * Marks the flow completed; this triggers the decision only if the list and the new
     * appointment are already stored.
     */
    fun launchReview() = updateState(bookingFlowState.copy(bookingFlowCompleted = true))

    data class BookingFlowState @JvmOverloads constructor(
        // Used to understand if AppReviewHelper should perform the app review
        val newAppointment: Appointment? = null,
        val bookingFlowCompleted: Boolean = false,
        val newAppointmentsList: List<Appointment>? = null,
    ) {
        // Each set mask bit replaces the matching argument with its default: 1 for newAppointment,
        // 2 for bookingFlowCompleted, 4 for newAppointmentsList; marker is ignored.
        constructor(newAppointment: Appointment?, bookingFlowCompleted: Boolean, newAppointmentsList: List<Appointment>?, mask: Int, marker: Any?) : this(
            if (mask and 1 != 0) null else newAppointment,
            if (mask and 2 != 0) false else bookingFlowCompleted,
            if (mask and 4 != 0) null else newAppointmentsList
        )

        // Counts list entries other than the new appointment, matched by id, that were booked on
        // Android and whose state id is "paid". For example, the new booking plus two paid Android
        // ones gives 2. Returns null unless the state is complete.
        fun countOtherPaidAndroidBookings(): Int? {
            if (!bookingFlowCompleted || newAppointmentsList == null || newAppointment == null) {
                return null
            }

            val otherPaidAndroidBookingsCount = newAppointmentsList.count { appointment ->
                appointment.id != newAppointment.id
                    && appointment.isBookedOnAndroid
                    && appointment.state.id == "paid"
            }

            return otherPaidAndroidBookingsCount
        }

        companion object {
            /**
             * Mask bits here work the opposite way from the constructor: a set bit keeps the value
             * from state, and a clear bit takes the passed argument.
             */
            @JvmStatic
            fun `copy$default`(
                state: BookingFlowState,
                newAppointment: Appointment?,
                bookingFlowCompleted: Boolean,
                newAppointmentsList: List<Appointment>?,
                mask: Int,
            ): BookingFlowState = state.copy(
                newAppointment = if (mask and 1 != 0) state.newAppointment else newAppointment,
                bookingFlowCompleted = if (mask and 2 != 0) state.bookingFlowCompleted else bookingFlowCompleted,
                newAppointmentsList = if (mask and 4 != 0) state.newAppointmentsList else newAppointmentsList,
            )
        }
    }
}
