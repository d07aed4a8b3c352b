/*
 * Lets dependency injection hand out the customer repository through a Provider; get returns the
 * same injected instance on every call.
 */
package com.privovik.squire.data.repositories

import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository

import javax.inject.Inject
import javax.inject.Provider

class CurrentCustomerRepositoryProvider @Inject constructor(
    private val currentCustomerV3Repository: CurrentCustomerV3Repository) :

    Provider<CurrentCustomerV3Repository> {

    override fun get(): CurrentCustomerV3Repository {
        return currentCustomerV3Repository
    }


}
