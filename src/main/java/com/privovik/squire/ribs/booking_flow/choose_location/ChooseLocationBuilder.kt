/*
 * Assembles the choose-location node. A Toothpick sub-scope opened from the parent presenter's
 * scope supplies the repository, geolocation provider, maps navigator and config provider. These
 * feed a ChooseLocationFeature, then the interactor, then the component and router. The parent's
 * states, events and permission requester are passed straight through to the feature and
 * interactor.
 */
package com.privovik.squire.ribs.booking_flow.choose_location

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import com.privovik.squire.ribs.booking_flow.choose_location.NodeBuilder as Builder
import app.chooselocation.ChooseLocationComponent
import app.chooselocation.ChooseLocationContract
import app.chooselocation.rib.ChooseLocationInteractor
import app.chooselocation.rib.ChooseLocationRib
import app.chooselocation.ChooseLocationView2 as ChooseLocationViewImpl
import app.chooselocation.ChooseLocationDependencies as LocationSearchDependencies
import com.privovik.common.external.MapsNavigator
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder
import remoteconfig.ConfigProvider
import com.badoo.ribs.core.Node
import geolocation.GeoLocationProvider
import kotlinx.parcelize.Parcelize
import location.search.LocationSearchBuilder
import app.booking.formatting.SessionFlags as ShopNameHelper
import toothpick.Scope
import toothpick.smoothie.lifecycle.closeOnDestroy

class ChooseLocationBuilder(
    private val dependency: ChooseLocationContract.Presenter,
) : Builder<ChooseLocationBuilder.Params>(object : ChooseLocationContract {}) {

    override fun build(buildParams: BuildParams<Params>): Node<*> {

        // The sub-scope is keyed by the ChooseLocationContract class. Each getInstance below
        // resolves from it and falls back to the parent scope's bindings, as Toothpick sub-scopes
        // do.
        val scope: Scope = dependency.scope.openSubScope(ChooseLocationContract::class.java)
        val shopNameHelper = scope.getInstance(ShopNameHelper::class.java)

        // One presenter factory supplies both the view factory used for the node and the
        // transition handler given to the router, so view and routing transitions come from the
        // same source.
        val viewDependencies = ChooseLocationContract.ViewDependencies(ChooseLocationViewImpl.PresenterFactory())

        // The feature gets only the raw Params, such as openSearchLocation, while the interactor
        // below gets the whole BuildParams.
        val feature = ChooseLocationFeature(
            params = buildParams.params,
            locationsRepository = scope.getInstance(LocationsRepository::class.java),
            permissionsRequester = dependency.permissionRequester,
            geoLocationProvider = scope.getInstance(GeoLocationProvider::class.java)
        )

        val interactor = ChooseLocationInteractor(
            params = buildParams,
            parentStates = dependency.states,
            parentEvents = dependency.events,
            feature = feature,
            mapsNavigator = scope.getInstance(MapsNavigator::class.java),
            shopNameHelper = shopNameHelper
        )

        // The component bundles the scope and interactor as the dependency for the permissions
        // child. The search child gets the interactor and scope wrapped separately.
        val component = ChooseLocationComponent(scope, interactor)

        val router = ChooseLocationRouter(
            buildParams = buildParams,
            locationPermissionsBuilder = PermissionsRequestBuilder(component),
            locationSearchBuilder = LocationSearchBuilder(
                LocationSearchDependencies(interactor, scope)
            ),
            transitionHandler = viewDependencies.transitionHandler
        )

        // This closes a cycle. The router needs the component built from the interactor, so it
        // cannot be passed when the interactor is constructed and is assigned here instead.
        interactor.router = router

        // The view factory receives the ConfigProvider from the scope. The node shares the same
        // router and interactor instances created above.
        val node = ChooseLocationRib(
            params = buildParams,
            view = viewDependencies.viewFactory(scope.getInstance(ConfigProvider::class.java)),
            router = router,
            interactor = interactor,
        )
        // The sub-scope is closed when the node is destroyed
        scope.closeOnDestroy(node)
        return node
    }

    // Params is Parcelable so it can be saved with the node's state. openSearchLocation defaults
    // to false when the caller omits it.
    @Parcelize
    data class Params(
        val openSearchLocation: Boolean = false
    ) : Parcelable

}
