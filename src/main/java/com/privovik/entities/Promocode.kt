/*
 * Realm-persisted promo code whose constructor parameters all have defaults and are copied into
 * mutable fields in init.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Promocode(
        id: String = "",
        code: String = "",
        value: Int = 0,
        kind: Int = 0,
        promoAmount: Int = 0,
        isSquirePromo: Boolean = false,
        redeemed: Boolean = false
) : RealmObject() {

    var code: String
    var id: String
    var isSquirePromo: Boolean
    var kind: Int
    var promoAmount: Int
    var redeemed: Boolean
    var value: Int

    /**
     * Because every parameter is defaulted, Kotlin also generates a no-argument constructor, which
     * Realm needs to create objects.
     */
    init {
        this.id = id
        this.code = code
        this.value = value
        this.kind = kind
        this.promoAmount = promoAmount
        this.isSquirePromo = isSquirePromo
        this.redeemed = redeemed
    }
}
