/*
 * Defines the contract for a RIBs locations screen. The view sends LocationIntent values out
 * through an ObservableSource and receives LocationResult2 values through an RxJava Consumer, so
 * user actions flow out of the view and results flow back into it.
 */
package app.booking

import android.graphics.Point
import io.reactivex.ObservableSource
import com.privovik.entities.Shop
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.ribs.home_screen.main.locations.LocationsRouter
import com.badoo.ribs.core.Rib
import app.di2.AppScopeHolder

interface LocationsContract : Rib {

  sealed class LocationResult2 {
    object Initialized : LocationResult2()

    /**
     * The position is nullable, so consumers must handle a missing position.
     */
    data class LoadedLogoPosition(val firstItemLogoPosition: Point?) : LocationResult2()

    object Opened : LocationResult2()

    object Closed : LocationResult2()

    object Retried : LocationResult2()

    data class SelectShopForBooking(
      val shop: Shop,
    ) : LocationResult2()

    data class LoadFailed(val throwable: Throwable) : LocationResult2()
  }

  sealed class LocationIntent {
    object Dismiss : LocationIntent()
    object Refresh : LocationIntent()
    data class SetLocationFilter(val locationFilter: LocationFilter) : LocationIntent()
    /**
     * Pairs a filter with a list of shops in a single intent.
     */
    data class LocationsFilteredChanged(val locationFilter: LocationFilter, val locations: List<Shop>) : LocationIntent()
  }

  interface LocationsView : AppScopeHolder {
    fun intents(): ObservableSource<LocationIntent>

    fun results(): io.reactivex.functions.Consumer<LocationResult2>
  }

  class LocationsDependencies(
    @JvmField
    val viewFactory: LocationsScreen.LocationsEffect = app.booking.LocationsView.DefaultFactory(),
    @JvmField
    val routerConfig: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<LocationsRouter.Configuration>? = null,
  )
}
