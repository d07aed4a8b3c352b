/*
 * Realm-persisted payment record tied to an appointment through appointmentId, carrying charge,
 * refund, capture and card-brand details.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Payment(
    var promoAmount: Int = 0,
    var paymentType: String = "",
    var id: String = "",
    var chargeRefundId: String? = null,
    var successful: Boolean = false,
    var captured: Boolean = false,
    var amount: Int = 0,
    var chargeId: String? = "",
    var appointmentId: String = "",
    var brand: String = "",
    var last4: String = "",
    var isApplePay: Boolean = false
) : RealmObject()
