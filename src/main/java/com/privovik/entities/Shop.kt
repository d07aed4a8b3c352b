/*
 * Holds one shop's settings and related objects as a Realm-stored model, with Gson annotations
 * mapping a few snake_case JSON keys to fields. Equality and hashing use the same fixed subset of
 * scalar fields plus location and address. The remaining members derive values from these fields:
 * whether a waiting list can be joined, and two display names.
 */
package com.privovik.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every constructor parameter has a default, so the class also has a no-argument constructor. Most
 * flags default to false and most numbers to 0, but noDefaultTip defaults to true and minInterval,
 * distance and the related objects default to null.
 */
@Suppress("EqualsOrHashCode")
open class Shop(
    var id: String = "",
    var bookNoPay: Boolean = false,
    var advanceCancelMins: Int = 0,
    var allowMultipleServices: Boolean = false,
    var tipEnabled: Boolean = false,
    var createdAt: String = "",
    var yelpID: String? = "",
    var kind: Int = 0,
    var squireEcosystem: Boolean = false,
    var phone: String? = "",
    var name: String? = "",
    var alias: String? = "",
    var stripeCreditCardPercentFee: Double = 0.0,
    var adultsOnly: Boolean = false,
    var timezone: String? = "",
    var bookingInterval: Int = 0,
    var enabled: Boolean = false,
    var tipTier1: Int? = 0,
    var tipTier2: Int? = 0,
    var tipTier3: Int? = 0,
    var tipTier4: Int? = 0,
    var noDefaultTip: Boolean = true,
    var currency: String = "",
    var sortKind: Int = 0,
    var email: String? = "",
    var website: String? = "",
    var heading: String? = "",
    var commissionPayoutDayOfWeek: Int? = 0,
    var allowBookAndReserve: Boolean? = false,
    var allowBookWithAnyBarber: Boolean = false,
    var advanceBookMins: Int? = 0,
    var advanceBookDays: Int? = 0,
    var minServiceLen: Int? = 0,
    var minInterval: Int? = null,
    var cashTipsEnabled: Boolean = false,
    // Related Objects
    var location: Location? = null,
    var address: Address? = null,
    @SerializedName("distance_miles") var distance: Double? = null,
    var photos: RealmList<Photo> = RealmList<Photo>(),
    var staticMap: StaticMap? = null,
    var waitingListEnabled: Boolean = false,
    @SerializedName("waiting_lists") var waitingLists: RealmList<WaitingList>? = RealmList<WaitingList>(),
    var waitingListFee: Long = 0,
    @SerializedName("brand_shops") var brandShopInfo: BrandShopInfo? = null,
    var brand: Brand? = null
) :
    RealmObject() {

    // Two shops are equal when their exact runtime classes match and every listed field matches.
    // allowMultipleServices, alias, distance, photos, staticMap, the waiting-list fields,
    // brandShopInfo and brand are never compared, so shops differing only in those are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes rather than using an is-check, so a subclass instance never
        // equals a plain Shop even with identical fields.
        if (javaClass != other?.javaClass) return false

        other as Shop

        if (id != other.id) return false
        if (bookNoPay != other.bookNoPay) return false
        if (advanceCancelMins != other.advanceCancelMins) return false
        if (tipEnabled != other.tipEnabled) return false
        if (createdAt != other.createdAt) return false
        if (yelpID != other.yelpID) return false
        if (kind != other.kind) return false
        if (squireEcosystem != other.squireEcosystem) return false
        if (phone != other.phone) return false
        if (name != other.name) return false
        if (stripeCreditCardPercentFee != other.stripeCreditCardPercentFee) return false
        if (adultsOnly != other.adultsOnly) return false
        if (timezone != other.timezone) return false
        if (bookingInterval != other.bookingInterval) return false
        if (enabled != other.enabled) return false
        if (tipTier1 != other.tipTier1) return false
        if (tipTier2 != other.tipTier2) return false
        if (tipTier3 != other.tipTier3) return false
        if (tipTier4 != other.tipTier4) return false
        if (currency != other.currency) return false
        if (sortKind != other.sortKind) return false
        if (email != other.email) return false
        if (website != other.website) return false
        if (heading != other.heading) return false
        if (commissionPayoutDayOfWeek != other.commissionPayoutDayOfWeek) return false
        if (allowBookAndReserve != other.allowBookAndReserve) return false
        if (advanceBookMins != other.advanceBookMins) return false
        if (advanceBookDays != other.advanceBookDays) return false
        if (minServiceLen != other.minServiceLen) return false
        if (minInterval != other.minInterval) return false
        if (cashTipsEnabled != other.cashTipsEnabled) return false
        // location and address are compared with their own equals, so nested differences count
        // only as far as those classes define.
        if (location != other.location) return false
        if (address != other.address) return false
        return true
    }

    // Combines the same fields that equals compares, so equal shops always get equal hashes. Each
    // step multiplies the running value by 31 and adds the next field's hash; Int fields are added
    // as they are.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + bookNoPay.hashCode()
        result = 31 * result + advanceCancelMins
        result = 31 * result + tipEnabled.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (yelpID?.hashCode() ?: 0)
        result = 31 * result + kind
        result = 31 * result + squireEcosystem.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + stripeCreditCardPercentFee.hashCode()
        result = 31 * result + adultsOnly.hashCode()
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + bookingInterval
        result = 31 * result + enabled.hashCode()
        // A null tip tier hashes as 0, the same as a tier set to 0; equals still tells null and 0
        // apart, so this only causes a collision.
        result = 31 * result + (tipTier1 ?: 0)
        result = 31 * result + (tipTier2 ?: 0)
        result = 31 * result + (tipTier3 ?: 0)
        result = 31 * result + (tipTier4 ?: 0)
        result = 31 * result + currency.hashCode()
        result = 31 * result + sortKind
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (website?.hashCode() ?: 0)
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + (commissionPayoutDayOfWeek ?: 0)
        result = 31 * result + (allowBookAndReserve?.hashCode() ?: 0)
        result = 31 * result + (advanceBookMins ?: 0)
        result = 31 * result + (advanceBookDays ?: 0)
        result = 31 * result + (minServiceLen ?: 0)
        result = 31 * result + (minInterval ?: 0)
        result = 31 * result + cashTipsEnabled.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    // Prints only id, name and location, leaving most fields out of logs.
    override fun toString() =
        "Shop(id='${this.id}', name=${this.name}, location=${this.location})"

    // True only when the shop-level flag is on, waitingLists is non-null and at least one list in
    // it is enabled; an empty or null list gives false.
    val canAddToWaitingList: Boolean
        get() {
            if (waitingListEnabled) {
                waitingLists?.let {
                    if (it.any { waitingList -> waitingList.enabled }) {
                        return true
                    }
                }
            }
            return false
        }

    // The alias is never returned here; a non-blank alias only selects the brand name over the
    // shop name. For example, alias "A" with brand name "B" gives "B", while alias "A" with no
    // brand gives name.
    val shortName: String?
        get() = when {
            // Blank includes null, empty and whitespace-only strings.
            this.alias.isNullOrBlank() -> this.name
            (this.brand?.name.isNullOrBlank()) -> this.name
            else -> this.brand?.name.toString()
        }

    // Returns alias when it is non-blank, otherwise name, which may itself be null.
    val brandedShortName: String?
        get() = if (this.alias.isNullOrBlank()) {
            this.name
        } else {
            this.alias
        }
}
