/*
 * Wraps the consent api in RxJava Singles, one lookup by shop and customer and one call built from
 * a ConsentRequest, each mapped through ResponseStateMapper.consent and then cast to Consent.
 */
package com.privovik.squire.data.features.consent

import io.reactivex.Single
import com.privovik.squire.data.network.requests.ConsentRequest
import consent.api.ConsentApi
import consent.api.ResponseStateMapper
import javax.inject.Inject

class ConsentRepository @Inject constructor(@JvmField val api: ConsentApi) {

    /**
     * The api takes customerId first and shopId second, the reverse of this method. If the mapped
     * value is not a Consent, the cast makes the Single fail with ClassCastException.
     */
    fun fetchConsent(shopId: String, customerId: String): Single<Consent> =
            api.fetchConsent(customerId, shopId)
                    .map(ResponseStateMapper.consent)
                    .cast(Consent::class.java)


    fun getConsent(shopId: String, customerId: String): Single<Consent> = fetchConsent(shopId, customerId)

    fun loadConsent(shopId: String, customerId: String): Single<Consent> = fetchConsent(shopId, customerId)

    fun getConsent(shopId: String, request: ConsentRequest): Single<Consent> =
            api.createConsent(shopId, request)
                    .map(ResponseStateMapper.consent)
                    .cast(Consent::class.java)
}
