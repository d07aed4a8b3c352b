/*
 * Realm-persisted integer cost, tax amount and pre-tax cost for a service id.
 */
package com.privovik.entities

import io.realm.RealmObject

open class CostService(
        var id: String = "",
        var cost: Int = 0,
        var taxAmount: Int = 0,
        var costWithoutTax: Int = 0

) : RealmObject()
