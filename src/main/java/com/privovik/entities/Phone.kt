/*
 * Phone number split into a country code and a local number.
 */
package com.privovik.entities

data class Phone(
    val code: String,
    val number: String
){
    fun toFormattedString(): String {
        return "$code$number"
    }

    /**
     * Keeps only digits and plus signs, e.g. "+1" with "(555) 123" gives "+1555123".
     */
    override fun toString(): String {
        return "$code$number".replace("[^\\d+]".toRegex(), "")
    }
}
