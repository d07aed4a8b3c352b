/*
 * Realm-persisted tax entry with an integer amount, a name and an addToPrice flag.
 */
package com.privovik.entities

import io.realm.RealmObject

open class CostTax(
        var amount: Int = 0,
        var name: String = "",
        var addToPrice: Boolean = false
) : RealmObject()
