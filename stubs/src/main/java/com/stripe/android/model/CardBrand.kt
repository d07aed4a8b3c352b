/*
 * Stand-in for Stripe's CardBrand, told from the leading digits of a card number.
 */
package com.stripe.android.model

/**
 * Picks the first brand, in declaration order, whose prefix begins the number; a null number or no
 * matching prefix gives Unknown, so "4242" gives Visa.
 */
enum class CardBrand(val code: String, val displayName: String, private val prefixes: List<String>) {
    AmericanExpress("amex", "American Express", listOf("34", "37")),
    Discover("discover", "Discover", listOf("60", "64", "65")),
    JCB("jcb", "JCB", listOf("35")),
    DinersClub("diners", "Diners Club", listOf("300", "301", "302", "303", "304", "305", "309", "36", "38", "39")),
    Visa("visa", "Visa", listOf("4")),
    MasterCard("mastercard", "Mastercard", listOf("2221", "2222", "2223", "2224", "2225", "2226", "2227", "2228", "2229", "223", "224", "225", "226", "227", "228", "229", "23", "24", "25", "26", "270", "271", "2720", "50", "51", "52", "53", "54", "55", "67")),
    UnionPay("unionpay", "UnionPay", listOf("62")),
    Unknown("unknown", "Unknown", emptyList());

    companion object {
        @JvmStatic
        fun fromCardNumber(cardNumber: String?): CardBrand =
            values().firstOrNull { brand -> brand.prefixes.any { cardNumber.orEmpty().startsWith(it) } } ?: Unknown
    }
}
