package com.privovik.squire.data.features.consent

import io.reactivex.Single
import consent.api.ConsentApi
import consent.api.ResponseStateMapper
import javax.inject.Inject

class ConsentRepository @Inject constructor(val api: ConsentApi) {

    /**
     * The API takes customerId first and shopId second, the reverse of this method's parameters.
     */
    fun fetchConsent(shopId: String, customerId: String): Single<Consent> =
            api.fetchConsent(customerId, shopId)
                    .e(ResponseStateMapper.consent)

}
