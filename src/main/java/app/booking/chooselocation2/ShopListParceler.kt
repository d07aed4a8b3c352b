/*
 * Parcels a shop list as its size followed by each shop's own parcel form. create reads the size
 * first and then that many shops, so both sides must keep this order.
 */
package app.booking.chooselocation2

import android.os.Parcel
import com.privovik.squire.data.features.shops.Shop
import kotlinx.parcelize.Parceler

object ShopListParceler : Parceler<List<Shop>> {
    override fun create(parcel: Parcel): List<Shop> =
        List(parcel.readInt()) { Shop.CREATOR.createFromParcel(parcel) }

    override fun List<Shop>.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        forEach { it.writeToParcel(parcel, flags) }
    }
}
