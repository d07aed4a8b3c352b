/*
 * Extension-function forms of two MapUtils helpers, each passing the receiving GoogleMap as the
 * first argument.
 */
package app.chooselocation

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings

fun GoogleMap.setMyLocationEnabledSafely(enabled: Boolean) = MapUtils.setMyLocationEnabledSafely(this, enabled)

fun GoogleMap.configureUiSettings(enabled: Boolean): UiSettings? = MapUtils.configureUiSettings(this, enabled)
