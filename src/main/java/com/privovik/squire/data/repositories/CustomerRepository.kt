package com.privovik.squire.data.repositories

import android.app.Application
import com.privovik.entities.Customer
import com.privovik.entities.PaymentCard
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.network.apis.CustomerApi
import com.privovik.squire.data.repositories.cache.cards.CardsCache
import actions.CustomerCache
import io.reactivex.Maybe
import io.reactivex.Observable
import paymentcards.PaymentCardDao
import timber.log.Timber

import javax.inject.Inject

class CustomerRepository @Inject constructor(
    private val customerApi: CustomerApi,
    private val brandInfoProvider: BrandInfoProvider,
    private val cardsCache: CardsCache,
    private val application: Application,
    private val currentCustomerRepository: CustomerCache,
    private val paymentCardsDao: PaymentCardDao,
) {

    fun fetchPaymentCards(fromCache: Boolean): Observable<List<PaymentCard>> {
        // With no current customer, the stream fails immediately and no request is made.
        val customerId = currentCustomer?.id ?: return Observable.error(IllegalStateException("Customer info not found"))

        //Fetches and saves payment cards from network api
        val networkObservable = customerApi.getAllPaymentCards(customerId)
            .doOnSuccess { cards -> cardsCache.saveCards(customerId, cards) }
            .toObservable()
            .flatMap({ cards -> cardsCache.getAllByCustomerId(customerId) }, false)

        //Merges cached payment cards with the network request
        return if (fromCache) {
            // With fromCache, cached cards can be emitted before the network result.
            Observable.merge(cardsCache.query(customerId).toObservable(), networkObservable)
        } else {
            networkObservable
        }
    }

    /**
     * A non-null token is sent as "JWT <token>". Failures are logged and turned into an empty
     * completion, so an error looks the same as no customer.
     */
    fun fetchCustomer(idToken: String? = null): Maybe<Customer> = customerApi
        .getCustomer(
            idToken?.let { "JWT $it" }
        )
        .doOnSuccess { saveCustomer(it) }
        .toMaybe()
        .doOnError(Timber.Forest::e)
        .onErrorComplete()

    /**
     * Read from the cache on every access, not stored here.
     */
    val currentCustomer: Customer? get() = currentCustomerRepository.getCustomer()

    fun saveCustomer(customer: Customer) {
        currentCustomerRepository.saveCustomer(customer)
    }
}
