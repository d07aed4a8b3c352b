/*
 * Manages the signed-in customer. Network calls go through the customer API, and each read of
 * currentCustomer goes to a local customer cache. Calls that need the customer id start from
 * withCustomerId, so a customer must already be saved, for example by fetchCustomer, signUp or
 * fetchCustomerProfile. Payment cards are cached separately and read back from that cache after
 * each network refresh.
 */
package com.privovik.squire.data.repositories

import android.app.Application
import com.privovik.entities.Customer
import com.privovik.entities.PaymentCard
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.network.apis.CustomerApi
import com.privovik.squire.data.network.requests.NewCardRequest
import com.privovik.squire.data.network.requests.SignupRequest
import com.privovik.squire.data.network.requests.SignupUser
import com.privovik.squire.data.network.requests.UpdateCustomerRequiredInformationRequest
import com.privovik.squire.data.network.requests.UpdateNameRequest
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse.ProfileState
import com.privovik.squire.data.network.responses.AuthResponse
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository
import com.privovik.squire.data.repositories.cache.cards.CardsCache
import actions.CustomerCache
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import paymentcards.PaymentCardDao
import timber.log.Timber
import java.io.File

import javax.inject.Inject

class CustomerRepository @Inject constructor(
    val customerApi: CustomerApi,
    private val brandInfoProvider: BrandInfoProvider,
    private val cardsCache: CardsCache,
    private val application: Application,
    @JvmField val currentCustomerRepository: CustomerCache,
    val paymentCardsDao: PaymentCardDao,
) {

    fun fetchPaymentCards(fromCache: Boolean): Observable<List<PaymentCard>> {
        // Without a cached customer id, the stream fails at once and the API is not called.
        val customerId = currentCustomer?.id ?: return Observable.error(IllegalStateException("Customer info not found"))

        //Fetches and saves payment cards from network api
        val networkObservable = customerApi.getAllPaymentCards(customerId)
            .doOnSuccess { cards -> cardsCache.saveCards(customerId, cards) }
            .toObservable()
            .flatMap({ cards -> cardsCache.getAllByCustomerId(customerId) }, false)

        //Merges cached payment cards with the network request
        return if (fromCache) {
            // Both sources run concurrently, so a subscriber can see the cached list and then the
            // refreshed one.
            Observable.merge(cardsCache.query(customerId).toObservable(), networkObservable)
        } else {
            // The list emitted here is the cache content after the API result is saved, not the
            // raw API response.
            networkObservable
        }
    }

    /**
     * Prefixes a given token with JWT, or passes null when there is none. On success the customer
     * is cached; any error is logged and swallowed, so the Maybe completes empty.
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
     * Read from the cache on every access and never held in this class; getCustomer,
     * cachedCustomer and currentCustomer() all return this same value.
     */
    val currentCustomer: Customer? get() = currentCustomerRepository.getCustomer()

    fun saveCustomer(customer: Customer) {
        currentCustomerRepository.saveCustomer(customer)
    }

    @JvmField val api: CustomerApi = customerApi

    @JvmField val customerCache: CustomerCache = currentCustomerRepository

    fun getCustomer(): Customer? = currentCustomer

    fun cachedCustomer(): Customer? = currentCustomer

    fun currentCustomer(): Customer? = currentCustomer

    fun updateCurrentCustomer(customer: Customer) {
        saveCustomer(customer)
    }

    fun fetchCustomerProfile(): Single<Customer> = customerApi
        .getCustomer()
        .doOnSuccess { saveCustomer(it) }

    /**
     * The id is read when this method runs, not at subscription; a missing id becomes a
     * CustomerNotFoundException error.
     */
    private fun withCustomerId(): Single<String> =
        currentCustomer?.id?.let { Single.just(it) } ?: Single.error(CustomerNotFoundException())

    fun updateCustomer(firstName: String, lastName: String): Single<Customer> = withCustomerId()
        .flatMap { customerApi.updateCustomer(it, UpdateNameRequest(firstName, lastName)) }
        .doOnSuccess { saveCustomer(it) }

    fun updateCustomerAvatar(image: GalleryRepository.Image): Single<Customer> = withCustomerId()
        .flatMap {
            val file = File(image.path)
            // The file at image.path is sent as the multipart part named photo, with image.name as
            // its file name.
            val body = file.asRequestBody("image/*".toMediaTypeOrNull())
            customerApi.uploadPhoto(it, MultipartBody.Part.createFormData("photo", image.name, body))
        }

    fun updateCustomerRequiredInformation(
        firstName: String,
        lastName: String,
        email: String,
        phone: String
    ): Single<ProfileState> = withCustomerId()
        .flatMap { customerApi.updateRequiredInformation(it, UpdateCustomerRequiredInformationRequest(firstName, lastName, email, phone)) }
        .flatMap { profileState -> fetchCustomerProfile().map { profileState } }

    fun addCard(cardToken: String, makeDefault: Boolean): Observable<PaymentCard> = withCustomerId()
        .flatMap { customerApi.createPaymentCard(it, NewCardRequest(cardToken, makeDefault)) }
        .observeOn(AndroidSchedulers.mainThread())
        .toObservable()

    fun signUp(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        phone: String
    ): Single<AuthResponse> = customerApi
        .signUp(SignupRequest(SignupUser(email, password), firstName, lastName, phone, email))
        .doOnSuccess { saveCustomer(it.customer) }

    fun signInWithGoogle(googleIdToken: String): Single<AuthResponse> = customerApi
        .signInWithGoogle(mapOf("idToken" to googleIdToken))
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
}
