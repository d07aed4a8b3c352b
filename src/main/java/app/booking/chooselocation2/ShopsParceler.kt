/*
 * Hands both directions to ShopListParceler, so lists parceled by either parceler share one format
 * and read back through the other.
 */
package app.booking.chooselocation2

import android.os.Parcel
import com.privovik.squire.data.features.shops.Shop
import kotlinx.parcelize.Parceler

object ShopsParceler : Parceler<List<Shop>> {
    override fun create(parcel: Parcel): List<Shop> = with(ShopListParceler) { create(parcel) }

    override fun List<Shop>.write(parcel: Parcel, flags: Int) = with(ShopListParceler) { write(parcel, flags) }
}
