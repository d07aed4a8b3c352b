/*
 * Realm-persisted photo whose JSON keys url and thumbnail map to displayUrl and thumbnailUrl
 * through Gson.
 */
package com.privovik.entities

import io.realm.RealmObject
import java.util.Date
import com.google.gson.annotations.SerializedName

open class Photo : RealmObject() {

    @SerializedName("url")
    open var displayUrl: String = ""

    @SerializedName("thumbnail")
    open var thumbnailUrl: String = ""

    /**
     * Defaults to the moment of construction.
     */
    open var createdAt: Date = Date()

    /**
     * Equality uses only the two URLs, so photos differing only in createdAt compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Photo

        if (displayUrl != other.displayUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both URL hashes with the 31 multiplier, matching the fields equals compares.
        var result = displayUrl.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        return result
    }


}
