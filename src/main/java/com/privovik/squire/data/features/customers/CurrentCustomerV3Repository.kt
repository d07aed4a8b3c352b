/*
 * Exposes the customer held by the inherited CustomerCache, which is built from the injected Gson
 * and SharedPreferences, as the app's Customer model, either as a flow mapped from customerState
 * or as a one-off read through getCustomer.
 */
package com.privovik.squire.data.features.customers

import actions.CustomerCache
import android.content.SharedPreferences
import com.google.gson.Gson
import flowutils.wrapFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mappers.toCustomer
import javax.inject.Inject

class CurrentCustomerV3Repository @Inject constructor(
    gson: Gson,
    sharedPreferences: SharedPreferences
) : CustomerCache(
    gson, sharedPreferences
) {

    // Cached customer entity mapped to the app's customer model.
    val currentCustomerFlow: Flow<Customer?> = wrapFlow(
        customerState
            .map {
                // A null cached entity stays null rather than failing.
                it?.toCustomer()
            }
    )

    fun getCurrentCustomer(): Customer? {
        return getCustomer()?.toCustomer()
    }

    fun currentCustomer(): Customer? = getCurrentCustomer()
}
