package com.privovik.entities

import io.realm.RealmObject

open class Location(open var fakeID: Int = 1,
               open var latitude: Double? = 0.0,
               open var longitude: Double? = 0.0): RealmObject() {

    /**
     * fakeID is left out, so two locations at the same coordinates print alike.
     */
    override fun toString(): String {
        return "Location(lat=$latitude, long=$longitude)"
    }
}
