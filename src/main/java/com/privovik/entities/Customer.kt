/*
 * Realm-stored customer record that can also be passed as a Parcelable; copy builds a new
 * unmanaged Customer from the current values, and the other methods derive a display name and the
 * newest photo.
 */
package com.privovik.entities

import android.os.Parcelable

import io.realm.RealmList
import io.realm.RealmObject

import kotlinx.parcelize.Parcelize

// Only the object itself is parcelled; its fields are not written.
@Parcelize
open class Customer(): RealmObject(), Parcelable {

    open var id: String = ""
    open var userId: String? = null
    open var firstName: String? = null
    open var lastName: String? = null
    open var phone: String? = null
    open var phoneVerified: Boolean? = null
    open var email: String? = null
    open var emailVerified: Boolean? = null
    open var gender: String? = null
    open var photos: RealmList<CustomerPhoto> = RealmList()

    /**
     * The new Customer is given the same photos list object, not copies of its photos.
     */
    fun copy(): Customer {
        val customer = Customer()
        customer.id = id
        customer.userId = userId
        customer.firstName = firstName
        customer.lastName = lastName
        customer.phone = phone
        customer.email = email
        customer.gender = gender
        customer.photos = photos
        return customer
    }

    /**
     * A missing name becomes an empty string but the space is kept, so only a last name "Li" gives
     * " Li".
     */
    fun fullname(): String {
        return "${firstName ?: ""} ${lastName ?: ""}"
    }

    /**
     * The photo with the latest createdAt is the avatar; no photos gives null.
     */
    fun getAvatar(): CustomerPhoto? {
        return photos.maxByOrNull { p -> p.createdAt }
    }
}
