/*
 * Top-level functions named after the choose-location RIB classes, each forwarding its arguments
 * unchanged to a constructor in app.chooselocation. The interactor's return type is fully
 * qualified because the function itself takes the simple name.
 */
package app.chooselocation.rib

import android.view.ViewGroup
import app.booking.formatting.SessionFlags
import app.chooselocation.ChooseLocationContract
import app.chooselocation.ChooseLocationNode
import app.chooselocation.ChooseLocationView
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.builder.BuildParams
import com.privovik.common.external.MapsNavigator
import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationBuilder
import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationRouter
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

/**
 * Arguments reach the interactor constructor in the same order they are received.
 */
fun ChooseLocationInteractor(
    params: BuildParams<ChooseLocationBuilder.Params>,
    parentStates: ObservableSource<ChooseLocationContract.Navigation>,
    parentEvents: Consumer<ChooseLocationContract.Action>,
    feature: ChooseLocationFeature,
    mapsNavigator: MapsNavigator,
    shopNameHelper: SessionFlags,
): app.chooselocation.ChooseLocationInteractor =
    app.chooselocation.ChooseLocationInteractor(params, parentStates, parentEvents, feature, mapsNavigator, shopNameHelper)

/**
 * Returns the node typed as Node<ChooseLocationView>, so callers do not depend on
 * ChooseLocationNode; view creates the view for a parent ViewGroup.
 */
fun ChooseLocationRib(
    params: BuildParams<ChooseLocationBuilder.Params>,
    view: (ViewGroup) -> ChooseLocationView,
    router: ChooseLocationRouter,
    interactor: app.chooselocation.ChooseLocationInteractor,
): Node<ChooseLocationView> = ChooseLocationNode(params, view, router, interactor)
