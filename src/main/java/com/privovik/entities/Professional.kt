/*
 * Realm-persisted professional entry holding a Barber, a default service name, Instagram photos
 * and the next available time.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class Professional : RealmObject() {

    var barber: Barber? = null
    var defaultServiceName: String?
    var instagramImages: RealmList<InstagramPhoto>
    var nextAvailableTime: Date? = null
    var nextAvailableTimeText: String? = null

    /**
     * Gives the two fields declared without initializers their starting values: an empty list and
     * an empty name.
     */
    init {
        instagramImages = RealmList()
        defaultServiceName = ""
    }
}
