/*
 * Models a bookable service as a sealed hierarchy that can be sent through an Android Parcel, with
 * a fixed-price variant and a variant that carries cost and duration ranges plus per-assignee
 * assignments. Each outer writeToParcel writes its own scalar fields and then asks each nested
 * value (tax, category, range, assignment) to write its fields inline, with no class name. The
 * matching CREATOR reads everything back by calling the nested CREATORs directly. The byte layout
 * is purely positional, so every write order must match its read order exactly. Nullable or
 * variable-length parts are preceded by an int flag or count so the reader knows what follows.
 */
package com.privovik.squire.data.features.services

import android.os.Parcel
import android.os.Parcelable
import app.ui.delegates.Money
import java.time.Duration
import java.util.Currency

/**
 * Being sealed, the only concrete services are the subclasses declared here, so a `when` over
 * Service can be exhaustive.
 */
sealed class Service : Parcelable {

    abstract val id: String
    abstract val name: String
    abstract val description: String?
    abstract val order: Int
    abstract val taxes: List<Tax>
    abstract val category: Category?
    abstract val isPrepaidOnly: Boolean
    abstract val cost: Money
    abstract val duration: Duration

    /**
     * Written to the parcel as four fields in declaration order; `included` is not written and is
     * rebuilt from shouldAddToPrice when the constructor runs on read.
     */
    data class Tax(

        @JvmField
        val id: String,
        @JvmField
        val name: String,
        @JvmField
        val percentage: Float,
        val shouldAddToPrice: Boolean

    ) : Parcelable {

        /**
         * Copied from shouldAddToPrice at construction; as a body property it is not a constructor
         * parameter, so it is left out of equals, hashCode and toString.
         */
        @JvmField
        val included: Boolean = shouldAddToPrice

        override fun describeContents() = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            out.writeString(id)
            out.writeString(name)
            out.writeFloat(percentage)
            // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
            out.writeInt(if (shouldAddToPrice) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Tax> {

                // Arguments are read in exactly the order writeToParcel wrote them; the `!!`
                // matches id and name being non-null, so a well-formed parcel never yields null
                // here.
                override fun createFromParcel(`in`: Parcel) = Tax(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readFloat(),
                    `in`.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<Tax>(size)

            }

        }

    }

    /**
     * Written as just id then name, inline inside a service's parcel.
     */
    data class Category(

        @JvmField
        val id: String,
        @JvmField
        val name: String

    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            out.writeString(id)
            out.writeString(name)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Category> {

                override fun createFromParcel(`in`: Parcel) = Category(
                    `in`.readString()!!,
                    `in`.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Category>(size)

            }

        }

    }

    /**
     * Fixed-cost service; its parcel layout is the shared prefix that RangeOfServices also starts
     * with.
     */
    data class DefaultService(
        override val id: String,
        override val name: String,
        override val description: String?,
        override val order: Int,
        override val taxes: List<Tax>,
        override val category: Category?,
        override val isPrepaidOnly: Boolean,
        val currency: Currency,
        override val cost: Money,
        override val duration: Duration
    ) : Service() {

        override fun describeContents() = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            out.writeString(id)
            out.writeString(name)
            out.writeString(description)
            out.writeInt(order)
            // The count goes first so the reader's List(size) knows how many Tax records to
            // consume; for example, two taxes write 2 followed by both records.
            out.writeInt(taxes.size)
            taxes.forEach { it.writeToParcel(out, flags) }

            // Presence flag for the nullable category: a null category writes only 0, a present
            // one writes 1 followed by its id and name.
            if (category == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                category.writeToParcel(out, flags)
            }

            out.writeInt(if (isPrepaidOnly) 1 else 0)
            // writeSerializable needs each of these types to be Serializable, and the reader casts
            // the results back in this same Currency, Money, Duration order.
            out.writeSerializable(currency)
            out.writeSerializable(cost)
            out.writeSerializable(duration)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<DefaultService> {

                // Constructor arguments are evaluated left to right, which gives the same order as
                // the writes above; a mismatch would shift every later read.
                override fun createFromParcel(`in`: Parcel) = DefaultService(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString(),
                    `in`.readInt(),
                    List(`in`.readInt()) { Tax.CREATOR.createFromParcel(`in`) },
                    if (`in`.readInt() == 0) null else Category.CREATOR.createFromParcel(`in`),
                    `in`.readInt() != 0,
                    `in`.readSerializable() as Currency,
                    `in`.readSerializable() as Money,
                    `in`.readSerializable() as Duration
                )

                override fun newArray(size: Int) = arrayOfNulls<DefaultService>(size)

            }

        }

    }

