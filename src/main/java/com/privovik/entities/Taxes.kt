/*
 * Realm-stored tax summary: a CostTax breakdown list plus an integer total.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject

open class Taxes(
    var breakdown: RealmList<CostTax> = RealmList(),
    var total: Int = 0
) : RealmObject()
