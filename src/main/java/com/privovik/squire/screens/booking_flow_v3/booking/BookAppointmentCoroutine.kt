/*
 * Books an appointment or joins a waiting list from a BookingInfo and wraps the outcome as a
 * BookingFlow input. It logs a confirm event and updates the cart. Then it either adds the
 * customer to the waiting list or checks the cart out and loads the created appointment; both
 * success paths update consent preferences from the returned customer. Any non-cancellation
 * exception is held in err and turned into a Failure result with a matching failure event.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import errors.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import util.getOrThrow

/**
 * Books the appointment or joins the waitlist; every exception except cancellation is caught and
 * returned as a Failure result, so this throws to the caller only when cancelled.
 */
internal suspend fun BookAppointmentCoroutine(
    scope: CoroutineScope,
    deps: BookingFlow.Deps,
    info: BookingInfo,
): BookingFlow.Input.AppointmentResult {
    // Read before the try so the failure path below can still pick event names; it also goes to
    // updateCart, while the branch further down tests timeInfo instead.
    val isWaitlist = info.orderSelection.isWaitingList
    var err: Exception? = null
    // Every path through the try that finishes normally assigns this. It is read only when err is
    // null, so it is never read uninitialized.
    lateinit var mappedResult: Result<Appointment>

    try {
        if (isWaitlist) {
            SquireApp.analytics.trackEvent("Waitlist Confirmed")
        } else {
            when (val paymentMethod = info.paymentMethod) {
                is PaymentMethod.PayInPerson -> {
                    // A pay-in-person booking with no card on file is tracked as a reservation
                    // without payment info.
                    val reserveType = when (paymentMethod.cardOnFile) {
                        null -> "ReservationWithoutPaymentInfo"
                        else -> "ReservationWithPaymentInfo"
                    }
                    SquireApp.analytics.trackEvent(
                        "Reserve Confirmed",
                        mapOf("type" to reserveType)
                    )
                }

                else -> SquireApp.analytics.trackEvent("Reserve and Pay Confirmed")
            }
        }

        // A missing shop or cart id throws here and ends in the catch below, giving a Failure
        // result plus a failure event.
        val shop = info.orderSelection.shop ?: throw NullPointerException("shop must not be null")
        val cartId = info.orderSelection.cartId ?: throw NullPointerException("cartId must not be null")

        // A null current customer gives a null id, which is passed on to the request builders
        // unchanged.
        val currentCustomerId = deps.currentCustomerV3Repository.getCurrentCustomer()?.id
        val updateCartResult = deps.cartRepository.updateCart(
            shop,
            cartId,
            info.toCartRequest(currentCustomerId, true),
            isWaitlist,
        )
        // The value is discarded; the call is here so that a failed cart update leaves the try
        // before any waitlist or checkout request.
        updateCartResult.getOrThrow()

        // This branch depends on the type of timeInfo, not on the isWaitlist flag used for
        // analytics and updateCart.
        if (info.orderSelection.timeInfo is BookingOrderSelection.SelectedTimeInfo.WaitingList) {
            val addToWaitingListResult = deps.waitingListsRepository.addToWaitingList(
                info.toAddToWaitingListRequest()
            )
            when (addToWaitingListResult) {
                is Result.Success -> {
                    val value = addToWaitingListResult.value
                    SquireApp.analytics.trackEvent("Waitlist Success")

                    // This is launched in the caller's scope and not awaited, so this function
                    // returns without waiting for it, and its errors are not caught by this try.
                    scope.launch {
                        saveAppointmentCartCoroutine(deps, shop, cartId)
                    }

                    // Null agreements throw here even though the waitlist add already succeeded,
                    // so the whole result becomes a Failure.
                    BookingFlow.BookingActions.updateConsentPreferences(
                        deps.consentV3Repository,
                        info.orderSelection.shop ?: throw NullPointerException("shop must not be null"),
                        info.agreements ?: throw NullPointerException("agreements must not be null"),
                        value.customer
                    )
                }
                is Result.Failure -> {
                    SquireApp.analytics.trackEvent("Waitlist Failure")
                }
            }
            // A failed add is passed through as is rather than thrown, so only the one waitlist
            // failure event above fires.
            mappedResult = addToWaitingListResult
        } else {
            val checkoutResult = deps.cartRepository.api.checkoutCart(
                shop.shopId,
                cartId,
                info.toCartCheckoutRequest(currentCustomerId),
            )
            val checkoutResponse = checkoutResult.getOrThrow()
            // Success is tracked as soon as checkout returns, before the appointment lookup.
            when (info.paymentMethod) {
                is PaymentMethod.PayInPerson -> SquireApp.analytics.trackEvent("Reserve Success")
                else -> SquireApp.analytics.trackEvent("Payment Success")
            }

            // Only the first checkout item is used; with no items or no reference id, the result
            // is CannotRetrieveApptAfterBookingException.
            val appointmentId = checkoutResponse.items
                .getOrNull(0)
                ?.referenceId

            mappedResult = if (appointmentId != null) {
                when (val appointmentRet =
                    deps.appointmentsRepository.getAppointment(appointmentId)) {
                    is Result.Success -> {
                        val value = appointmentRet.value

                        BookingFlow.BookingActions.updateConsentPreferences(
                            deps.consentV3Repository,
                            info.orderSelection.shop ?: throw NullPointerException("shop must not be null"),
                            info.agreements ?: throw NullPointerException("agreements must not be null"),
                            value.customer
                        )

                        Result.Success(value)
                    }

                    is Result.Failure -> {
                        // The lookup error is logged and replaced, so the caller sees that booking
                        // went through but the appointment could not be fetched.
                        Timber.e(appointmentRet.error)
                        Result.Failure(BookingFlow.CannotRetrieveApptAfterBookingException())
                    }
                }
            } else {
                Result.Failure(BookingFlow.CannotRetrieveApptAfterBookingException())
            }
        }

    } catch (e: CancellationException) {
        // Rethrown so cancellation reaches the caller; it must come before the Exception catch
        // because CancellationException is itself an Exception.
        throw e
    } catch (e: Exception) {
        err = e
    }

    return when (err) {
        null -> BookingFlow.Input.AppointmentResult(mappedResult)
        else -> {
            Timber.e(err)

            // Failure events mirror the confirm events chosen at the top of the function.
            if (isWaitlist) {
                SquireApp.analytics.trackEvent("Waitlist Failure")
            } else {
                when (info.paymentMethod) {
                    is PaymentMethod.PayInPerson -> SquireApp.analytics.trackEvent("Reserve Failure")
                    else -> SquireApp.analytics.trackEvent("Payment Failure")
                }
            }

            BookingFlow.Input.AppointmentResult(Result.Failure(err))
        }
    }
}
