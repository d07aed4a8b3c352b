/*
 * Models one search hit. Its Type tells which source field carries the details. mainShopId picks
 * the single shop the hit points at. shopIds widens that to a list and expands a brand into all of
 * its shops, so callers can treat every kind of hit alike.
 */
package com.privovik.squire.data.network.responses

import com.privovik.entities.Address
import com.privovik.entities.Brand
import com.privovik.entities.Photo
import com.privovik.entities.Shop
import com.google.gson.annotations.SerializedName

data class SearchResult(val id: String, val shopId: String?, val type: Type, val formattedResult: String?,
                        val sourceAddress: Address?, val sourceShop: Shop?, val sourceBarber: BarberResult?, val sourceBrand: Brand?) {

    /**
     * The SerializedName values map the lowercase JSON strings onto these constants.
     */
    enum class Type {
        @SerializedName("shop") SHOP,
        @SerializedName("barber") BARBER,
        @SerializedName("address") ADDRESS,
        @SerializedName("brand") BRAND
    }

    val mainShopId: String?
        get() {
            return when (type) {
                Type.SHOP -> id
                // Barber and address hits carry their shop in shopId, which may be null.
                Type.BARBER -> shopId
                Type.ADDRESS -> shopId
                // A brand may span many shops, so it has no single main shop; shopIds covers it
                // instead.
                Type.BRAND -> null
            }
        }

    val shopIds: List<String>
        get() {
            return when (type) {
                Type.SHOP,
                Type.BARBER,
                Type.ADDRESS -> {
                    // The local copy lets the null check smart-cast and reads the getter once.
                    val mainShopId = mainShopId
                    if (mainShopId == null) null else listOf(mainShopId)
                }
                // A missing brand or shop list yields null, which the elvis below turns into an
                // empty list; a brand with shops s1 and s2 gives ["s1", "s2"].
                Type.BRAND -> sourceBrand?.shops?.map { shop -> shop.id }
            } ?: emptyList()
        }

    /**
     * The dotted keys are matched literally as flat JSON field names.
     */
    data class Result(val name: List<String>?,
                      @SerializedName("address.street") val addressStreet: List<String>?,
                      @SerializedName("address.street2") val addressStreet2: List<String>?,
                      @SerializedName("address.city") val addressCity: List<String>?,
                      @SerializedName("address.state") val addressState: List<String>?,
                      @SerializedName("address.zip") val addressZip: List<String>?)

    data class ShopInfo(val id: String, val name: String)

    data class BarberResult(val name: String, val route: String, val photos: List<Photo>?, val shops: List<ShopInfo>?)
}
