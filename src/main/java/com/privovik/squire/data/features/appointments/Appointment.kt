/*
 * Models a shop appointment as a sealed type with two shapes: a waiting-list entry tied to a day
 * and a position, and a booking with start and end times, payment state, status and a confirmation
 * code. Both shapes share shop, barber, customer, services and a cost breakdown. Each type is
 * written to an Android Parcel by hand: writeToParcel writes fields in a fixed order, and the
 * matching CREATOR.createFromParcel reads them back in exactly that order, handing nested values
 * to their own creators. Optional objects are guarded by a 1/0 int flag, lists by a leading count
 * and enums by their constant name, while java.time, ShopDateTime and Money values go through Java
 * serialization. Adding, removing or reordering a field means changing both the writer and the
 * reader of that type together, or every later read in the parcel shifts.
 */
package com.privovik.squire.data.features.appointments

import com.privovik.squire.data.features.common.parcelCreator
import android.os.Parcel
import android.os.Parcelable
import clock.ShopDateTime
import com.privovik.common.data.payment.cards.PaymentCard
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.data.features.shops.Shop
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.ui.delegates.Money
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * The base of the appointment shapes. duration is a plain constructor parameter here and is not
 * stored, so each subclass declares its own duration property.
 */
sealed class Appointment(
    open val id: String,
    open val shopId: String,
    open val shop: Shop,
    open val barber: Barber?,
    open val customer: Customer?,
    open val services: List<Service> = emptyList(),
    duration: Duration,
    open val costs: Costs
) : Parcelable {

    /**
     * A queue entry for a given day. Its parcel layout is the prefix it shares with Booked (id,
     * shopId, shop, barber flag, customer flag, service count and services, duration, costs),
     * followed by day and waitingListPosition.
     */
    data class WaitingList(
        override val id: String,
        override val shopId: String,
        override val shop: Shop,
        override val barber: Barber?,
        override val customer: Customer?,
        override val services: List<Service> = emptyList(),
        val duration: Duration,
        override val costs: Costs,
        val day: LocalDate,
        val waitingListPosition: Int
    ) : Appointment(id, shopId, shop, barber, customer, services, duration, costs) {

        companion object CREATOR : Parcelable.Creator<WaitingList> {
            /**
             * Reads fields in exactly the order writeToParcel writes them. The !! turns a missing
             * string into a NullPointerException instead of a null id.
             */
            override fun createFromParcel(parcel: Parcel): WaitingList {
                val id = parcel.readString()!!
                val shopId = parcel.readString()!!
                val shop = Shop.CREATOR.createFromParcel(parcel)
                // A nonzero int means a Barber follows. Zero means null, and nothing else was
                // written for it, so the next read is the customer flag.
                val barber = if (parcel.readInt() != 0) {
                    Barber.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                val customer = if (parcel.readInt() != 0) {
                    Customer.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                // The count written before the services says how many Service records to read.
                // With a count of 2, two records are read, each holding id, originalId, name,
                // cost, duration and description. With a count of 0 the list stays empty and
                // reading moves straight on to the duration.
                val servicesCount = parcel.readInt()
                val services = ArrayList<Service>(servicesCount)
                repeat(servicesCount) {
                    services.add(Service.CREATOR.createFromParcel(parcel))
                }
                // If the read order drifts from the write order, it shows up here as a
                // ClassCastException or as wrong values in later fields.
                val duration: Duration = parcel.readSerializable() as Duration
                val costs = Costs.CREATOR.createFromParcel(parcel)
                val day: LocalDate = parcel.readSerializable() as LocalDate
                val waitingListPosition = parcel.readInt()

                return WaitingList(id, shopId, shop, barber, customer, services, duration, costs, day, waitingListPosition)
            }

            /**
             * Required by Parcelable.Creator for typed arrays; every slot starts as null.
             */
            override fun newArray(size: Int): Array<WaitingList?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Returning 0 declares that no file descriptors are among the written contents; every
         * describeContents here does the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the layout that createFromParcel expects. The optional barber and customer get a
         * 1 or 0 int prefix rather than a written null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(shopId)
            shop.writeToParcel(out, flags)

            if (barber != null) {
                out.writeInt(1)
                barber.writeToParcel(out, flags)
            } else {
                out.writeInt(0)
            }

            if (customer != null) {
                out.writeInt(1)
                customer.writeToParcel(out, flags)
            } else {
                out.writeInt(0)
            }

            // The size goes first so the reader knows how many services to consume before it reads
            // the duration.
            out.writeInt(services.size)
            for (service in services) {
                service.writeToParcel(out, flags)
            }

            out.writeSerializable(duration)
            costs.writeToParcel(out, flags)
            out.writeSerializable(day)
            out.writeInt(waitingListPosition)
        }
    }

    /**
     * A scheduled appointment. Its parcel starts with the same prefix as WaitingList, then carries
     * the payment status name, optional payment, start, end, recurring flag, status name, optional
     * recurring period and confirmation code.
     */
    data class Booked(
        override val id: String,
        override val shopId: String,
        override val shop: Shop,
        override val barber: Barber?,
        override val customer: Customer?,
        override val services: List<Service> = emptyList(),
        @JvmField
        val duration: Duration,
        override val costs: Costs,
        val paymentStatus: PaymentStatus,
        val payment: Payment?,
        @JvmField
        val dateTime: ShopDateTime,
        val endTime: ShopDateTime,
        val isRecurring: Boolean,
        val status: AppointmentStatus,
        val recurringPeriod: Int?,
        @JvmField
        val confirmationCode: String
    ) : Appointment(id, shopId, shop, barber, customer, services, duration, costs) {
        /**
         * These four body properties expose the same references as services, barber, customer and
         * shop, as plain JVM fields. Because they are declared in the body, the data class equals,
         * hashCode, toString and copy ignore them, and copy recomputes them from the new
         * constructor values.
         */
        @JvmField
        val bookingServices: List<Service> = services
        @JvmField
        val bookingBarber: Barber? = barber
        @JvmField
        val bookingCustomer: Customer? = customer
        @JvmField
        val bookingShop: Shop = shop

        init {
            // Compares the start with the current time in the shop's zone; the result is not kept
            val now = ShopDateTime(ZonedDateTime.now(dateTime.zone))
            dateTime.zonedDateTime.isAfter(now.zonedDateTime)
        }

        companion object CREATOR : Parcelable.Creator<Booked> {
            /**
             * Mirrors writeToParcel field by field. The first part matches the WaitingList reader,
             * so any change to the shared prefix must be made in both creators and both writers.
             */
            override fun createFromParcel(parcel: Parcel): Booked {
                val id = parcel.readString()!!
                val shopId = parcel.readString()!!
                val shop = Shop.CREATOR.createFromParcel(parcel)
                val barber = if (parcel.readInt() != 0) {
                    Barber.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                val customer = if (parcel.readInt() != 0) {
                    Customer.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                val servicesCount = parcel.readInt()
                val services = ArrayList<Service>(servicesCount)
                repeat(servicesCount) {
                    services.add(Service.CREATOR.createFromParcel(parcel))
                }
                val duration: Duration = parcel.readSerializable() as Duration
                val costs = Costs.CREATOR.createFromParcel(parcel)

                // Enums are stored by constant name. valueOf throws IllegalArgumentException for a
                // name that is not in PaymentStatus, so renaming a constant breaks parcels written
                // under the old name.
                val paymentStatusName = parcel.readString()!!
                val paymentStatus = PaymentStatus.valueOf(paymentStatusName)

                // The payment is optional and flagged the same way as barber and customer.
                val payment: Payment? = if (parcel.readInt() != 0) {
                    Payment.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                val dateTime: ShopDateTime = parcel.readSerializable() as ShopDateTime
                val endTime: ShopDateTime = parcel.readSerializable() as ShopDateTime
                // Booleans travel as an int, 1 for true and 0 for false; any nonzero value reads
                // back as true.
                val isRecurring = parcel.readInt() != 0

                val appointmentStatusName = parcel.readString()!!
                val appointmentStatus = AppointmentStatus.valueOf(appointmentStatusName)

                // A present period takes two ints (flag 1, then the value) and a null period takes
                // one (0). For example, a recurringPeriod of 4 is written as 1, 4 and read back as
                // 4, while null is written as 0 and no value is read.
                val recurringPeriod = if (parcel.readInt() != 0) parcel.readInt() else null

                val confirmationCode = parcel.readString()!!

                return Booked(
                    id,
                    shopId,
                    shop,
                    barber,
                    customer,
                    services,
                    duration,
                    costs,
                    paymentStatus,
                    payment,
                    dateTime,
                    endTime,
                    isRecurring,
                    appointmentStatus,
                    recurringPeriod,
                    confirmationCode
                )
            }

            override fun newArray(size: Int): Array<Booked?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes in the order createFromParcel reads. Example: with no barber, a customer, two
         * services, no payment, not recurring and a period of 4, the int markers are 0 for the
         * barber, 1 before the customer, 2 before the services, 0 for the payment, 0 for
         * isRecurring and 1, 4 for the period, each placed among the other fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(shopId)
            shop.writeToParcel(out, flags)

            if (barber != null) {
                out.writeInt(1)
                barber.writeToParcel(out, flags)
            } else {
                out.writeInt(0)
            }

            if (customer != null) {
                out.writeInt(1)
                customer.writeToParcel(out, flags)
            } else {
                out.writeInt(0)
            }

            out.writeInt(services.size)
            for (service in services) {
                service.writeToParcel(out, flags)
            }
            out.writeSerializable(duration)
            costs.writeToParcel(out, flags)

            // Written by name, so the parcel does not depend on the order of the enum constants,
            // but it does depend on their names.
            out.writeString(paymentStatus.name)
            if (payment != null) {
                out.writeInt(1)
                payment.writeToParcel(out, flags)
            } else {
                out.writeInt(0)
            }

            // writeSerializable accepts these values only because ShopDateTime is Serializable;
            // readSerializable and the cast rebuild them on the other side.
            out.writeSerializable(dateTime)
            out.writeSerializable(endTime)
            out.writeInt(if (isRecurring) 1 else 0)

            // status is stored by its constant name, not by its integer value.
            out.writeString(status.name)
            if (recurringPeriod != null) {
                out.writeInt(1)
                out.writeInt(recurringPeriod)
            } else {
                out.writeInt(0)
            }

            out.writeString(confirmationCode)
        }
    }

    @JsonClass(generateAdapter = false)
    enum class PaymentStatus {
        Unpaid,
        Refunded,
        PartiallyRefunded,
        Reserved,
        Failed,
        Paid
    }

    /**
     * The cost breakdown shared by both appointment kinds. Every part is a small Parcelable
     * wrapper around Money values, and giftCard is the only optional part.
     */
    data class Costs(
        val total: Total,
        val refund: Refund,
        val services: Services,
        val tips: Tips,
        val promos: Promos,
        val discounts: Discounts,
        val giftCard: GiftCard?,
        val taxes: Taxes,
        val fees: Fees
    ) : Parcelable {
        /**
         * Reads the nine parts in the order writeToParcel writes them; only the gift card carries
         * a 1/0 presence flag.
         */
        companion object CREATOR : Parcelable.Creator<Costs> {
            override fun createFromParcel(parcel: Parcel): Costs {
                val total = Total.CREATOR.createFromParcel(parcel)
                val refund = Refund.CREATOR.createFromParcel(parcel)
                val services = Services.CREATOR.createFromParcel(parcel)
                val tips = Tips.CREATOR.createFromParcel(parcel)
                val promos = Promos.CREATOR.createFromParcel(parcel)
                val discounts = Discounts.CREATOR.createFromParcel(parcel)
                val giftCard: GiftCard? = if (parcel.readInt() != 0) {
                    GiftCard.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                // taxes follows the gift-card block whether or not a gift card was written.
                val taxes = Taxes.CREATOR.createFromParcel(parcel)
                val fees = Fees.CREATOR.createFromParcel(parcel)

                return Costs(total, refund, services, tips, promos, discounts, giftCard, taxes, fees)
            }

            override fun newArray(size: Int): Array<Costs?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * This and the other single-amount wrappers write their Money by Java serialization and
         * read it back with a cast that throws if the object is not Money.
         */
        data class Total(
            val value: Money
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Total> {
                override fun createFromParcel(parcel: Parcel): Total {
                    val value = parcel.readSerializable() as Money
                    return Total(value)
                }

                override fun newArray(size: Int): Array<Total?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(value)
            }
        }

        /**
         * Two amounts of the same type, value then remainder. If the reader and writer disagree on
         * their order, nothing fails; the two amounts are silently swapped.
         */
        data class Refund(
            val value: Money,
            val remainder: Money
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Refund> {
                override fun createFromParcel(parcel: Parcel): Refund {
                    val value = parcel.readSerializable() as Money
                    val remainder = parcel.readSerializable() as Money
                    return Refund(value, remainder)
                }

                override fun newArray(size: Int): Array<Refund?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(value)
                out.writeSerializable(remainder)
            }
        }

        /**
         * Three same-typed amounts, always in the order with taxes, without taxes, then taxes. As
         * with Refund, an order mismatch would swap amounts without any error.
         */
        data class Services(
            val totalWithTaxes: Money,
            val totalWithoutTaxes: Money,
            val totalTaxes: Money
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Services> {
                override fun createFromParcel(parcel: Parcel): Services {
                    val totalWithTaxes = parcel.readSerializable() as Money
                    val totalWithoutTaxes: Money = parcel.readSerializable() as Money
                    val totalTaxes: Money = parcel.readSerializable() as Money
                    return Services(totalWithTaxes, totalWithoutTaxes, totalTaxes)
                }

                override fun newArray(size: Int): Array<Services?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(totalWithTaxes)
                out.writeSerializable(totalWithoutTaxes)
                out.writeSerializable(totalTaxes)
            }
        }

        data class Tips(
            val amount: Money
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Tips> {
                override fun createFromParcel(parcel: Parcel): Tips {
                    val amount = parcel.readSerializable() as Money
                    return Tips(amount)
                }

                override fun newArray(size: Int): Array<Tips?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(amount)
            }
        }

        data class Promos(
            val total: Money
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Promos> {
                override fun createFromParcel(parcel: Parcel): Promos {
                    val total = parcel.readSerializable() as Money
                    return Promos(total)
                }

                override fun newArray(size: Int): Array<Promos?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(total)
            }
        }

        /**
         * The total goes first, then the nested breakdown's two amounts.
         */
        data class Discounts(
            val total: Money,
            val breakdown: Breakdown
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Discounts> {
                override fun createFromParcel(parcel: Parcel): Discounts {
                    val total = parcel.readSerializable() as Money
                    val breakdown = Breakdown.CREATOR.createFromParcel(parcel)
                    return Discounts(total, breakdown)
                }

                override fun newArray(size: Int): Array<Discounts?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(total)
                breakdown.writeToParcel(out, flags)
            }

            /**
             * The same risk applies: membershipDiscount comes before unknownDiscount, and a
             * mismatch swaps the values without any error.
             */
            data class Breakdown(
                val membershipDiscount: Money,
                val unknownDiscount: Money
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<Breakdown> {
                    override fun createFromParcel(parcel: Parcel): Breakdown {
                        val membershipDiscount = parcel.readSerializable() as Money
                        val unknownDiscount = parcel.readSerializable() as Money
                        return Breakdown(membershipDiscount, unknownDiscount)
                    }

                    override fun newArray(size: Int): Array<Breakdown?> {
                        return arrayOfNulls(size)
                    }

                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeSerializable(membershipDiscount)
                    out.writeSerializable(unknownDiscount)
                }
            }
        }

        data class GiftCard(
            val amount: Money
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<GiftCard> {
                override fun createFromParcel(parcel: Parcel): GiftCard {
                    val amount = parcel.readSerializable() as Money
                    return GiftCard(amount)
                }

                override fun newArray(size: Int): Array<GiftCard?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(amount)
            }
        }

        data class Taxes(
            val total: Money
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Taxes> {
                override fun createFromParcel(parcel: Parcel): Taxes {
                    val total = parcel.readSerializable() as Money
                    return Taxes(total)
                }

                override fun newArray(size: Int): Array<Taxes?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(total)
            }
        }

        /**
         * Unlike Discounts, Fees writes the breakdown before the total. The reader follows the
         * same order, so the two must change together.
         */
        data class Fees(
            val breakdown: Breakdown,
            val total: Money
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Fees> {
                override fun createFromParcel(parcel: Parcel): Fees {
                    val breakdown = Breakdown.CREATOR.createFromParcel(parcel)
                    val total = parcel.readSerializable() as Money
                    return Fees(breakdown, total)
                }

                override fun newArray(size: Int): Array<Fees?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                breakdown.writeToParcel(out, flags)
                out.writeSerializable(total)
            }

            /**
             * A different type from Discounts.Breakdown. Inside Fees, the name Breakdown resolves
             * to this nested class.
             */
            data class Breakdown(
                val customerBookingFee: Money,
                val waitingListFee: Money
            ) : Parcelable {
                companion object CREATOR : Parcelable.Creator<Breakdown> {
                    override fun createFromParcel(parcel: Parcel): Breakdown {
                        val customerBookingFee = parcel.readSerializable() as Money
                        val waitingListFee = parcel.readSerializable() as Money
                        return Breakdown(customerBookingFee, waitingListFee)
                    }

                    override fun newArray(size: Int): Array<Breakdown?> {
                        return arrayOfNulls(size)
                    }

                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeSerializable(customerBookingFee)
                    out.writeSerializable(waitingListFee)
                }
            }
        }



        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each part writes itself in turn; only giftCard needs a presence flag.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            total.writeToParcel(out, flags)
            refund.writeToParcel(out, flags)
            services.writeToParcel(out, flags)
            tips.writeToParcel(out, flags)
            promos.writeToParcel(out, flags)
            discounts.writeToParcel(out, flags)

            if (giftCard != null) {
                out.writeInt(1)
                giftCard.writeToParcel(out, flags)
            } else {
                out.writeInt(0)
            }

            taxes.writeToParcel(out, flags)
            fees.writeToParcel(out, flags)
        }
    }

    /**
     * One booked service with its cost and duration. description is its only nullable field and is
     * passed straight to writeString, since Parcel strings can carry null, so unlike nested
     * objects it needs no flag.
     */
    data class Service(
        val id: String,
        val originalId: String,
        @JvmField
        val name: String,
        val cost: Money,
        val duration: Duration,
        @JvmField
        val description: String?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service {
                val id = parcel.readString()!!
                val originalId = parcel.readString()!!
                val name = parcel.readString()!!
                val cost = parcel.readSerializable() as Money
                val duration = parcel.readSerializable() as Duration
                // readString returns null here when a null description was written.
                val description = parcel.readString()
                return Service(id, originalId, name, cost, duration, description)
            }

            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(originalId)
            out.writeString(name)
            out.writeSerializable(cost)
            out.writeSerializable(duration)
            out.writeString(description)
        }
    }

    @JsonClass(generateAdapter = false)
    enum class PaymentType {
        @Json(name = "cash")
        Cash,

        @Json(name = "gift_card")
        GiftCard,

        @Json(name = "card")
        Card,

        @Json(name = "reader")
        Reader,

        @Json(name = "readerless")
        Readerless,

        @Json(name = "stripe")
        Stripe,

        @Json(name = "squire")
        Squire,

        Unknown
    }

    /**
     * The payment methods used, plus optional card details. The list is written as a count
     * followed by constant names, last4 as a nullable string, and brand as a 1/0 flag followed by
     * its name.
     */
    data class Payment(
        val paymentTypes: List<PaymentType>,
        val last4: String? = null,
        val brand: PaymentCard.CardBrand? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment {
                // A count of 0 gives an empty paymentTypes list.
                val count = parcel.readInt()
                val paymentTypes = ArrayList<PaymentType>(count)
                repeat(count) {
                    val paymentTypeName = parcel.readString()!!
                    // valueOf expects the Kotlin constant name, such as GiftCard, not the JSON
                    // spelling gift_card.
                    val paymentType = PaymentType.valueOf(paymentTypeName)
                    paymentTypes.add(paymentType)
                }
                val last4 = parcel.readString()
                // The brand is rebuilt from its name, so the constant names of
                // PaymentCard.CardBrand must also stay stable.
                val brand = if (parcel.readInt() != 0) {
                    PaymentCard.CardBrand.valueOf(parcel.readString()!!)
                } else {
                    null
                }
                return Payment(paymentTypes, last4, brand)
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(paymentTypes.size)
            for (paymentType in paymentTypes) {
                out.writeString(paymentType.name)
            }
            out.writeString(last4)

            if (brand != null) {
                out.writeInt(1)
                out.writeString(brand.name)
            } else {
                out.writeInt(0)
            }
        }
    }

    /**
     * A barber with a required name and an optional photo.
     */
    data class Barber(
        val id: String,
        @JvmField
        val name: Name,
        val photo: Photo?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Barber> {
            override fun createFromParcel(parcel: Parcel): Barber {
                val id = parcel.readString()!!
                // The Name and Photo creators come from parcelCreator. Name is read without a flag
                // because it is non-null; the photo sits behind the usual 1/0 flag.
                val name = parcelCreator<Name>().createFromParcel(parcel)
                val photo: Photo? = if (parcel.readInt() != 0) parcelCreator<Photo>().createFromParcel(parcel) else null

                return Barber(id, name, photo)
            }

            override fun newArray(size: Int): Array<Barber?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            name.writeToParcel(out, flags)

            if (photo != null) {
                out.writeInt(1)
                photo.writeToParcel(out, flags)
            } else {
                out.writeInt(0)
            }
        }
    }

    /**
     * Each constant carries a fixed integer (0, 1, 2). Parcels store the constant name, so the
     * integer plays no part in them.
     */
    @JsonClass(generateAdapter = false)
    enum class AppointmentStatus (val value: Int) {
        Initial(0),
        Cancelled(1),
        Arrived(2);

        /**
         * Returns value unchanged; for example, Cancelled.code is 1.
         */
        val code: Int
            get() = value
    }

}