    /**
     * Service whose cost and duration may vary, with optional per-assignee overrides; its parcel
     * is the DefaultService layout followed by the ranges and assignments.
     */
    data class RangeOfServices(
        override val id: String,
        override val name: String,
        override val description: String?,
        override val order: Int,
        override val taxes: List<Tax>,
        override val category: Category?,
        override val isPrepaidOnly: Boolean,
        val currency: Currency,
        override val cost: Money,
        override val duration: Duration,
        @JvmField
        val costRange: CostRange,
        @JvmField
        val durationRange: DurationRange,
        @JvmField
        val assignments: List<Assignment>?
    ) : Service() {

        override fun describeContents() = 0

        /**
         * Pair of Money bounds, written as two serializables, min first.
         */
        data class CostRange(
            val min: Money,
            val max: Money
        ) : Parcelable {

            @JvmField
            val minimum: Money = min

            @JvmField
            val maximum: Money = max

            /**
             * Computed once at construction using Money's equals; equal bounds give false, meaning
             * a single fixed cost rather than a range.
             */
            @JvmField
            val isRange = min != max

            override fun describeContents() = 0

            override fun writeToParcel(
                out: Parcel,
                flags: Int
            ) {
                out.writeSerializable(min)
                out.writeSerializable(max)
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<CostRange> {

                    override fun createFromParcel(`in`: Parcel) = CostRange(
                        `in`.readSerializable() as Money,
                        `in`.readSerializable() as Money
                    )

                    override fun newArray(size: Int) = arrayOfNulls<CostRange>(size)

                }

            }

        }

        /**
         * Same shape as CostRange but for durations, written min then max.
         */
        data class DurationRange(
            val min: Duration,
            val max: Duration
        ) : Parcelable {

            @JvmField
            val minimum: Duration = min

            @JvmField
            val maximum: Duration = max

            /**
             * Uses Duration equality, so 30 min and 30 min give false, while 30 min and 60 min
             * give true.
             */
            @JvmField
            val isRange = min != max

            override fun describeContents() = 0

            override fun writeToParcel(
                out: Parcel,
                flags: Int
            ) {
                out.writeSerializable(min)
                out.writeSerializable(max)
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<DurationRange> {

                    override fun createFromParcel(`in`: Parcel) = DurationRange(
                        `in`.readSerializable() as Duration,
                        `in`.readSerializable() as Duration
                    )

                    override fun newArray(size: Int) = arrayOfNulls<DurationRange>(size)

                }

            }

        }

        /**
         * Optional overrides of a service's duration and cost for one assignee; either value may
         * be null.
         */
        data class Assignment(
            @JvmField
            val duration: Duration?,
            @JvmField
            val cost: Money?,
            @JvmField
            val assigneeId: String,
            @JvmField
            val serviceId: String
        ) : Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(
                out: Parcel,
                flags: Int
            ) {
                // writeSerializable accepts null, and readSerializable then returns null, which
                // the nullable casts in the creator keep as null.
                out.writeSerializable(duration)
                out.writeSerializable(cost)
                out.writeString(assigneeId)
                out.writeString(serviceId)
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<Assignment> {

                    override fun createFromParcel(`in`: Parcel) = Assignment(
                        `in`.readSerializable() as Duration?,
                        `in`.readSerializable() as Money?,
                        `in`.readString()!!,
                        `in`.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Assignment>(size)

                }

            }

        }

        /**
         * Writes the same prefix as DefaultService, then the two ranges, then the assignments
         * block.
         */
        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            out.writeString(id)
            out.writeString(name)
            out.writeString(description)
            out.writeInt(order)
            out.writeInt(taxes.size)
            taxes.forEach { it.writeToParcel(out, flags) }

            if (category == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                category.writeToParcel(out, flags)
            }

            out.writeInt(if (isPrepaidOnly) 1 else 0)
            out.writeSerializable(currency)
            out.writeSerializable(cost)
            out.writeSerializable(duration)
            // The ranges are non-null, so they are written inline with no presence flag and read
            // back unconditionally.
            costRange.writeToParcel(out, flags)
            durationRange.writeToParcel(out, flags)

            // A non-null list writes two ints, flag 1 and then the size, so an empty list (1, 0)
            // reads back as an empty list, while null (just 0) reads back as null.
            if (assignments == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(assignments.size)
                assignments.forEach { it.writeToParcel(out, flags) }
            }
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<RangeOfServices> {

                // The last argument reads the presence flag first and only then the size, matching
                // the two-int encoding written for a non-null assignments list.
                override fun createFromParcel(`in`: Parcel) = RangeOfServices(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString(),
                    `in`.readInt(),
                    List(`in`.readInt()) { Tax.CREATOR.createFromParcel(`in`) },
                    if (`in`.readInt() == 0) null else Category.CREATOR.createFromParcel(`in`),
                    `in`.readInt() != 0,
                    `in`.readSerializable() as Currency,
                    `in`.readSerializable() as Money,
                    `in`.readSerializable() as Duration,
                    CostRange.CREATOR.createFromParcel(`in`),
                    DurationRange.CREATOR.createFromParcel(`in`),
                    if (`in`.readInt() == 0) null else List(`in`.readInt()) { Assignment.CREATOR.createFromParcel(`in`) }
                )

                override fun newArray(size: Int) = arrayOfNulls<RangeOfServices>(size)

            }

        }

    }

}
