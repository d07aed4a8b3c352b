/*
 * Realm-stored tax entry with id, name, integer amount and percentage.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Tax(
    var id: String = "",
    var name: String = "",
    var amount: Int = 0,
    var percentage: Double = 0.0
) : RealmObject()
