/*
 * Runs the choose-location flow as an MVI view model. It makes BookingChooseLocationFragment the
 * root screen on the flow's router, then turns start-up, permission results and that fragment's
 * events into toolbar, navigation and parent-notification effects. It also acts as the fragment's
 * ChooseLocationListener and as the Permissions provider. Both callbacks only wrap their input in
 * a Msg and dispatch it, so every decision sits in the update lambda. State is never changed; the
 * flow keeps no data of its own.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.flow

import androidx.lifecycle.SavedStateHandle
import app.booking.mapping2.SendToolbarInputEffect
import app.booking.mapping2.UpdateCurrentScreenEffect
import app.booking.chooselocation2.ChooseLocationListener
import app.booking.chooselocation2.ChooseLocationEvent
import app.booking.chooselocation.ChooseLocationCurrentScreenInputGetter
import app.booking.chooselocation.SendChildInput
import app.booking.chooselocation2.LocationEvent
import app.booking.chooselocation2.BookingChooseLocationFragment
import app.booking.chooselocation.ChooseLocationNotifyParent
import app.booking.chooselocation.ChooseLocationRouterGetter
import app.booking.chooselocation.ChooseLocationRouterReader
import app.booking.chooselocation.ChooseLocationToolbarInputsGetter
import com.privovik.SquireDapper.R
import com.privovik.features.permissions.Permissions
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import javax.inject.Inject
import app.mvi.MviViewModel
import app.navigation3.FilterMapper
import app.navigation3.NewRootEffects
import app.navigation.PermissionsScreenLambda
import apppermission.AppPermission
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects
import permissions.Permission

/**
 * Three lambdas go to the base class: the initial state paired with the root-screen effect, one
 * that returns a given state with no effects, and the update that maps each Msg to effects.
 * MsgStart sets the toolbar title to choose_location and marks the current screen as
 * ChooseLocation. A Granted permission sends LocationEvent.Empty to the child. A Cleared location
 * does not notify the parent; it opens a screen requesting AppPermission.LOCATION through
 * FilterMapper. Selection, dismissal and filter changes become the matching Action, sent through
 * ChooseLocationNotifyParent.
 */
class BookingChooseLocationFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingChooseLocationFlow.Deps
) : MviViewModel<BookingChooseLocationFlow.State, BookingChooseLocationFlow.Msg, BookingChooseLocationFlow.Deps>(
    withEffect(
        BookingChooseLocationFlow.State(),
        NewRootEffects(
            FragmentScreen { BookingChooseLocationFragment() },
            ChooseLocationRouterReader.INSTANCE
        )
    ),
    { withEffects(it, emptySet()) },
    { msg, state ->
        when (msg) {
            is BookingChooseLocationFlow.Msg.MsgStart -> withEffects(
                state,
                setOf(
                    SendToolbarInputEffect(
                        BookingFlow.ToolbarInput.UpdateTitle(Text.ResText(R.string.choose_location)),
                        ChooseLocationToolbarInputsGetter.INSTANCE
                    ),
                    UpdateCurrentScreenEffect(CurrentScreen.ChooseLocation, ChooseLocationCurrentScreenInputGetter.INSTANCE)
                )
            )
            is BookingChooseLocationFlow.Msg.PermissionsOutput -> when (msg.output) {
                is Permissions.Output.Granted -> withEffect(
                    state,
                    SendChildInput(LocationEvent.Empty)
                )
            }
            is BookingChooseLocationFlow.Msg.ChooseLocationOutput -> when (val output =
                msg.output) {
                is ChooseLocationEvent.LocationSelected -> withEffect(
                    state,
                    ChooseLocationNotifyParent(
                        BookingChooseLocationFlow.Action.LocationSelected(output.shop)
                    )
                )
                is ChooseLocationEvent.Dismissed -> withEffect(
                    state,
                    ChooseLocationNotifyParent(BookingChooseLocationFlow.Action.Dismissed)
                )
                is ChooseLocationEvent.Cleared -> withEffect(
                    state,
                    FilterMapper(
                        FragmentScreen(
                            fragmentCreator = PermissionsScreenLambda(arrayOf<Permission>(AppPermission.LOCATION)) as Creator<FragmentFactory, Fragment>
                        ), false, ChooseLocationRouterGetter.INSTANCE
                    )
                )
                is ChooseLocationEvent.LocationsFilteredChanged -> withEffect(
                    state,
                    ChooseLocationNotifyParent(
                        BookingChooseLocationFlow.Action.LocationsFilteredChanged(
                            output.locationFilter,
                            output.locations
                        )
                    )
                )
            }
        }
    },
    deps,
    savedStateHandle
), ChooseLocationListener, Permissions.PermissionsProvider {

    override fun collectEffects() {
        super.collectEffects()
        // MsgStart is dispatched only after the base collectEffects has run, so its toolbar and
        // current-screen effects come after that setup. Each call sends MsgStart again.
        dispatch(BookingChooseLocationFlow.Msg.MsgStart)
    }

    // Permission results enter the update lambda here as PermissionsOutput.
    override fun onPermissionsOutput(output: Permissions.Output) {
        dispatch(BookingChooseLocationFlow.Msg.PermissionsOutput(output))
    }

    // This overload wraps the child's event in Msg.ChooseLocationOutput. The inner call resolves
    // to the Msg overload, not back to this one.
    override fun dispatch(output: ChooseLocationEvent) {
        dispatch(BookingChooseLocationFlow.Msg.ChooseLocationOutput(output))
    }

}
