/*
 * Realm-stored card details; getPaymentType maps the brand string through PaymentType.from.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Details(var last4: String = "",
              var expMonth: Int = 0,
              var expYear: Int = 0,
              var brand: String = ""): RealmObject() {

    fun getPaymentType(): PaymentType {
        return PaymentType.from(brand)
    }
}
