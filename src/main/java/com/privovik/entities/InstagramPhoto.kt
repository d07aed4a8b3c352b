/*
 * Realm-stored Instagram photo with URLs, caption and creation time, all given non-null defaults.
 */
package com.privovik.entities

import io.realm.RealmObject

import java.util.Date

open class InstagramPhoto: RealmObject() {

    open var displayUrl: String = ""
    open var thumbnailUrl: String = ""
    open var caption: String = ""
    open var createdAt: Date = Date()
}
