/*
 * Describes one calendar day of times: the suggested times, all times split into morning,
 * afternoon and evening, a DayState, an availability value and a flag for alternatives. allTimes
 * and availableCount are derived lazily from the three part-of-day lists. The class writes itself
 * into a Parcel and rebuilds itself from one. writeToParcel and CREATOR share a fixed field order
 * that both must keep.
 */
package com.privovik.squire.data.features.times


import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDate

import o9.parcelElements

import app.availability.DayState

data class DayInfo(
    val day: LocalDate,
    val suggestedTimes: List<TimeInfo>,
    val allMorningTimes: List<TimeInfo>,
    val allAfternoonTimes: List<TimeInfo>,
    val allEveningTimes: List<TimeInfo>,
    val dayType: DayState,
    val availability: Double,
    val hasAlternatives: Boolean,
) : Parcelable {
    /**
     * Joins morning, afternoon and evening in that order, computed once on first read, and leaves
     * suggestedTimes out. Because this and availableCount sit outside the constructor, they are
     * not part of equals or the parcel.
     */
    val allTimes: List<TimeInfo> by lazy {
        allMorningTimes + allAfternoonTimes + allEveningTimes
    }
    /**
     * Example: morning has 3 times with 2 available, afternoon is empty and evening has 1
     * available time, so allTimes has 4 entries and this count is 3.
     */
    val availableCount: Int by lazy {
        allTimes.count { it.available }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
        writeSerializable(day)
        // Each list is written as its size followed by its elements.
        suggestedTimes.also { out.writeInt(it.size) }.forEach { time ->
            writeParcelable(time as Parcelable, flags)
        }
        // The cast throws ClassCastException for any element that is not Parcelable, and that
        // happens after the size has already been written.
        allMorningTimes.also { out.writeInt(it.size) }.forEach { time ->
            writeParcelable(time as Parcelable, flags)
        }
        allAfternoonTimes.also { out.writeInt(it.size) }.forEach { time ->
            writeParcelable(time as Parcelable, flags)
        }
        allEveningTimes.also { out.writeInt(it.size) }.forEach { time ->
            writeParcelable(time as Parcelable, flags)
        }
        // Only the enum constant's name is stored, so reading fails if that constant is renamed or
        // removed between the write and the read.
        writeString(dayType.name)
        writeDouble(availability)
        // The flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        writeInt(if (hasAlternatives) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DayInfo> = object : Parcelable.Creator<DayInfo> {
            override fun createFromParcel(parcel: Parcel): DayInfo = with(parcel) {
                val localDate = readSerializable() as LocalDate
                val suggestedTimeListSize = readInt()
                val suggestedTimeList =
                    ArrayList<TimeInfo>(suggestedTimeListSize).apply {
                        var count = 0
                        // Calls parcelElements with the running count and this list until the
                        // count it returns equals the size; with a size of 0 the body never runs.
                        while (count != suggestedTimeListSize) {
                            count = parcelElements(DayInfo::class.java, parcel, this, count, 1)
                        }
                    }
                val allMorningTimeListSize = readInt()
                val allMorningTimeList =
                    ArrayList<TimeInfo>(allMorningTimeListSize).apply {
                        var count = 0
                        while (count != allMorningTimeListSize) {
                            count = parcelElements(DayInfo::class.java, parcel, this, count, 1)
                        }
                    }
                val allAfternoonTimeListSize = readInt()
                val allAfternoonTimeList =
                    ArrayList<TimeInfo>(allAfternoonTimeListSize).apply {
                        var count = 0
                        while (count != allAfternoonTimeListSize) {
                            count = parcelElements(DayInfo::class.java, parcel, this, count, 1)
                        }
                    }
                val allEveningTimeListSize = readInt()
                val allEveningTimeList =
                    ArrayList<TimeInfo>(allEveningTimeListSize).apply {
                        var count = 0
                        while (count != allEveningTimeListSize) {
                            count = parcelElements(DayInfo::class.java, parcel, this, count, 1)
                        }
                    }
                // valueOf throws IllegalArgumentException for a stored name with no matching
                // DayState constant.
                val dayType = DayState.valueOf(readString()!!)
                val availability = readDouble()
                val hasAlternatives = readInt() != 0
                DayInfo(
                    day = localDate,
                    suggestedTimes = suggestedTimeList,
                    allMorningTimes = allMorningTimeList,
                    allAfternoonTimes = allAfternoonTimeList,
                    allEveningTimes = allEveningTimeList,
                    dayType = dayType,
                    availability = availability,
                    hasAlternatives = hasAlternatives,
                )
            }

            override fun newArray(size: Int): Array<DayInfo?> = arrayOfNulls(size)
        }
    }
}
