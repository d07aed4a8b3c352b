/*
 * Realm-persisted barber record. Its computed properties derive display text from nullable name
 * fields, take the first photo's URLs, and look up the service matching defaultServiceId. Each
 * getter reads the stored fields on every access.
 */
package com.privovik.entities

import io.realm.RealmList
import io.realm.RealmObject

open class Barber(
        open var id: String? = "",
        open var firstName: String? = "",
        open var lastName: String? = "",
        open var instagram: String? = "",
        open var defaultServiceId: String? = "",
        open var timezone: String? = "",
        open var order: Int? = 0,
        open var allowMultipleServices: Boolean? = false,
        open var canCustomerCancel: Boolean? = true,
        open var tipEnabled: Boolean? = false,
        open var requirePasscode: Boolean? = false,
        open var photos: RealmList<Photo> = RealmList(),
        open var services: RealmList<Service> = RealmList(),
        open var bookNoPay: Boolean = false,
        open var advanceCancelMins: Int = 0
) : RealmObject()
{

    /**
     * Takes the first character of each name and skips a null or empty part, so "Ann" with a null
     * lastName gives "A".
     */
    val initials: String
        get() = buildString {
            append(firstName?.firstOrNull() ?: "")
            append(lastName?.firstOrNull() ?: "")
        }

    /**
     * A null name renders as empty here; trim only removes the space left by an empty or null
     * part.
     */
    val fullName: String
        get() = "${firstName ?: ""} ${lastName ?: ""}".trim()

    val shortName: String
        get() {
            val firstName = this.firstName
            val lastName = this.lastName
            // A blank part falls back to fullName; otherwise the surname shrinks to a capitalized
            // initial, so "Ann" and "lee" gives "Ann L.".
            return if (firstName.isNullOrBlank() || lastName.isNullOrBlank()) {
                fullName
            } else {
                "$firstName ${Character.toUpperCase(lastName.first())}."
            }
        }

    val photoUrl: String?
        get() = photos.firstOrNull()?.displayUrl

    val photoThumbnailUrl: String?
        get() = photos.firstOrNull()?.thumbnailUrl

    /**
     * Null when no service's id equals defaultServiceId.
     */
    val defaultServiceName: String?
        get() = services.firstOrNull { it.id == defaultServiceId }?.name
}
