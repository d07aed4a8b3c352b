/*
 * Acts as an RxJava Function whose behaviour depends on branch. Each branch casts both input and
 * the emitted value t to the types it expects, so a wrong pairing throws ClassCastException.
 * Branch 0 fetches the customer from the repository API. Branch 1 builds a customer fetch stream,
 * branch 2 looks up a barber by id, and any other value maps a deep-link result to an observable
 * of main-flow effects.
 */
package actions

import com.privovik.entities.Customer
import com.privovik.entities.Professional
import com.privovik.squire.data.network.responses.AuthUsernameResponse
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature
import app.booking.formatting.DeepLinkResult

// One mapping function shared by several call sites; `branch` selects which mapping runs on `input`.
class MappingFunction(val input: Any, val branch: Int) : io.reactivex.functions.Function<Any, Any?> {

    override fun apply(t: Any): Any? {
        when (branch) {
            0 -> {
                // The cast only checks the type; the customer value itself is not used.
                val customer: Customer = t as Customer
                return (input as CustomerRepository).api.getCustomer()
            }
            1 -> {
                val response: AuthUsernameResponse = t as AuthUsernameResponse
                val actor = input as AuthEmailFeature.WishActor
                // The fetch is subscribed on the io scheduler, and its results are delivered on
                // the Android main thread.
                val customerStream = actor.customerRepository.fetchCustomer(response.customerId).toObservable()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // Each fetched customer is mapped by ResponseMapper using branch 2 and the
                // original response. An error becomes one RequestingCodeFailed effect carrying the
                // throwable, instead of ending the stream with an error.
                return io.reactivex.internal.operators.observable.ObservableOnErrorReturn(io.reactivex.internal.operators.observable.ObservableMap(customerStream, ResponseMapper(response, 2)), io.reactivex.functions.Function<Throwable, Any> { AuthEmailFeature.Effect.RequestingCodeFailed(it) })
            }
            2 -> {
                // Returns the barber of the first professional whose barber id equals input, or
                // null when the list is empty or nothing matches.
                val professionals: List<Professional> = (t as List<Professional>)
                return professionals.firstOrNull { pro ->
                    pro.barber?.id == (input as String)
                }?.barber
            }
            else -> {
                // Only a route loads an appointment; confirmation, invalid and ignored results
                // each emit a single Noop.
                return when (val deepLinkResult: DeepLinkResult = t as DeepLinkResult) {
                    is DeepLinkResult.DeepLinkRoute -> {
                        (input as MainFlowFeature.Actor).loadAppointment(deepLinkResult.appointmentId)
                    }
                    is DeepLinkResult.AppointmentConfirmation -> {
                        io.reactivex.Observable.just(MainFlowFeature.Effect.Noop)
                    }
                    is DeepLinkResult.DeepLinkInvalid -> {
                        io.reactivex.Observable.just(MainFlowFeature.Effect.Noop)
                    }
                    is DeepLinkResult.DeepLinkIgnored -> {
                        io.reactivex.Observable.just(MainFlowFeature.Effect.Noop)
                    }
                    is DeepLinkResult.DeepLinkFound -> {
                        // A found link emits Noop first, then OpenWebPage with that link.
                        io.reactivex.Observable.just(
                            MainFlowFeature.Effect.Noop,
                            MainFlowFeature.Effect.OpenWebPage(deepLinkResult.link)
                        )
                    }
                }
            }
        }
    }
}
