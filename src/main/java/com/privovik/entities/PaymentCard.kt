/*
 * Realm-persisted stored card; details holds a nested Details object and is null by default.
 */
package com.privovik.entities

import io.realm.RealmObject

open class PaymentCard(
    var id: String = "",
    var createdAt: String = "",
    var isDefault: Boolean = false,
    var paymentCardId: String = "",
    var customerId: String = "",
    var details: Details? = null,
    var paymentCustomerId: String = "",
    var serviceName: String = "",
    var updatedAt: String = ""
) : RealmObject()
