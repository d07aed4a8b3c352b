/*
 * A postal address stored in Realm, with text formatting helpers and value equality over all five
 * fields. toString joins only the non-blank parts, toLineSeparatedString gives two lines, and
 * shortAddress gives street and city.
 */
package com.privovik.entities

import io.realm.RealmObject

/**
 * Realm needs the public no-arg primary constructor. The secondary one assigns each field.
 */
public open class Address() : RealmObject() {
    public constructor(
        street: String = "",
        street2: String? = "",
        city: String = "",
        state: String = "",
        zip: String = ""
    ) : this() {
        this.street = street
        this.street2 = street2
        this.city = city
        this.state = state
        this.zip = zip
    }

    public var street: String = ""

    public var street2: String? = ""

    public var city: String = ""

    public var state: String = ""

    public var zip: String = ""

    public override fun toString(): String {
        // For example, street Main St, street2 null, city Springfield, state IL and zip 62701 give
        // "Main St, Springfield, IL 62701".
        val builder = StringBuilder()
        if (!street.isBlank()) {
            builder.append(street)
        }
        if (!street2.isNullOrBlank()) {
            builder.append(" ${street2}")
        }
        if (!city.isBlank()) {
            builder.append(", ${city}")
        }
        if (!state.isBlank()) {
            builder.append(", ${state}")
        }
        if (!zip.isBlank()) {
            builder.append(" ${zip}")
        }
        return builder.toString()
    }

    /**
     * Returns a formatted multi-line string address
     */
    public fun toLineSeparatedString(): String {
        val suite = if (!street2.isNullOrBlank()) " ${street2}" else ""
        // trimIndent drops the blank first and last lines and the shared six-space indent. The
        // result is "street suite," then a newline and "city, state zip".
        return "\n      $street${suite},\n      $city, $state $zip\n       ".trimIndent()
    }

    public fun shortAddress(): String {
        // Only an empty street is dropped. A street of spaces still gets its comma, and an empty
        // street gives " Springfield", with a leading space.
        val streetPart = if (street.length > 0) "$street," else ""
        return "$streetPart $city"
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // The exact class must match, so an instance of a subclass never equals a plain Address.
        if (javaClass != other?.javaClass) return false

        other as Address

        if (street != other.street) return false
        if (street2 != other.street2) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (zip != other.zip) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = street.hashCode()
        // A null street2 hashes like an empty string. That keeps hashes consistent with equals,
        // which still tells null and "" apart.
        result = 31 * result + (street2 ?: "").hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + zip.hashCode()
        return result
    }
}
