/*
 * Realm-persisted holder for one integer total, defaulting to zero.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Promos(total: Int = 0) : RealmObject() {

    var total: Int

    init {
        this.total = total
    }
}
