/*
 * Maps brand strings to PaymentType values, each carrying a display title, and accepts a few
 * alternate spellings besides the titles.
 */
package com.privovik.entities

/**
 * Alternate brand spellings that from() accepts alongside the display titles.
 */
private const val paymentTypeMastercard = "Master"
private const val paymentTypeDinnerClub = "DinersClub"
private const val paymentTypeAmericanExpress = "AmericanExpress"

enum class PaymentType(val title: String) {
    GOOGLE_PAY("Google Pay"),
    APPLE_PAY("Apple Pay"),
    VISA("Visa"),
    MASTER_CARD("MasterCard"),
    AMERICAN_EXPRESS("American Express"),
    DINERS("Diners Club"),
    DISCOVER("Discover"),
    UNKNOWN("Card"),
    PUBLIC_PAID(""); //use empty title for objects that don't have friendly title.

    companion object {
        /**
         * Matches exact, case-sensitive strings; for example "Master" and "MasterCard" both give
         * MASTER_CARD, while "visa" in lower case matches nothing and yields PUBLIC_PAID.
         */
        fun from(brandString: String): PaymentType {
            return when (brandString) {
                GOOGLE_PAY.title -> GOOGLE_PAY
                APPLE_PAY.title -> APPLE_PAY
                VISA.title -> VISA
                MASTER_CARD.title, paymentTypeMastercard  -> MASTER_CARD
                DISCOVER.title -> DISCOVER
                AMERICAN_EXPRESS.title, paymentTypeAmericanExpress  -> AMERICAN_EXPRESS
                DINERS.title, paymentTypeDinnerClub -> DINERS
                // "Card" maps back to UNKNOWN, so UNKNOWN round-trips through its title.
                UNKNOWN.title -> UNKNOWN
                else -> PUBLIC_PAID
            }
        }
    }
}
