/*
 * Tells the booking map whether to show all shops or one given shop, in a form that can be saved
 * as a Parcelable.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.data

import android.os.Parcelable
import com.privovik.squire.data.features.shops.Shop

sealed class BookingMapArgs : Parcelable {

    @kotlinx.parcelize.Parcelize
    object AllShops : BookingMapArgs()

    @kotlinx.parcelize.Parcelize
    data class JustOneShop(val shop: Shop) : BookingMapArgs()

}
