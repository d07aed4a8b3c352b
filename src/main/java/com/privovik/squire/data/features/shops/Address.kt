/*
 * Holds a postal address that travels between Android components as a Parcelable and renders as
 * either a two-line block or a single line.
 */
package com.privovik.squire.data.features.shops

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val street: String,
    val street2: String?,
    val city: String,
    val state: String,
    val zip: String
) : Parcelable {

    fun formatAddress(): String {
        // A null or blank second street line adds nothing; otherwise it joins the first after one
        // space.
        val street2Mod = if (street2 != null && street2.isNotBlank()) " $street2" else ""
        return """
      $street$street2Mod,
      $city, $state $zip
       """.trimIndent()
    }


    /**
     * Every part is checked for blank here, so an empty street makes the text start with ", city".
     */
    override fun toString(): String {
        return buildString {
            if (street.isNotBlank()) {
                append(street)
            }
            if (street2 != null && street2.isNotBlank()) {
                append(" $street2")
            }
            if (city.isNotBlank()) {
                append(", $city")
            }
            if (state.isNotBlank()) {
                append(", $state")
            }
            if (zip.isNotBlank()) {
                append(" $zip")
            }
        }
    }
}
