/*
 * Realm-stored coordinate pair with an id that defaults to 1; toString shows only latitude and
 * longitude.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Location(open var fakeID: Int = 1,
               open var latitude: Double? = 0.0,
               open var longitude: Double? = 0.0): RealmObject() {

    /**
     * Each set bit of defaults swaps one argument for its default: 1 fakeID, 2 latitude, 4
     * longitude; defaults 6 with latitude 5.0 gives 0.0.
     */
    constructor(fakeID: Int, latitude: Double?, longitude: Double?, defaults: Int, marker: Nothing?) : this(
        if (defaults and 1 != 0) 1 else fakeID,
        if (defaults and 2 != 0) 0.0 else latitude,
        if (defaults and 4 != 0) 0.0 else longitude
    )

    override fun toString(): String {
        return "Location(lat=$latitude, long=$longitude)"
    }
}
