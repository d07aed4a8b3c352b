/*
 * Shows a location or address in a map and builds a map query string. openMaps converts both
 * inputs through ModelUtils, then passes them with this navigator to a MapAction run on the
 * RESUMED event. buildQuery chooses the string form.
 */
package com.privovik.common.external

import com.privovik.entities.Address
import com.privovik.entities.Location
import com.privovik.squire.data.features.common.LatLon
import java.net.URLEncoder
import javax.inject.Inject
import app.ui.scroll.ModelUtils
import app.navigation2.MapAction
import app.lifecycle.ActivityWatcher

class MapsNavigator @Inject constructor(
    private val currentActivityWatcher: ActivityWatcher,
) {
    @JvmField
    val activityWatcher: ActivityWatcher = currentActivityWatcher

    @JvmField
    val activityProvider: ActivityWatcher = currentActivityWatcher

    fun openMaps(location: Location?, address: Address?) {

        val latLon = location?.let { with(ModelUtils) { it.toLatLon() } }
        // toAddress is called on the nullable address, so a null address reaches it too.
        val addressAction = with(ModelUtils) { address.toAddress() }

        currentActivityWatcher.runWhen(
            ActivityWatcher.Event.RESUMED,
            MapAction(this, latLon, addressAction)
        )
    }

    fun buildQuery(lon: LatLon?, address: com.privovik.squire.data.features.shops.Address?): String? {
        // An address wins over coordinates: with both set, only the URL-encoded address text is
        // returned. Lat 52.1 and lon 4.3 alone give "52.1,4.3", and neither gives null.
        return when {
            address != null -> URLEncoder.encode(address.toString())
            lon != null -> "${lon.latitude},${lon.longitude}"
            else -> null
        }
    }

    fun locationQuery(lon: LatLon?, address: com.privovik.squire.data.features.shops.Address?): String? =
        buildQuery(lon, address)
}
