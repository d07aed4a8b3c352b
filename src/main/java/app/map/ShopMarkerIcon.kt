/*
 * Wraps a rendered marker BitmapDescriptor and records how it was drawn: from a local drawable,
 * from a shop logo bitmap, or from text with a highlighted flag. Each subclass returns its own
 * constructor value, the same one passed to the base, through bitmapDescriptor2, and
 * getBitmapDescriptor reads that property.
 */
package app.map

import com.google.android.gms.maps.model.BitmapDescriptor

sealed class ShopMarkerIcon(private val bitmapDescriptor: BitmapDescriptor) {
    open val bitmapDescriptor2: BitmapDescriptor get() = bitmapDescriptor
    fun getBitmapDescriptor(): BitmapDescriptor = bitmapDescriptor2
    class DrawableMarkerIcon(private val bitmapDescriptor: BitmapDescriptor) : ShopMarkerIcon(
        bitmapDescriptor
    ) {
        override val bitmapDescriptor2: BitmapDescriptor get() = bitmapDescriptor
    }
    class BitmapMarkerIcon(@JvmField val bitmapDescriptor: BitmapDescriptor) : ShopMarkerIcon(
        bitmapDescriptor
    ) {
        override val bitmapDescriptor2: BitmapDescriptor get() = bitmapDescriptor
    }
    class TextMarkerIcon(private val bitmapDescriptor: BitmapDescriptor, @JvmField val highlighted: Boolean) : ShopMarkerIcon(
        bitmapDescriptor
    ) {
        override val bitmapDescriptor2: BitmapDescriptor get() = bitmapDescriptor
    }
}
