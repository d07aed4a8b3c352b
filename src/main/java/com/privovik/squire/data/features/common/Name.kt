/*
 * Holds an optional first and last name and derives display forms from them once, at construction.
 * Each part is trimmed first, and the initials, full name, abbreviated name and multi-line form
 * are all built from the trimmed values. For first " Ann " and last "Lee" the results are "AL",
 * "Ann Lee", "Ann L." and "Ann\nLee".
 */
package com.privovik.squire.data.features.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Name(
    @JvmField
    val firstName: String?,
    @JvmField
    val lastName: String?
) : Parcelable {
    fun getFirstName(): String? = firstName

    fun getLastName(): String? = lastName

    val trimmedFirstName = firstName?.trim()
    private val trimmedLastName = lastName?.trim()

    /**
     * A part that trims to empty has no first character and adds nothing, so first "Ann" with last
     * "  " gives "A".
     */
    val initials: String =
        buildString {
            trimmedFirstName?.firstOrNull()?.let { append(it) }
            trimmedLastName?.firstOrNull()?.let { append(it) }
        }

    @JvmField
    val fullName: String =
        buildString {
            if (!trimmedFirstName.isNullOrBlank()) {
                append(trimmedFirstName)
            }
            // The space is added only when both parts are present, so a missing part gives no
            // stray space: last null yields just "Ann".
            if (!firstName.isNullOrBlank() && !trimmedLastName.isNullOrBlank()) {
                append(" ")
            }
            if (!trimmedLastName.isNullOrBlank()) {
                append(trimmedLastName)
            }
        }

    val abbreviatedName: String =
        buildString {
            if (!trimmedFirstName.isNullOrBlank()) {
                append(trimmedFirstName)
            }
            if (!firstName.isNullOrBlank() && !trimmedLastName.isNullOrBlank()) {
                append(" ")
            }
            if (!trimmedLastName.isNullOrBlank()) {
                append(trimmedLastName.first())
                append('.')
            }
        }

    /**
     * Only null parts are dropped, so an empty but non-null last name still leaves a trailing
     * newline.
     */
    val lines: String = listOfNotNull(trimmedFirstName, trimmedLastName)
        .joinToString("\n")
}
