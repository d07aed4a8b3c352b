/*
 * Turns an auth response or a booking failure into an RxJava Observable, returned as Any, with the
 * meaning of its untyped constructor arguments set by kind. For kind 0, first and second are
 * callbacks and flag permits disabled accounts; otherwise first is a WishHandler, flag marks a
 * waitlist booking and second is the booking State. apply casts input to match, so mismatched
 * arguments raise ClassCastException.
 */
package booking.flow

import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.data.network.error.RetrofitException
import com.privovik.squire.data.network.responses.AuthResponse
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature
import com.google.gson.Gson
import mappers.toCustomer
import io.reactivex.functions.Function

/**
 * Mapping function shared by two call sites: [kind] 0 maps an [AuthResponse] to the
 * matching auth flow, any other value maps a booking failure to an effect.
 */
class ResultMapper(
    private val first: Any,
    private val flag: Boolean,
    private val second: Any,
    private val kind: Int
) : Function<Any, Any> {

    override
    fun apply(input: Any): Any {
        return when (kind) {
            0 -> mapAuth(input as AuthResponse)
            else -> mapBookingFailure(input as Throwable)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun mapAuth(response: AuthResponse): Any {
        val onRegularAuth = first as (AuthResponse) -> io.reactivex.Observable<*>
        val allowDisabledUser = flag
        val onUserDisabled = second as (DisabledCustomer) -> io.reactivex.Observable<*>

        // With no disabledAt, the regular callback runs; if disabled and allowed, it gets a
        // DisabledCustomer; otherwise the result is an observable that signals the
        // IllegalStateException on subscribe.
        return if (response.user.disabledAt == null) {
            onRegularAuth(response)
        } else if (allowDisabledUser) {
            onUserDisabled(DisabledCustomer(response.user.customer.toCustomer(), response.user.disabledAt))
        } else {
            val e = IllegalStateException("Account is disabled, but we do not allow this UI yet")
            io.reactivex.internal.operators.observable.ObservableError<Any>(io.reactivex.internal.functions.Functions.justCallable(e))
        }
    }

    private fun mapBookingFailure(response: Throwable): Any {
        val wishHandler = first as BookingFeature.WishHandler
        val overrideError = flag
        val state = second as BookingFeature.State
        val text = wishHandler.errorDelegate.toErrorText(response)

        timber.log.Timber.Forest.e(response, "Couldn't create a booking: %s", text)

        // A waitlist booking takes precedence over the reserve option when choosing the analytics
        // event.
        if (overrideError) {
            wishHandler.analyticsService.trackEvent("Waitlist Failure")
        } else if (state.reserveOptionSelected) {
            wishHandler.analyticsService.trackEvent("Reserve Failure")
        } else {
            wishHandler.analyticsService.trackEvent("Payment Failure")
        }

        // The 409 check comes first, so a 409 carrying the promo code still becomes a waitlist
        // conflict; a null inner response never matches.
        if (response is RetrofitException && response.response?.code() == 409) {
            val ex = BookingFeature.WaitingListConflictThrowable(response)
            return io.reactivex.internal.operators.observable.ObservableJust(BookingFeature.Effect.BookFailed(ex))
        }

        if (response is RetrofitException && extractCode(response) == "MembershipDiscountPromoCompoundingNotAllowed") {
            // Only this case shows the error text to the user; the others only log it.
            wishHandler.errorShower.showErrorText(text)
            return io.reactivex.internal.operators.observable.ObservableJust(BookingFeature.Effect.BookDiscountConflict(response))
        }

        return io.reactivex.internal.operators.observable.ObservableJust(BookingFeature.Effect.BookFailed(response))
    }

    @Suppress("UNCHECKED_CAST")
    private fun extractCode(response: RetrofitException): String? {
        return try {
            if (response.kind != RetrofitException.Kind.NETWORK) {
                val errorBody = response.convertBody(HashMap::class.java) as HashMap<String, Any>
                if (errorBody.containsKey("code")) {
                    try {
                        val errorDetailArray = Gson().fromJson(errorBody["code"] as String, List::class.java)
                        ((errorDetailArray[0] as Map<String, Any>)["code"] as String).takeIf { it.isNotEmpty() }
                    } catch (exception: Exception) {
                        (errorBody["code"] as? String)?.takeIf { it.isNotEmpty() }
                    }
                } else null
            } else null
        } catch (exception: Exception) {
            // Any failure converting or casting the body means no code.
            null
        }
    }
}
