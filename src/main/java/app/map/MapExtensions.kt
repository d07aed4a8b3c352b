/*
 * Suspending and plain extensions over a GoogleMap and a shop ClusterManager, each forwarded to a
 * MapCoroutineUtils helper.
 */
package app.map

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import com.privovik.squire.data.features.shops.Shop
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The helper gets the continuation itself. It either returns the result or returns the suspended
 * marker and resumes the continuation later.
 */
suspend fun GoogleMap.awaitMapLoaded(): Unit =
    suspendCoroutineUninterceptedOrReturn { MapCoroutineUtils.awaitMapLoaded(this, it) }

suspend fun GoogleMap.takeSnapshot(): Bitmap =
    suspendCoroutineUninterceptedOrReturn { MapCoroutineUtils.takeSnapshot(this, it) }

/**
 * This call does not suspend; it returns the helper's zoom directly.
 */
fun ClusterManager<ShopMapItem>.findVisibleZoom(shop: Shop, currentZoom: Float): Float =
    MapCoroutineUtils.findVisibleZoom(this, shop, currentZoom)
