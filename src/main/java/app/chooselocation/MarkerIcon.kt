/*
 * Wraps a marker BitmapDescriptor with how its image was made: a local drawable, a cached logo, or
 * a drawn letter that carries an outline flag.
 */
package app.chooselocation

import com.google.android.gms.maps.model.BitmapDescriptor

sealed class MarkerIcon(open val descriptor: BitmapDescriptor) {
    class LocalIcon(override val descriptor: BitmapDescriptor) : MarkerIcon(descriptor)
    class CachedIcon(override val descriptor: BitmapDescriptor) : MarkerIcon(descriptor)
    class TextIcon(override val descriptor: BitmapDescriptor, val outlined: Boolean) : MarkerIcon(descriptor)
}
