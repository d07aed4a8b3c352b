/*
 * Builds a BookingMap.Deps for Toothpick by looking up eleven dependencies in the scope it is
 * given and passing them to the Deps constructor. The annotation flags all return false, so
 * Toothpick treats Deps as unscoped: it is neither a singleton nor releasable, and createInstance
 * makes a fresh Deps each time it runs.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map

import com.privovik.squire.data.features.shops.ShopsRepository
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo
import app.booking.chooselocation2.ShopsStateFlow
import app.location.mapping.LocationStreams
import permissions.PermissionStore
import com.github.terrakok.cicerone.Router
import toothpick.Factory
import toothpick.Scope

class `BookingMap$Deps__Factory` : Factory<BookingMap.Deps> {
  /**
   * Each lookup uses the scope that getTargetScope returns. The results are passed positionally,
   * so they must stay in the same order as the parameters of the Deps constructor.
   */
  override fun createInstance(scope: Scope): BookingMap.Deps {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(BookingMapArgs::class.java)
    val param2 = targetScope.getInstance(Router::class.java)
    val param3 = targetScope.getInstance(BookingMap.EffectFlow::class.java)
    val param4 = targetScope.getInstance(BookingMap.OutputListener::class.java)
    val param5 = targetScope.getInstance(BookingMap.NavigationListener::class.java)
    val param6 = targetScope.getInstance(ShopsStateFlow::class.java)
    val param7 = targetScope.getInstance(LocationStreams::class.java)
    val param8 = targetScope.getInstance(PermissionStore::class.java)
    val param9 = targetScope.getInstance(ShopsRepository::class.java)
    val param10 = targetScope.getInstance(BookingMapLocationInfo.InputChannel::class.java)
    val param11 = targetScope.getInstance(BookingMapLocationInfo.OutputChannel::class.java)
    return BookingMap.Deps(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11)
  }

  /**
   * The requesting scope is returned unchanged. Lookups start there and fall back to its parent
   * scopes in the usual Toothpick way.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasReleasableAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesReleasableAnnotation(): Boolean {
    return false
  }
}
