/*
 * Holds the customer's choices in the booking flow (shop, barber, services, time slot or
 * waiting-list day, tip, promo code and gift card) and derives from them whether the order is
 * complete, which prices apply and how it may be reserved. Derived values are computed once in
 * property initializers, in declaration order, so each one can only read values declared above it.
 * The whole selection and its nested time choice travel as a Parcel, written and read field by
 * field in one fixed order. A static masked copy lets JVM callers replace only chosen fields.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import clock.ShopDateTime
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.common.parcelCreator
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import java.time.LocalDate
import timber.log.Timber

/**
 * All fields default to null so a selection can be built up step by step; the derived properties
 * below are fixed at construction, so any change needs a new instance made with copy.
 */
data class BookingOrderSelection(
    val cartId: String? = null,
    val shop: Shop? = null,
    val primaryBarberInfo: SelectedBarberInfo? = null,
    @JvmField
    val services: List<Service>? = null,
    @JvmField
    val timeInfo: SelectedTimeInfo? = null,

    /**
     * Takes the place of [primaryBarberInfo] when set.
     */
    val userOverriddenBarberInfo: SelectedBarberInfo? = null,

    val finalBarberInfo: SelectedBarberInfo.WithBarber? = null,

    @JvmField
    val tipInfo: TipInfo? = null,

    @JvmField
    val promoCode: String? = null,
    @JvmField
    val giftCard: String? = null
) : Parcelable {
    fun getServices(): List<Service>? = services

    fun getTimeInfo(): SelectedTimeInfo? = timeInfo

    fun getTipInfo(): TipInfo? = tipInfo

    fun getPromoCode(): String? = promoCode

    fun getGiftCard(): String? = giftCard

    /**
     * Returns the resolved barber rather than primaryBarberInfo, so a user override is seen here.
     */
    fun getBarberInfo(): SelectedBarberInfo? = barberInfo


    /**
     * True only for a waiting-list day; a concrete time slot or no time at all gives false.
     */
    val isWaitingList = timeInfo is SelectedTimeInfo.WaitingList

    /**
     * Must stay declared before resolvedServices and tipEnabled: initializers run top to bottom,
     * and both read barberInfo, which would still be null if it were declared later.
     */
    @JvmField
    val barberInfo = userOverriddenBarberInfo ?: primaryBarberInfo

    val resolvedServices = resolveServices()

    /**
     * Must precede effectiveTip and isReady, which read it during construction.
     */
    @JvmField
    val tipEnabled = computeTipEnabled()

    /**
     * Drops a stored tip when tipping is off, e.g. tipInfo set but tipEnabled false gives null.
     */
    @JvmField
    val effectiveTip: TipInfo? = if (tipEnabled) tipInfo else null

    /**
     * Requires shop, barber, services and time; cartId, promo code and gift card are not checked.
     */
    val isReady = shop != null &&
            barberInfo != null &&
            services != null &&
            timeInfo != null &&
            (!tipEnabled || tipInfo != null)

    /**
     * The price can be shown once at least one service is chosen, whether tipping is on or off.
     */
    val showPrice = !services.isNullOrEmpty()

    val reservationMode: ReservationMode
        get() {
            // Copying to a local lets the compiler smart-cast the nullable property.
            val myServices = services
            // A missing service list, or any single prepaid-only service, forbids reservation
            // whatever the shop or barber allow.
            val canBook = myServices != null && !myServices.any { it.isPrepaidOnly }
            // Order matters: a shop with allowBookAndReserve true gives ReservationWithPaymentInfo
            // even when the final barber has bookNoPay true; without finalBarberInfo only the shop
            // can allow reservation.
            return when {
                !canBook -> ReservationMode.ReservationForbidden
                shop?.allowBookAndReserve == true -> ReservationMode.ReservationWithPaymentInfo
                finalBarberInfo?.barber?.bookNoPay == true -> ReservationMode.ReservationWithoutPaymentInfo
                else -> ReservationMode.ReservationForbidden
            }
        }

    // Ranged services take the price and duration assigned to the selected barber.
    private fun resolveServices(): List<Service>? {
        val myServices = services
        // An empty list yields null, not an empty list.
        if (myServices.isNullOrEmpty()) return null

        // With no barber chosen the services are returned unmapped.
        val selectedBarberId = barberInfo?.getDisplayText()
            ?: return myServices

        // Returns the same list instance when no range needs resolving.
        if (myServices.none { it is Service.RangeOfServices }) return myServices

        return myServices.map { service ->
            when (service) {
                is Service.DefaultService -> service
                is Service.RangeOfServices -> {
                    // Only the first matching assignment is used; any later duplicates are
                    // ignored.
                    val assignment = service.assignments?.firstOrNull {
                        it.assigneeId == selectedBarberId
                    }
                    if (assignment == null) {
                        Timber.d("Assignment was null for RangeOfServices ${service.id} and for barber $selectedBarberId")
                    }
                    // Each range becomes a DefaultService; without a matching assignment it keeps
                    // its own cost and duration, e.g. when assignments is null the cost and
                    // duration stay as given.
                    Service.DefaultService(
                        id = service.id,
                        name = service.name,
                        description = service.description,
                        order = service.order,
                        taxes = service.taxes,
                        category = service.category,
                        isPrepaidOnly = service.isPrepaidOnly,
                        currency = service.currency,
                        cost = assignment?.cost ?: service.cost,
                        duration = assignment?.duration ?: service.duration
                    )
                }
            }
        }
    }

    private fun computeTipEnabled(): Boolean {
        // No tip chosen means tipping counts as off, even if the barber allows it.
        if (tipInfo == null) return false

        // The confirmed final barber takes precedence over the selected one.
        val info = finalBarberInfo ?: barberInfo
        // AnyBarber defers to the shop's flag; a null info, null shop or null flag all become
        // false.
        return when (info) {
            null -> null
            is SelectedBarberInfo.AnyBarber -> shop?.tipEnabled
            is SelectedBarberInfo.WithBarber -> info.barber.tipEnabled
        } ?: false
    }

    /**
     * Each subtype stores its single value as a Serializable, and its CREATOR casts it back to
     * that type.
     */
    sealed class SelectedTimeInfo : Parcelable {
        data class TimeSlot(val time: ShopDateTime) : SelectedTimeInfo() {
            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(time)
            }

            companion object CREATOR : Parcelable.Creator<TimeSlot> {
                override fun createFromParcel(parcel: Parcel) = TimeSlot(
                    parcel.readSerializable() as ShopDateTime
                )

                override fun newArray(size: Int) = arrayOfNulls<TimeSlot?>(size)
            }
        }

        data class WaitingList(val day: LocalDate) : SelectedTimeInfo() {
            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(day)
            }

            companion object CREATOR : Parcelable.Creator<WaitingList> {
                override fun createFromParcel(parcel: Parcel) = WaitingList(
                    parcel.readSerializable() as LocalDate
                )

                override fun newArray(size: Int) = arrayOfNulls<WaitingList?>(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Field order here must match the argument order in createFromParcel; shop, services,
     * finalBarberInfo and tipInfo are each preceded by an int presence flag, 0 for null and 1 for
     * present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartId)
        if (shop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shop.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(primaryBarberInfo, flags)
        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many parcelables follow.
            parcel.writeInt(services.size)
            for (i in services) {
                parcel.writeParcelable(i, flags)
            }
        }
        parcel.writeParcelable(timeInfo, flags)
        parcel.writeParcelable(userOverriddenBarberInfo, flags)
        if (finalBarberInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            finalBarberInfo.writeToParcel(parcel, flags)
        }
        if (tipInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tipInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(promoCode)
        parcel.writeString(giftCard)
    }

    companion object CREATOR : Parcelable.Creator<BookingOrderSelection> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BookingOrderSelection {
            return BookingOrderSelection(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Shop.CREATOR.createFromParcel(parcel)
                },
                parcel.readParcelable(BookingOrderSelection::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val _services = ArrayList<Service?>(size)
                    for (i in 0 until size) {
                        _services.add(parcel.readParcelable(BookingOrderSelection::class.java.classLoader))
                    }
                    // Unchecked cast: any element read back as null stays in the list.
                    _services as List<Service>
                },
                parcel.readParcelable(BookingOrderSelection::class.java.classLoader),
                parcel.readParcelable(BookingOrderSelection::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SelectedBarberInfo.WithBarber.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelCreator<TipInfo>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BookingOrderSelection?> = arrayOfNulls(size)

        /**
         * Each set bit of the mask keeps the field of the given selection in place of the argument.
         */
        @JvmStatic
        fun copy(
            selection: BookingOrderSelection,
            cartId: String?,
            shop: Shop?,
            primaryBarberInfo: SelectedBarberInfo?,
            services: List<Service>?,
            timeInfo: SelectedTimeInfo?,
            userOverriddenBarberInfo: SelectedBarberInfo?,
            finalBarberInfo: SelectedBarberInfo.WithBarber?,
            tipInfo: TipInfo?,
            promoCode: String?,
            giftCard: String?,
            mask: Int
        ): BookingOrderSelection = selection.copy(
            cartId = if ((mask and 1) != 0) selection.cartId else cartId,
            shop = if ((mask and 2) != 0) selection.shop else shop,
            primaryBarberInfo = if ((mask and 4) != 0) selection.primaryBarberInfo else primaryBarberInfo,
            services = if ((mask and 8) != 0) selection.services else services,
            timeInfo = if ((mask and 16) != 0) selection.timeInfo else timeInfo,
            userOverriddenBarberInfo = if ((mask and 32) != 0) selection.userOverriddenBarberInfo else userOverriddenBarberInfo,
            finalBarberInfo = if ((mask and 64) != 0) selection.finalBarberInfo else finalBarberInfo,
            tipInfo = if ((mask and 128) != 0) selection.tipInfo else tipInfo,
            promoCode = if ((mask and 256) != 0) selection.promoCode else promoCode,
            giftCard = if ((mask and 512) != 0) selection.giftCard else giftCard
        )

        /**
         * Delegates unchanged to copy under another JVM name, e.g. mask 3 keeps cartId and shop
         * from the selection and takes the other eight fields from the arguments.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            selection: BookingOrderSelection,
            cartId: String?,
            shop: Shop?,
            primaryBarberInfo: SelectedBarberInfo?,
            services: List<Service>?,
            timeInfo: SelectedTimeInfo?,
            userOverriddenBarberInfo: SelectedBarberInfo?,
            finalBarberInfo: SelectedBarberInfo.WithBarber?,
            tipInfo: TipInfo?,
            promoCode: String?,
            giftCard: String?,
            mask: Int
        ): BookingOrderSelection = copy(
            selection, cartId, shop, primaryBarberInfo, services, timeInfo,
            userOverriddenBarberInfo, finalBarberInfo, tipInfo, promoCode, giftCard, mask
        )
    }
}
