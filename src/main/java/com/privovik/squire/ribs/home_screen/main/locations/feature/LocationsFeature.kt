/*
 * Drives the home screen's shop list. Wishes come from the UI, and also from LocationsSource,
 * which starts with Bootstrap and then relays repository filter updates. ActionHandler turns each
 * wish into a stream of effects, StateReducer folds those effects into State, and ResultMapper
 * turns a few of them into one-off results. Each fetch emits StartedLoading first and later
 * LoadedLocations or LoadFailed. Refresh does nothing until BootstrappingDone has been reduced.
 */
package com.privovik.squire.ribs.home_screen.main.locations.feature

import android.graphics.Point
import com.privovik.entities.Shop
import com.privovik.resources.Text
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LocationsFeature @Inject constructor(
    locationsRepository: LocationsRepository,
    permissionsRequester: com.badoo.ribs.android.PermissionRequester,
    geoLocationProvider: geolocation.GeoLocationProvider
) : com.badoo.mvicore.feature.ActorReducerFeature<LocationsFeature.Wish, LocationsFeature.Effect, LocationsFeature.State, LocationsFeature.Result>(
    State(),
    LocationsSource(locationsRepository),
    ActionHandler(locationsRepository, permissionsRequester, geoLocationProvider),
    StateReducer(),
    ResultMapper()
) {

  /**
   * processing is true from StartedLoading until LoadedLocations or LoadFailed. locations stays
   * null until the first load. logoPositionHandled becomes true on the first accepted logo
   * position and is cleared by Stopped; it also decides whether reloads wait 0 ms or 2000 ms.
   */
  data class State(
    val processing: Boolean = false,
    val nearByLocationProcessing: Boolean = false,
    val bootstrappingDone: Boolean = false,
    val logoPositionHandled: Boolean = false,
    val stateMessage: Text = Text.PlainText("State message"),
    val locations: List<Shop>? = null,
    val showMoreShops: Boolean = false,
    @JvmField
    val locationFilter: LocationFilter = LocationFilter()
  )

  sealed class Wish {
    object Refresh : Wish()
    object LoadCurrentLocation : Wish()
    object Bootstrap : Wish()
    object ClearLocationFilter : Wish()
    object Stop : Wish()
    /**
     * Applies the given filter and list directly without a fetch, and keeps the current
     * stateMessage.
     */
    data class RefreshLocationFilterAndLocations(val locationFilter: LocationFilter, val locations: List<Shop>) : Wish()
    data class SetLocationFilter(val locationFilter: LocationFilter) : Wish()
    data class SetFirstItemLogoPosition(val logoPosition: Point) : Wish()
  }

  sealed class Effect {
    data class LoadedLocations(val locations: List<Shop>, val message: Text) : Effect()
    data class LoadFailed(val throwable: Throwable) : Effect()
    data class NearbyGeoLocationProcessing(val processing: Boolean) : Effect()
    data class UpdateLocationFilter(val locationFilter: LocationFilter) : Effect()
    data class LoadedLogoPosition(val logoPosition: Point?) : Effect()
    object PermissionDenied : Effect()
    object BootstrappingDone : Effect()
    object LocationFilterCleared : Effect()
    object StartedLoading: Effect()
    object Stopped: Effect()
  }

  sealed class Result {
    data class LoadedLogoPosition(val firstItemLogoPosition: Point?) : Result()
    data class ErrorOccurred(val throwable: Throwable) : Result()
    object LocationsLoaded : Result()
    object NoPermission : Result()
    object FilterCleared : Result()
  }

  /**
   * startWith puts Bootstrap ahead of every repository filter update. Each filter update becomes a
   * SetLocationFilter wish that is handled on the main thread.
   */
  class LocationsSource(private val locationsRepository: LocationsRepository) : () -> io.reactivex.Observable<Wish> {
    override fun invoke(): io.reactivex.Observable<Wish> = locationsRepository.locationFilterUpdates()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .map<Wish> { Wish.SetLocationFilter(it) }
        .startWith(io.reactivex.Observable.just(Wish.Bootstrap))
  }

  class ActionHandler(private val locationsRepository: LocationsRepository,
                      private val permissionsRequester: com.badoo.ribs.android.PermissionRequester,
                      private val geoLocationProvider: geolocation.GeoLocationProvider) :
      (State, Wish) -> io.reactivex.Observable<Effect>, com.badoo.ribs.core.Identifiable {

    /**
     * Used as the requester identity passed to checkPermissions.
     */
    override val id: String = javaClass.name

    /**
     * Bootstrap always waits 2000 ms before its result. Refresh waits 0 ms only once
     * logoPositionHandled is true.
     */
    override fun invoke(state: State, wish: Wish): io.reactivex.Observable<Effect> = when (wish) {
      is Wish.Bootstrap -> loadShops(state.locationFilter, 2000L, refreshOnly = false)
          .concatWith(io.reactivex.Observable.just(Effect.BootstrappingDone))
      is Wish.Refresh -> if (state.bootstrappingDone) loadShops(
          state.locationFilter,
          loadDelayMillis = if (state.logoPositionHandled) 0L else 2000L,
          refreshOnly = false
      ) else io.reactivex.Observable.empty<Effect>() as io.reactivex.Observable<Effect> // Ignored until bootstrapping is done
      is Wish.SetFirstItemLogoPosition -> setLogoPosition(state, wish)
      is Wish.Stop -> io.reactivex.Observable.just(Effect.Stopped)
      is Wish.LoadCurrentLocation -> when {
        // If nearby coordinates are already set, this wish switches nearby mode off instead. It
        // clears the coordinates and reloads, waiting 2000 ms when no logo position has been
        // handled yet.
        state.locationFilter.hasNearbyCoordinates -> updateFilterAndLoad(state.locationFilter.copy(coordinates = null, isNearBy = false), state.logoPositionHandled.not())
        // If any fine-location permission is not granted, the result is PermissionDenied and
        // nothing loads. Otherwise the stream emits NearbyGeoLocationProcessing(true), then false
        // when coordinates arrive, then the filtered load, and false once more on completion.
        // Missing latitude or longitude becomes 0.0. Errors from the coordinates or the load
        // become LoadFailed.
        permissionsRequester.checkPermissions(this, arrayOf("android.permission.ACCESS_FINE_LOCATION")).notGranted.isEmpty()
            .not() -> io.reactivex.Observable.just(Effect.PermissionDenied)
        else -> geoLocationProvider.loadCoordinates()
            .flatMap({ coordinates -> updateFilterAndLoad(state.locationFilter.copy(coordinates = com.privovik.squire.data.features.common.LatLon(coordinates.latitude ?: 0.0, coordinates.longitude ?: 0.0), isNearBy = true), refresh = false).startWith(Effect.NearbyGeoLocationProcessing(false)) })
            .onErrorReturn { throwable: Throwable -> Effect.LoadFailed(throwable) }
            .concatWith(io.reactivex.Observable.just(Effect.NearbyGeoLocationProcessing(false)))
            .startWith(Effect.NearbyGeoLocationProcessing(true))
      }
      is Wish.SetLocationFilter -> io.reactivex.internal.operators.observable.ObservableJust(Effect.UpdateLocationFilter(wish.locationFilter))
      is Wish.ClearLocationFilter -> state.locationFilter.search
          ?.let { updateFilterAndLoad(state.locationFilter.copy(search = null), state.logoPositionHandled.not()) }
          ?: io.reactivex.Observable.just(Effect.LocationFilterCleared)
      is Wish.RefreshLocationFilterAndLocations -> io.reactivex.Observable.just(
          Effect.UpdateLocationFilter(wish.locationFilter),
          Effect.LoadedLocations(wish.locations, state.stateMessage)
      )
    }

    /**
     * Only the first logo position after start, or after Stop, is passed on. The reducer then sets
     * logoPositionHandled, so later positions produce no effect.
     */
    private fun setLogoPosition(state: State, wish: Wish.SetFirstItemLogoPosition): io.reactivex.Observable<Effect> {
      return if (state.logoPositionHandled) io.reactivex.Observable.empty<Effect>() as io.reactivex.Observable<Effect>
      else {
        val loadedLogoPosition = Effect.LoadedLogoPosition(wish.logoPosition)
        timber.log.Timber.d("setLogoPosition logoPosition ${loadedLogoPosition.logoPosition}")
        io.reactivex.internal.operators.observable.ObservableJust(loadedLogoPosition)
      }
    }

    private fun loadShops(
        filter: LocationFilter,
        loadDelayMillis: Long,
        refreshOnly: Boolean
    ): io.reactivex.Observable<Effect> {
      // StartedLoading goes out at once. The fetched pair is mapped with a null list treated as
      // empty, and errors become LoadFailed before the delay. So with loadDelayMillis 2000, both
      // outcomes reach the main thread at least 2 s after the repository emits.
      return locationsRepository.fetchHomeLocations(filter)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .map<Effect> { (message, locations) -> Effect.LoadedLocations(locations ?: emptyList(), Text.PlainText(message)) }
          .switchIfEmpty(io.reactivex.Observable.empty())
          .onErrorReturn { throwable: Throwable -> Effect.LoadFailed(throwable) }
          .delay(loadDelayMillis, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation(), true)
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .startWith(Effect.StartedLoading)
    }

    /**
     * UpdateLocationFilter is emitted before loading. The filter is written to the repository when
     * this observable is built, not when it is subscribed. For example, clearing a search while
     * logoPositionHandled is false gives refresh = true, so the load waits 2000 ms.
     */
    fun updateFilterAndLoad(filter: LocationFilter, refresh: Boolean) = loadShops(
        filter,
        loadDelayMillis = if (refresh) 2000L else 0L,
        refreshOnly = refresh.not()
    )
        .startWith(Effect.UpdateLocationFilter(filter).also { locationsRepository.setLocationFilter(it.locationFilter) })

  }

  /**
   * PermissionDenied and LocationFilterCleared leave state unchanged and exist only to produce
   * results. LoadFailed also logs the throwable.
   */
  class StateReducer : (State, Effect) -> State {
    override fun invoke(state: State, effect: Effect) = when (effect) {
      is Effect.LoadedLocations -> state.copy(
          processing = false,
          locations = effect.locations,
          stateMessage = effect.message
      )
      is Effect.LoadedLogoPosition -> state.copy(logoPositionHandled = true)
      is Effect.Stopped -> state.copy(logoPositionHandled = false)
      is Effect.StartedLoading -> state.copy(processing = true)
      is Effect.LoadFailed -> state.copy(processing = false).also { timber.log.Timber.e(effect.throwable, "Error loading locations") }
      is Effect.PermissionDenied -> state
      is Effect.NearbyGeoLocationProcessing -> state.copy(nearByLocationProcessing = effect.processing)
      is Effect.UpdateLocationFilter -> state.copy(locationFilter = effect.locationFilter)
      is Effect.LocationFilterCleared -> state
      is Effect.BootstrappingDone -> state.copy(bootstrappingDone = true)
    }
  }

  /**
   * Any effect not listed here maps to null, so it produces no result. LoadedLogoPosition yields
   * one result per accepted position, at most one between Stop wishes.
   */
  class ResultMapper : (Wish, Effect, State) -> Result? {
    override fun invoke(wish: Wish, effect: Effect, state: State) = when (effect) {
      is Effect.LoadFailed -> Result.ErrorOccurred(effect.throwable)
      is Effect.LoadedLocations -> Result.LocationsLoaded
      is Effect.LoadedLogoPosition -> Result.LoadedLogoPosition(effect.logoPosition)
      is Effect.PermissionDenied -> Result.NoPermission
      is Effect.LocationFilterCleared -> Result.FilterCleared
      else -> null
    }
  }

}
