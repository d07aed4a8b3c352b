package com.privovik.squire.screens.booking_flow_v3.choose_service.data

import android.os.Parcelable
import com.privovik.squire.data.features.services.Service
import java.util.Currency
import kotlinx.parcelize.Parcelize

/**
 * Arguments for the choose-service screen; the subclass records whether a specific barber was
 * picked, and both carry the already selected services and the shop.
 */
sealed class BookingChooseServiceArgs : Parcelable {

    /** List of [Service]s passed to this screen. */
    abstract val selectedServices: List<Service>

    /**
     * Every subclass must supply the shop, so its currency and multiple-service flag are always
     * available.
     */
    abstract val shop: Shop

    /**
     * Shop details
     *
     * @property [id] Shop ID
     * @property [allowMultipleServices] Whether the shop allows multiple services
     * @property [currency] Currency used in the shop
     */
    @Parcelize
    data class Shop(
        val id: String,
        val allowMultipleServices: Boolean = false,
        val currency: Currency
    ) : Parcelable

    /**
     * Barber details
     *
     * @property [id] Barber ID
     * @property [allowMultipleServices] Whether the barber allows multiple services
     */
    @Parcelize
    data class Barber(
        val id: String,
        val allowMultipleServices: Boolean,
    ) : Parcelable

    /**
     * Booking with no barber chosen; only the shop's settings apply.
     */
    @Parcelize
    data class AnyBarber(
        override val selectedServices: List<Service>,
        override val shop: Shop,
    ) : BookingChooseServiceArgs()

    /**
     * Booking with a chosen barber, whose own multiple-service flag is carried alongside the
     * shop's.
     */
    @Parcelize
    data class SpecificBarber(
        override val selectedServices: List<Service>,
        override val shop: Shop,
        val barber: Barber
    ) : BookingChooseServiceArgs()
}
