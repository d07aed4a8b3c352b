/*
 * Realm-persisted service that Gson maps from JSON through each field's SerializedName key, where
 * the JSON key serviceId fills originalId. Equality and hashing depend only on id, and the names
 * extension joins service names into one string.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class Service(
        @field:SerializedName("id") var id: String = "",
        @field:SerializedName("requiresPrepaid") var requiresPrepaid: Boolean = false,
        @field:SerializedName("cost") var cost: Int = 0,
        @field:SerializedName("isShopService") var isShopService: Boolean = false,
        @field:SerializedName("costWithTaxes") var costWithTaxes: Int = 0,
        @field:SerializedName("enabled") var enabled: Boolean = false,
        @field:SerializedName("duration") var duration: Int = 0,
        @field:SerializedName("kioskEnabled") var kioskEnabled: Boolean = false,
        @field:SerializedName("costWithoutTaxes") var costWithoutTaxes: Int = 0,
        @field:SerializedName("name") var name: String = "",
        @field:SerializedName("taxAmount") var taxAmount: Int = 0,
        @field:SerializedName("desc") var desc: String? = null,
        @field:SerializedName("order") var order: Int = 0,
        @field:SerializedName("taxes") var taxes: RealmList<Tax>? = RealmList(),
        @field:SerializedName("categories") var categories: RealmList<Category>? = RealmList(),
        @field:SerializedName("serviceId") var originalId: String = ""
) : RealmObject() {

    /**
     * Two Services with the same id are equal even when cost, name or taxes differ, so sets and
     * distinct() keep only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Service) return false

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes id alone, which matches equals so hash-based collections stay consistent.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}

/**
 * Uses joinToString's default ", " separator, so services named Cut and Shave give "Cut, Shave",
 * and an empty collection gives an empty string.
 */
fun Collection<Service>.names(): String = joinToString { it.name }
