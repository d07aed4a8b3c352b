/*
 * Runs a screen for choosing a shop location as an MVICore ActorReducerFeature. The bootstrapper
 * turns shops-cache changes into load actions. The actor LoadShopsEffect maps each action and the
 * current state to a stream of Effects, fetching shops off the main thread, checking location
 * permission and reading geolocation. The reducer SelectShopEffect folds each Effect into an
 * immutable ChooseLocationState. NewsProducer turns selected Effects into one-shot News for the
 * outside. While isTransitioning is set, both the actor and the news producer drop most input, so
 * the full-screen map transition must end with FullScreenOpened or FullScreenClosed.
 */
package com.privovik.squire.ribs.booking_flow.choose_location.feature

import android.Manifest
import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.entities.Address
import com.privovik.entities.Location
import com.privovik.entities.Shop
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationBuilder
import geolocation.GeoLocationProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import permissionhandling.PermissionsCallback
import com.badoo.ribs.android.PermissionRequester as PermissionsRequester
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Wires the four MVICore parts together. The initial brandShopsCount is read synchronously from
 * the repository's brands cache. Later SetShops effects replace it only when the active filter is
 * empty.
 */
class ChooseLocationFeature @Inject constructor(
    params: ChooseLocationBuilder.Params,
    locationsRepository: LocationsRepository,
    permissionsRequester: PermissionsRequester,
    geoLocationProvider: GeoLocationProvider
) : ActorReducerFeature<
    ChooseLocationFeature.ChooseLocationAction,
    ChooseLocationFeature.Effect,
    ChooseLocationFeature.ChooseLocationState,
    ChooseLocationFeature.News>(
    initialState = ChooseLocationState(
        brandShopsCount = locationsRepository.brandsCache.getBrandShopsCount()
    ),
    bootstrapper = LocationsLoader(locationsRepository, params.openSearchLocation),
    actor = LoadShopsEffect(locationsRepository, permissionsRequester, geoLocationProvider),
    reducer = SelectShopEffect(),
    newsPublisher = NewsProducer()
) {

    /**
     * Bootstrapper: its actions enter the actor the same way as wishes from the UI.
     */
    class LocationsLoader(val locationsRepository: LocationsRepository,
                          val openSearchLocation: Boolean = false) : () -> Observable<ChooseLocationAction> {
        override fun invoke(): Observable<ChooseLocationAction> {
            // Each cache change is replaced by a single LoadLocations. startWith makes one load
            // happen at subscription, before the cache has changed at all. Without it the list
            // would stay empty until the first change.
            var obs = locationsRepository.getShopsCache()
                .observeChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { Observable.just<ChooseLocationAction>(ChooseLocationAction.LoadLocations) }
                .startWith(Observable.just<ChooseLocationAction>(ChooseLocationAction.LoadLocations))

            // mergeWith emits Search 400 ms after subscription, alongside the cache-change stream.
            if (openSearchLocation) {
                // Emissions from delay arrive on RxJava's computation scheduler, so observeOn
                // brings the Search action back to the main thread like the rest of the stream.
                obs = obs.mergeWith(Observable.just<ChooseLocationAction>(ChooseLocationAction.Search)
                        .delay(400, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread()))
            }
            return obs
        }
    }

    /**
     * The actor. It also serves as the PermissionsCallback handed to the permission requester in
     * hasLocationPermission.
     */
    class LoadShopsEffect(
            val locationsRepository: LocationsRepository,
            val permissionsRequester: PermissionsRequester,
            val geoLocationProvider: GeoLocationProvider
    ) : (ChooseLocationState, ChooseLocationAction) -> Observable<out Effect>, PermissionsCallback {

        override fun invoke(state: ChooseLocationState, wish: ChooseLocationAction): Observable<out Effect> {
            // FullScreenOpened and FullScreenClosed are let through because their effects are the
            // only ones that reset isTransitioning. Dropping them too would leave the feature
            // ignoring every wish for good.
            if (state.isTransitioning &&
                wish != ChooseLocationAction.FullScreenOpened && wish != ChooseLocationAction.FullScreenClosed) {
                Logger.debug("Skipping a wish ($wish) because of a happening transition")
                return Observable.empty<Effect>()
            }
            return when (wish) {
                ChooseLocationAction.NearbyClicked -> {
                    performSearch(state)
                }
                ChooseLocationAction.LoadLocations -> {
                    // Refetches with the filter already in state and emits no
                    // UpdateLocationFilter, so the selected and focused shops are not reset up
                    // front.
                    changeLocationFilterWithoutEvent(state.locationFilter)
                }
                is ChooseLocationAction.GetDirections -> {
                    Observable.just<Effect>(Effect.GetDirections(wish.shop))
                }
                is ChooseLocationAction.SelectShop -> {
                    // proceeds after the selection has been shown, then clears it
                    Observable.merge(
                        Observable.just<Effect>(Effect.SelectShop(wish.shop)),
                        Observable.just<Effect>(Effect.ClearSelection)
                            .delay(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread()),
                        Observable.just<Effect>(Effect.ClearSelectedShop)
                            .delay(800, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                    )
                }
                ChooseLocationAction.CloseRequested -> {
                    // In the full-screen map, a close request only hides the search-this-area
                    // button and starts leaving the map. Effect.Close, which becomes News.Close,
                    // is used only outside the full-screen map.
                    if (state.isInFullScreenMap) {
                        Observable.just<Effect>(Effect.HideSearchThisArea, Effect.StartClosingFullScreenMap)
                    } else {
                        Observable.just<Effect>(Effect.Close)
                    }
                }
                ChooseLocationAction.FullScreenRequested -> {
                    // A repeated request while already full-screen produces nothing, so no second
                    // open transition starts.
                    if (state.isInFullScreenMap) {
                        Observable.empty<Effect>()
                    } else {
                        Observable.just<Effect>(Effect.StartOpeningFullScreenMap)
                    }
                }
                ChooseLocationAction.FullScreenOpened -> {
                    // Merged so the map-opened state, the current-location flag (true only with
                    // fine-location permission) and the provider hand-off to the news all follow
                    // the end of the open transition.
                    Observable.merge(
                        Observable.just<Effect>(Effect.FullScreenMapOpened),
                        Observable.just<Effect>(Effect.ShowCurrentLocation(hasLocationPermission())),
                        Observable.just<Effect>(Effect.SetupGeoLocationProvider(geoLocationProvider))
                    )
                }
                ChooseLocationAction.Refresh -> {
                    // NoChange leaves the state untouched and falls into the news producer's else
                    // branch, so nothing is published.
                    Observable.just<Effect>(Effect.NoChange)
                }
                ChooseLocationAction.Reload -> {
                    // Unlike LoadLocations, this fetches with a freshly constructed
                    // LocationFilter() once right away and again on every cache change. It never
                    // emits UpdateLocationFilter, so state.locationFilter keeps its old value.
                    locationsRepository.getShopsCache()
                        .observeChanges()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { changeLocationFilterWithoutEvent(LocationFilter()) }
                        .startWith(changeLocationFilterWithoutEvent(LocationFilter()))
                }
                ChooseLocationAction.Search -> {
                    // Works as a toggle. An expanded search collapses. Otherwise, text already in
                    // the filter's search is cleared, persisted and refetched. Only when neither
                    // case applies is the search opened.
                    when {
                        state.searchIsExpanded -> Observable.just<Effect>(Effect.HideSearch)
                        state.locationFilter.search != null ->
                            changeLocationFilter(state.locationFilter.copy(search = null))
                        else -> Observable.just<Effect>(Effect.ShowSearch)
                    }
                }
                ChooseLocationAction.HideSearchRequest -> {
                    // HideSearch is emitted only when the search is expanded, which avoids
                    // publishing a needless News.HideSearch.
                    if (state.searchIsExpanded) {
                        Observable.just<Effect>(Effect.HideSearch)
                    } else {
                        Observable.empty<Effect>()
                    }
                }
                is ChooseLocationAction.SetLocationFilter -> {
                    // Only replaces the filter in state: selection is cleared and focus moves to
                    // the first current shop. No fetch runs and the repository's filter is not
                    // set.
                    Observable.just<Effect>(Effect.UpdateLocationFilter(wish.locationFilter, true))
                }
                is ChooseLocationAction.SetNewSearchFilter -> {
                    // Only the search field changes; coordinates and isNearBy of the current
                    // filter are kept.
                    changeLocationFilter(state.locationFilter.copy(search = wish.searchFilter))
                }
                is ChooseLocationAction.FocusOnShop -> {
                    Observable.just<Effect>(Effect.FocusOnShopEffect(wish.shop))
                }
                ChooseLocationAction.FullScreenClosed -> {
                    Observable.just<Effect>(Effect.FullScreenMapClosed)
                }
                ChooseLocationAction.ClearSelection -> {
                    Observable.just<Effect>(Effect.ClearSelectedShop)
                }
                ChooseLocationAction.PermissionResult -> {
                    // The pending action is read from the state snapshot passed in, so it is still
                    // available here even though this same stream resets it to null.
                    val afterPermission: Observable<Effect> = if (hasLocationPermission()) {
                        when (state.actionAfterPermissionGranted) {
                            ActionAfterPermission.ActivateNearBy -> performSearch(state)
                            ActionAfterPermission.FocusOnUserLocation -> focusOnUserLocation()
                            null -> Observable.empty()
                        }
                    } else {
                        Observable.empty()
                    }
                    // Each startWith prepends, so the last one is emitted first. The order is
                    // ShowCurrentLocation, ActionAfterRequestPermissionGranted(null),
                    // PermissionRequestFinished, and then any resumed nearby search or location
                    // focus.
                    afterPermission
                        .startWith(Effect.PermissionRequestFinished)
                        .startWith(Effect.ActionAfterRequestPermissionGranted(null))
                        .startWith(Effect.ShowCurrentLocation(hasLocationPermission()))
                }
                ChooseLocationAction.LocationRequested -> {
                    // Uses the default requestPermission = true, so without permission this
                    // records FocusOnUserLocation as the pending action and asks for permission.
                    focusOnUserLocation()
                }
                is ChooseLocationAction.OnMapPositionChanged -> {
                    // A map move shows, or re-positions, the search-this-area button at the new
                    // coordinates. Moves are ignored only while a search-this-area fetch is
                    // processing.
                    when (val searchThisAreaState = state.searchThisAreaState) {
                        GeoPoint.Hidden -> Observable.just<Effect>(Effect.ShowSearchThisArea(wish.coordinates))
                        is GeoPoint.ViewFactory -> if (searchThisAreaState.processing) {
                            Observable.empty<Effect>()
                        } else {
                            Observable.just<Effect>(Effect.ShowSearchThisArea(wish.coordinates))
                        }
                    }
                }
                ChooseLocationAction.SearchThisArea -> {
                    when (val searchThisAreaState = state.searchThisAreaState) {
                        GeoPoint.Hidden -> Observable.empty<Effect>()
                        is GeoPoint.ViewFactory -> {
                            // Only coordinates and isNearBy are set; every other filter field
                            // takes its default, so a previous search text is dropped.
                            val newLocationFilter = LocationFilter(
                                coordinates = searchThisAreaState.mapLocation,
                                isNearBy = false
                            )
                            // The emission order is ChangeSearchThisAreaProcessing(true),
                            // UpdateLocationFilter(filter, false) (keeps selection and focus),
                            // StartedProcessing, then each SetShops followed by
                            // HideSearchThisArea. The filter goes into state but is not passed to
                            // setLocationFilter. If the fetch fails, only ShowError follows, so
                            // the button stays with processing = true.
                            changeLocationFilterWithoutEvent(newLocationFilter)
                                .startWith(Effect.UpdateLocationFilter(newLocationFilter, false))
                                .flatMap { effect ->
                                    if (effect is Effect.SetShops) {
                                        Observable.just<Effect>(effect, Effect.HideSearchThisArea)
                                    } else {
                                        Observable.just<Effect>(effect)
                                    }
                                }
                                .startWith(Effect.ChangeSearchThisAreaProcessing(processing = true))
                        }
                    }
                }
            }
        }

        /**
         * Focuses the map on the device position. With permission it emits
         * GeoLocationFetchProgressState(true), then either FocusOnCurrentUserGeoLocation(location)
         * or ShowError, then progress false, then FocusOnCurrentUserGeoLocation(null). concat
         * keeps that order. Without permission it either records the pending action and requests
         * permission, or, when requestPermission is false, emits nothing.
         */
        fun focusOnUserLocation(requestPermission: Boolean = true): Observable<Effect> {
            return when {
                // firstOrError takes only the first coordinates. If the provider completes without
                // any, it signals NoSuchElementException, which onErrorResumeNext turns into
                // ShowError just like a provider error.
                hasLocationPermission() -> Observable.concat<Effect>(
                    geoLocationProvider.loadCoordinates()
                        .firstOrError()
                        .map<Effect> { location -> Effect.FocusOnCurrentUserGeoLocation(location) }
                        .flatMapObservable { effect -> Observable.just(effect) }
                        .startWith(Effect.GeoLocationFetchProgressState(true))
                        .onErrorResumeNext { error: Throwable -> Observable.just<Effect>(Effect.ShowError(error)) },
                    Observable.just<Effect>(Effect.GeoLocationFetchProgressState(false)),
                    // the focused user location is cleared again once the fetch is over
                    Observable.just<Effect>(Effect.FocusOnCurrentUserGeoLocation(null))
                )
                requestPermission -> Observable.just<Effect>(
                    Effect.ActionAfterRequestPermissionGranted(ActionAfterPermission.FocusOnUserLocation),
                    Effect.ShowPermissionRequest
                )
                else -> Observable.empty()
            }
        }

        /**
         * Toggles the nearby search. An expanded search is only collapsed, and nearby stays as it
         * is. Nearby already on (null counts as off) is switched off and its coordinates cleared.
         * Missing permission stores ActivateNearBy and requests it. Otherwise nearby is enabled
         * once the first coordinates arrive.
         */
        fun performSearch(state: ChooseLocationState): Observable<Effect> {
            return when {
                state.searchIsExpanded -> Observable.just<Effect>(
                    Effect.HideSearch
                )
                state.locationFilter.isNearBy == true -> changeLocationFilter(
                    state.locationFilter.copy(coordinates = null, isNearBy = false)
                )
                !hasLocationPermission() -> Observable.just<Effect>(
                    Effect.ActionAfterRequestPermissionGranted(ActionAfterPermission.ActivateNearBy),
                    Effect.ShowPermissionRequest
                )
                else -> geoLocationProvider.loadCoordinates()
                    .take(1)
                    .flatMap {
                        // The coordinates themselves are not used; they only gate the switch. The
                        // resulting order is NearbyGeoLocationProcessing(true),
                        // NearbyGeoLocationProcessing(false), UpdateLocationFilter,
                        // StartedProcessing, SetShops. A provider error yields just
                        // NearbyGeoLocationProcessing(false).
                        changeLocationFilter(state.locationFilter.copy(isNearBy = true))
                            .startWith(Effect.NearbyGeoLocationProcessing(false))
                    }
                    .onErrorReturn { Effect.NearbyGeoLocationProcessing(false) }
                    .startWith(Effect.NearbyGeoLocationProcessing(true))
            }
        }

        /**
         * Used wherever the user changes the filter: focus and selection reset through
         * UpdateLocationFilter(changeFocusedShop = true), then the new shops are fetched.
         */
        fun changeLocationFilter(locationFilter: LocationFilter): Observable<Effect> {
            val out = Effect.UpdateLocationFilter(
                locationFilter = locationFilter,
                changeFocusedShop = true
            )
            val fetchShops = changeLocationFilterWithoutEvent(locationFilter)
            // Runs when the actor builds the stream, not when it is subscribed, so the repository
            // holds the new filter before any shops arrive.
            locationsRepository.setLocationFilter(locationFilter)
            return fetchShops.startWith(out)
        }

        fun loadLocations(locationFilter: LocationFilter): Observable<Effect> = changeLocationFilterWithoutEvent(locationFilter)

        /**
         * Emits StartedProcessing, then one SetShops per repository result, with a null shop list
         * read as empty. clearSelectedShop is true only when the filter carries a search. Errors
         * become ShowError instead of terminating, so an actor stream is never ended by a failed
         * fetch.
         */
        fun changeLocationFilterWithoutEvent(locationFilter: LocationFilter): Observable<Effect> {
            return locationsRepository.fetchHomeLocations(locationFilter).map { it.shops.orEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { shops: List<Shop> ->
                    Effect.SetShops(
                        shops = shops,
                        clearSelectedShop = locationFilter.search != null
                    )
                }
                .cast(Effect::class.java)
                .onErrorReturn { Effect.ShowError(it) }
                .startWith(Effect.StartedProcessing)
        }

        /**
         * Granted only when ACCESS_FINE_LOCATION is absent from notGranted; coarse location alone
         * does not count.
         */
        fun hasLocationPermission(): Boolean = permissionsRequester.checkPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        ).notGranted.isEmpty()
    }

    /**
     * The reducer: pure and synchronous, returning a new state copy for every Effect.
     */
    class SelectShopEffect : (ChooseLocationState, Effect) -> ChooseLocationState {
        override fun invoke(state: ChooseLocationState, effect: Effect): ChooseLocationState {
            Logger.debug("effect $effect")

            return when (effect) {
                is Effect.SetShops -> {
                    // Results for an empty filter are treated as the full brand list. For example,
                    // 12 shops under an empty filter set the count to 12, and a later search
                    // returning 3 shops keeps 12.
                    val brandShopsCount =
                        if (state.locationFilter.isEmpty()) effect.shops.size else state.brandShopsCount
                    var focusedShop = state.focusedShop
                    // The focused shop survives only if the result does not clear selection and
                    // the shop is still in the new list. Otherwise focus falls back to the first
                    // shop, or to null for an empty list.
                    if (effect.clearSelectedShop || focusedShop == null || !effect.shops.contains(focusedShop)) {
                        focusedShop = null
                    }
                    state.copy(processing = false,
                            error = null,
                            shops = effect.shops,
                            selectedShop = if (effect.clearSelectedShop) null else state.selectedShop,
                            focusedShop = focusedShop ?: effect.shops.firstOrNull(),
                            brandShopsCount = brandShopsCount)
                }
                is Effect.SelectShop -> {
                    // Selection also drops the full-screen flag directly, without an open or close
                    // transition.
                    state.copy(selectedShop = effect.shop, focusedShop = effect.shop, isInFullScreenMap = false)
                }
                is Effect.ShowError -> {
                    // A failed fetch empties the shop list, so no shops from the previous filter
                    // stay on screen.
                    state.copy(processing = false, error = effect.throwable, shops = emptyList())
                }
                Effect.StartedProcessing -> {
                    state.copy(processing = true)
                }
                is Effect.FocusOnShopEffect -> state.copy(focusedShop = effect.shop, searchThisAreaState = GeoPoint.Hidden)
                Effect.ShowPermissionRequest -> state.copy(isRequestingPermission = true)
                is Effect.NearbyGeoLocationProcessing -> {
                    state.copy(nearByLocationProcessing = effect.processing)
                }
                is Effect.GetDirections, Effect.ClearSelection, Effect.Close -> state
                // isTransitioning stays set until FullScreenMapOpened or FullScreenMapClosed, and
                // blocks most wishes and news until then.
                Effect.StartOpeningFullScreenMap -> state.copy(isTransitioning = true)
                Effect.StartClosingFullScreenMap -> state.copy(isTransitioning = true)
                Effect.NoChange -> state
                is Effect.ShowCurrentLocation -> {
                    state.copy(showCurrentLocation = effect.showCurrentLocation)
                }
                Effect.ShowSearch -> state.copy(searchIsExpanded = true)
                Effect.HideSearch -> state.copy(searchIsExpanded = false)
                is Effect.UpdateLocationFilter -> {
                    // The new focus is taken from the shops already in state, before the refetch.
                    // SetShops then keeps it only if it is in the new list. The search is always
                    // collapsed.
                    state.copy(selectedShop = if (effect.changeFocusedShop) null else state.selectedShop,
                            focusedShop = if (effect.changeFocusedShop) state.shops.firstOrNull() else state.focusedShop,
                            searchIsExpanded = false,
                            locationFilter = effect.locationFilter)
                }
                // Leaving the full-screen map also hides the current-location display.
                Effect.FullScreenMapClosed -> state.copy(isTransitioning = false,
                        isInFullScreenMap = false,
                        showCurrentLocation = false)
                // Focus on entering the map prefers the selected shop, then the focused one, then
                // the first shop; this matches the focusOn order in the open news.
                Effect.FullScreenMapOpened -> state.copy(isTransitioning = false,
                        focusedShop = state.selectedShop ?: state.focusedShop ?: state.shops.firstOrNull(),
                        isInFullScreenMap = true)
                Effect.ClearSelectedShop -> state.copy(selectedShop = null, focusedShop = null)
                Effect.PermissionRequestFinished -> state.copy(isRequestingPermission = false)
                is Effect.ActionAfterRequestPermissionGranted -> state.copy(actionAfterPermissionGranted = effect.action)
                is Effect.FocusOnCurrentUserGeoLocation -> {
                    // A fetched location is applied only in the full-screen map, but the null that
                    // ends focusOnUserLocation always applies, so focus is cleared either way.
                    if (state.isInFullScreenMap || effect.location == null) {
                        state.copy(focusedGeoLocation = effect.location)
                    } else {
                        state
                    }
                }
                is Effect.SetupGeoLocationProvider -> state
                is Effect.GeoLocationFetchProgressState -> {
                    state.copy(geoLocationFetchIsInProgress = effect.inProgress)
                }
                is Effect.ShowSearchThisArea -> {
                    // Each new map position replaces the button state and resets processing to
                    // false.
                    state.copy(searchThisAreaState = GeoPoint.ViewFactory(effect.coordinates, false))
                }
                is Effect.ChangeSearchThisAreaProcessing -> {
                    // Processing is recorded only while the button is shown; if it is hidden, it
                    // stays hidden.
                    if (state.searchThisAreaState is GeoPoint.ViewFactory) {
                        state.copy(searchThisAreaState = (state.searchThisAreaState as GeoPoint.ViewFactory).copy(processing = effect.processing))
                    } else {
                        state.copy(searchThisAreaState = GeoPoint.Hidden)
                    }
                }
                Effect.HideSearchThisArea -> state.copy(searchThisAreaState = GeoPoint.Hidden)
            }
        }
    }

    /**
     * Publishes News after the reducer, and MVICore passes it the already reduced state.
     */
    class NewsProducer : (ChooseLocationAction, Effect, ChooseLocationState) -> News? {
        override fun invoke(action: ChooseLocationAction, effect: Effect, state: ChooseLocationState): News? {
            // Because the state is already reduced, StartOpeningFullScreenMap and
            // StartClosingFullScreenMap see isTransitioning = true. They are exempted so the open
            // and close news are still sent. FullScreenMapOpened and FullScreenMapClosed have
            // already reset the flag by the time they arrive here.
            if (state.isTransitioning && !(effect == Effect.StartOpeningFullScreenMap || effect == Effect.StartClosingFullScreenMap)) {
                Logger.debug("Skipping news because of a happening transition")
                return null
            }
            return when (effect) {
                is Effect.GetDirections -> {
                    News.GetDirectionsNews(
                            loc = effect.shop.location,
                            address = effect.shop.address
                    )
                }
                is Effect.ShowSearch -> {
                    News.ShowSearch
                }
                is Effect.HideSearch -> {
                    News.HideSearch
                }
                is Effect.ClearSelection -> {
                    // ClearSelection arrives 500 ms after SelectShop and 300 ms before
                    // ClearSelectedShop, so selectedShop is normally still set and Proceed carries
                    // it. A null here means something cleared the selection in between.
                    if (state.selectedShop == null) {
                        Logger.warn("state.selectedShop is null, can't send News.Proceed")
                        null
                    } else {
                        News.Proceed(
                                selected = state.selectedShop!!
                        )
                    }
                }
                is Effect.ShowError -> {
                    // Errors are only logged; no News is sent for them.
                    Logger.error(effect.throwable)
                    null
                }
                is Effect.Close -> {
                    News.Close
                }
                is Effect.ShowPermissionRequest -> {
                    News.RequestPermission
                }
                is Effect.StartOpeningFullScreenMap -> {
                    // Same focus priority as the reducer's FullScreenMapOpened branch: selected,
                    // then focused, then the first shop.
                    News.OpenFullScreenMapNews(
                            focusOn = state.selectedShop ?: state.focusedShop ?: state.shops.firstOrNull()
                    )
                }
                is Effect.StartClosingFullScreenMap -> {
                    News.CloseFullScreenMapNews(
                            focusOn = state.selectedShop ?: state.focusedShop ?: state.shops.firstOrNull()
                    )
                }
                is Effect.SetShops -> {
                    // Carries the filter from state, which SetShops does not change, together with
                    // the shops just received.
                    News.LocationsFilteredChanged(state.locationFilter, effect.shops)
                }
                is Effect.SetupGeoLocationProvider -> {
                    News.SetupGeoLocationProviderNews(effect.geoLocationProvider)
                }
                else -> null
            }
        }
    }

    /**
     * One-shot events published for the outside of the feature.
     */
    sealed class News {
        data class Proceed(val selected: Shop) : News() {
            /**
             * Plain JVM field holding the same shop as selected, for Java callers.
             */
            @JvmField
            val shop: Shop = selected

            override fun toString(): String {
                return "Proceed(selected=$selected)"
            }
        }

        data class OpenFullScreenMapNews(val focusOn: Shop?) : News() {
            override fun toString(): String {
                return "OpenFullScreenMap(focusOn=$focusOn)"
            }
        }

        data class CloseFullScreenMapNews(val focusOn: Shop?) : News() {
            override fun toString(): String {
                return "CloseFullScreenMap(focusOn=$focusOn)"
            }
        }

        data class LocationsFilteredChanged(val locationFilter: LocationFilter, val locations: List<Shop>): News()

        /**
         * Both values come straight from the shop and may be null.
         */
        data class GetDirectionsNews(val loc: Location?, val address: Address?): News() {
            override fun toString(): String {
                return "GetDirections(loc=$loc, address=$address)"
            }
        }

        data class SetupGeoLocationProviderNews(val geoLocationProvider: GeoLocationProvider) : News() {
            override fun toString(): String {
                return "SetupGeoLocationProvider(geoLocationProvider=$geoLocationProvider)"
            }
        }

        object RequestPermission : News()

        object ShowSearch : News()

        object HideSearch : News()

        object Close : News()
    }

    /**
     * Internal steps produced by the actor; each one is consumed by the reducer, and some also by
     * the news producer.
     */
    sealed class Effect {
        data class SetShops(val shops: List<Shop>, val clearSelectedShop: Boolean) : Effect() {
            override fun toString(): String {
                return "SetShops(shops=$shops, clearSelectedShop=$clearSelectedShop)"
            }
        }

        data class SelectShop(val shop: Shop) : Effect() {
            override fun toString(): String {
                return "SelectShop(shop=$shop)"
            }
        }

        data class GetDirections(val shop: Shop) : Effect() {
            override fun toString(): String {
                return "GetDirections(shop=$shop)"
            }
        }

        data class ShowError(val throwable: Throwable) : Effect() {
            override fun toString(): String {
                return "Error(throwable=$throwable)"
            }
        }

        data class FocusOnShopEffect(val shop: Shop) : Effect() {
            override fun toString(): String {
                return "FocusOnShop(shop=$shop)"
            }
        }

        /**
         * A null location clears the focused geolocation; the reducer applies null even outside
         * the full-screen map.
         */
        data class FocusOnCurrentUserGeoLocation(val location: Location?) : Effect()

        data class ShowCurrentLocation(val showCurrentLocation: Boolean) : Effect()

        object ClearSelection : Effect()

        object Close : Effect()

        object StartedProcessing : Effect()

        object ShowPermissionRequest : Effect()

        /**
         * Null clears the pending post-permission action.
         */
        data class ActionAfterRequestPermissionGranted(val action: ActionAfterPermission?) : Effect()

        data class NearbyGeoLocationProcessing(val processing: Boolean) : Effect()

        object StartOpeningFullScreenMap : Effect()

        object StartClosingFullScreenMap : Effect()

        object NoChange : Effect()

        object ShowSearch : Effect()

        object HideSearch : Effect()

        /**
         * When changeFocusedShop is true, the reducer clears the selection and moves focus to the
         * first shop; when false, both are kept.
         */
        data class UpdateLocationFilter(val locationFilter: LocationFilter, val changeFocusedShop: Boolean) : Effect()

        object FullScreenMapClosed : Effect()

        object FullScreenMapOpened : Effect()

        object ClearSelectedShop : Effect()

        object PermissionRequestFinished : Effect()

        data class SetupGeoLocationProvider(val geoLocationProvider: GeoLocationProvider) : Effect()

        data class GeoLocationFetchProgressState(val inProgress: Boolean) : Effect()

        object HideSearchThisArea : Effect()

        data class ShowSearchThisArea(val coordinates: LatLon) : Effect()

        data class ChangeSearchThisAreaProcessing(val processing: Boolean) : Effect()
    }

    /**
     * State of the search-this-area button: hidden, or shown at a map location with a flag for a
     * running fetch.
     */
    sealed class GeoPoint {
        object Hidden : GeoPoint()
        /**
         * processing is set by SearchThisArea and blocks OnMapPositionChanged until the button is
         * hidden or re-shown.
         */
        data class ViewFactory(val mapLocation: LatLon, val processing: Boolean) : GeoPoint() {
            override fun toString(): String {
                return "Visible(mapLocation=$mapLocation, processing=$processing)"
            }
        }
    }

    data class ChooseLocationState(
        @JvmField
        val processing: Boolean = false,
        @JvmField
        val nearByLocationProcessing: Boolean = false,
        val error: Throwable? = null,
        val isTransitioning: Boolean = false,

        val isRequestingPermission: Boolean = false,

        val shops: List<Shop> = emptyList(),
        @JvmField
        val selectedShop: Shop? = null,
        @JvmField
        val focusedShop: Shop? = null,
        @JvmField
        val focusedGeoLocation: Location? = null,
        @JvmField
        val geoLocationFetchIsInProgress: Boolean = false,
        val isInFullScreenMap: Boolean = false,
        @JvmField
        val showCurrentLocation: Boolean = false,
        val searchIsExpanded: Boolean = false,
        val locationFilter: LocationFilter = LocationFilter(),

        val brandShopsCount: Int = 0,
        val actionAfterPermissionGranted: ActionAfterPermission? = null,
        val isFlagship: Boolean = false,
        @JvmField
        val searchThisAreaState: GeoPoint = GeoPoint.Hidden
    ) {
        /**
         * Body properties are not part of equals, hashCode or copy parameters. They are recomputed
         * from the constructor values on every copy, so they always mirror their sources.
         */
        @JvmField
        val fullScreen: Boolean = isInFullScreenMap
        @JvmField
        val transitioning: Boolean = isTransitioning
        @JvmField
        val searchClosed: Boolean = searchIsExpanded
        @JvmField
        val locations: List<Shop> = shops

        /**
         * Lists only the constructor properties, not the mirrored body fields.
         */
        override fun toString(): String {
            return "State(processing=$processing, nearByLocationProcessing=$nearByLocationProcessing, " +
                    "error=$error, isTransitioning=$isTransitioning, isRequestingPermission=" +
                    "$isRequestingPermission, shops=$shops, selectedShop=$selectedShop, " +
                    "focusedShop=$focusedShop, focusedGeoLocation=$focusedGeoLocation, " +
                    "geoLocationFetchIsInProgress=$geoLocationFetchIsInProgress, isInFullScreenMap=" +
                    "$isInFullScreenMap, showCurrentLocation=$showCurrentLocation, " +
                    "searchIsExpanded=$searchIsExpanded, locationFilter=$locationFilter, " +
                    "brandShopsCount=$brandShopsCount, actionAfterPermissionGranted=" +
                    "$actionAfterPermissionGranted, isFlagship=$isFlagship, searchThisAreaState=" +
                    "$searchThisAreaState)"
        }
    }

    /**
     * Wishes from the UI plus LoadLocations and Search from the bootstrapper; each goes through
     * LoadShopsEffect.
     */
    sealed class ChooseLocationAction {
        object Reload : ChooseLocationAction()

        object LoadLocations : ChooseLocationAction()

        object Search : ChooseLocationAction()

        object NearbyClicked : ChooseLocationAction()

        object HideSearchRequest : ChooseLocationAction()

        object Refresh : ChooseLocationAction()

        object FullScreenOpened : ChooseLocationAction()

        object FullScreenClosed : ChooseLocationAction()

        object FullScreenRequested : ChooseLocationAction()

        object CloseRequested : ChooseLocationAction()

        object LocationRequested : ChooseLocationAction() // user requested to show user location

        /**
         * Sent once a permission request ends; the actor then re-checks permission rather than
         * taking a result from the action.
         */
        object PermissionResult : ChooseLocationAction()

        object ClearSelection : ChooseLocationAction()

        /**
         * Acts only while the search-this-area button is shown, using the map location stored with
         * it.
         */
        object SearchThisArea : ChooseLocationAction()

        data class GetDirections(val shop: Shop) : ChooseLocationAction() {
            override fun toString(): String {
                return "GetDirections(shop=$shop)"
            }
        }

        data class SelectShop(val shop: Shop) : ChooseLocationAction() {
            override fun toString(): String {
                return "SelectShop(shop=$shop)"
            }
        }

        data class SetLocationFilter(val locationFilter: LocationFilter) : ChooseLocationAction() {
            override fun toString(): String {
                return "SetLocationFilter(locationFilter=$locationFilter)"
            }
        }

        data class SetNewSearchFilter(val searchFilter: RecentSearch) : ChooseLocationAction() {
            override fun toString(): String {
                return "SetNewSearchFilter(searchFilter=$searchFilter)"
            }
        }

        data class FocusOnShop(val shop: Shop) : ChooseLocationAction() {
            override fun toString(): String {
                return "FocusOnShop(shop=$shop)"
            }
        }

        data class OnMapPositionChanged(val coordinates: LatLon) : ChooseLocationAction() {
            override fun toString(): String {
                return "OnMapPositionChanged(coordinates=$coordinates)"
            }
        }
    }

    /**
     * Remembered in state while the permission request is open, so PermissionResult can resume the
     * action that needed the permission.
     */
    enum class ActionAfterPermission {
        ActivateNearBy,
        FocusOnUserLocation
    }
}
