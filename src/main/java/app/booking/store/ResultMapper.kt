/*
 * Implements one Rx mapping function whose behaviour is picked by kind, with target supplying the
 * object each branch reads: the store, a customer repository, a fallback message, a cancel actor,
 * a rebook wish or a booking wish handler. Branches cast target, and value where they use it, to
 * the types they expect, so a mismatched pair fails with ClassCastException.
 */
package app.booking.store

import cancellation.CancelAppointmentFeature
import com.privovik.entities.Customer
import com.privovik.entities.Service
import com.privovik.resources.Text
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature
import actions.ResultMapper as ErrorMappers
import booking.flow.ErrorResultMapper as CustomerMapper

/**
 * Applies one of several mappings, selected by [kind]; [target] is the owner that mapping reads from.
 */
class ResultMapper(val target: Any, val kind: Int) : io.reactivex.functions.Function<Any?, Any?> {

    override fun apply(value: Any): Any? {
        // Every kind outside 0–4 takes the last branch.
        when (kind) {
            0 -> {
                val host = target as FeatureStore<*, *, *>
                return (host.feature as Feature2<Any, Any, Any>).handleEffect(value)
            }
            1 -> {
                val repository = target as CustomerRepository
                return repository.customerApi.getCustomer()
            }
            2 -> {
                val unexpectedError = target as String
                val error = value as Throwable
                // The throwable's own message is used first; target is only the fallback when that
                // message is null.
                return AddPromoCodeFeature.Effect.Error(error.message ?: unexpectedError)
            }
            3 -> {
                val actor = target as CancelAppointmentFeature.ActorImpl
                val throwable = value as Throwable
                val text = actor.errorMapper.map(throwable)
                // Only a plain-text mapped error containing this exact phrase counts as a refusal;
                // any other text type or wording yields CancelFailed carrying the original
                // throwable.
                return if (text is Text.PlainText && text.value.contains("barber doesn't allow cancellations")) {
                    timber.log.Timber.Forest.w("Cancellation is not allowed")
                    // The refusal text goes to errorMessages and the branch returns io.reactivex.internal.operators.observable.ObservableEmpty.c
                    // instead of emitting CancelFailed.
                    actor.errorMessages.accept(text)
                    io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE
                } else {
                    io.reactivex.internal.operators.observable.ObservableJust(CancelAppointmentFeature.Effect.CancelFailed(throwable))
                }
            }
            4 -> {
                val wish = target as BookingFeature.Wish.SetApptForRebook
                val barberServices = value as List<*>
                // Replace the appointment's services with the matching barber services
                val services = wish.appt.appointmentService
                    ?.mapNotNull { it.service }
                    ?.mapNotNull { service ->
                        barberServices.firstOrNull { (it as Service).originalId == service.id } as Service?
                    }
                return io.reactivex.internal.operators.observable.ObservableJust(
                    BookingFeature.Effect.RebookSetupSucceeded(wish.appt, services?.toSet() ?: emptySet())
                )
            }
            else -> {
                val actor = target as BookingFeature.WishHandler
                val customer = value as Customer
                // Appointments are fetched on the io scheduler and delivered on the main thread.
                // Each result is mapped together with the customer, and ErrorMappers.BOOKING_ERROR
                // turns an error into a regular item instead of ending the stream.
                val appointments = actor.appointmentRepository.fetchAllAppointments(customer.id).toObservable()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                return io.reactivex.internal.operators.observable.ObservableOnErrorReturn(io.reactivex.internal.operators.observable.ObservableMap(appointments, CustomerMapper(customer, 1)), ErrorMappers.BOOKING_ERROR)
            }
        }
    }
}
