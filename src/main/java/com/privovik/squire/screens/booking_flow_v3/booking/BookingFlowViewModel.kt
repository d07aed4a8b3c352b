/*
 * Builds the booking flow's view model. The flow arguments decide the starting state and first
 * commands, and each child screen's callback becomes a BookingFlow.Input that goes into one update
 * loop. initialUpd picks the first step: the barber step when a shop is already known, the
 * location step when none is, and a LoadRebookFlow action for a rebook. The view model gives
 * MviViewModel this start, InitialStateFunction, UpdateFunction(BookingFlow), the dependencies and
 * the SavedStateHandle.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import androidx.lifecycle.SavedStateHandle
import app.navigation.IntentOrFragmentFactory
import app.navigation.LocationFlowFactory
import routing.MainRouterSelector as InitialBarberNavigator
import routing.MainRouterSelector as InitialLocationNavigator
import booking.chooseservice.ChooseServiceListener
import booking.chooseservice.ChooseServiceResult
import com.privovik.features.permissions.Permissions
import app.effects.Effectful as Cmd
import com.privovik.mvu.v2.Upd
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow
import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import app.mvi.MviViewModel
import navcommands.NewRoot
import com.privovik.mvu.v2.withEffects as withCmds

/**
 * Returns the new state with a set of commands. The set holds the toolbar and current-screen
 * observers, one start command chosen by the args, and an agreements-config request when the built
 * state already has a shop.
 */
private fun initialUpd(bookingFlowArgs: BookingFlowArgs): Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Input> {
    // Only LocationSelected seeds the selection with a shop. A rebook starts with no shop, like
    // the no-location case, and its real selection arrives later.
    val bookingInfo = when (bookingFlowArgs) {
        is BookingFlowArgs.LocationSelected -> BookingInfo(BookingOrderSelection(shop = bookingFlowArgs.shop))
        is BookingFlowArgs.NoLocationSelected -> BookingInfo(BookingOrderSelection(shop = null))
        is BookingFlowArgs.Rebook -> BookingInfo(BookingOrderSelection(shop = null))
    }
    // The last Toolbar argument is true only for a Rebook start.
    val toolbar = BookingFlow.Toolbar(null, BookingFlow.Toolbar.TitleColorMode.Normal, bookingFlowArgs is BookingFlowArgs.Rebook)
    // The same BookingInfo fills two State slots. The cart's Saved branch in UpdateFunction later
    // restores bookingInfo from state.initialBookingInfo.
    val state = BookingFlow.State(toolbar, bookingInfo, bookingInfo)
    // The set is mutable so the start command and the optional agreements request can be added
    // below it.
    val cmds = mutableSetOf<Cmd<BookingFlow.Deps, BookingFlow.Input>>(
        BookingFlow.BookingActions.ObserveToolbarInputs,
        BookingFlow.BookingActions.ObserveCurrentScreenInputs
    )
    // InitialBarberNavigator and InitialLocationNavigator are both aliases of
    // routing.MainRouterSelector, so both starting screens go to the same router selector.
    cmds.add(
        when (bookingFlowArgs) {
            is BookingFlowArgs.LocationSelected -> NewRoot(
                FragmentScreen(
                    fragmentCreator = IntentOrFragmentFactory(BookingChooseBarberFlowArgs(bookingFlowArgs.shop), 1) as Creator<FragmentFactory, Fragment>
                ),
                InitialBarberNavigator
            )
            is BookingFlowArgs.NoLocationSelected -> NewRoot(
                FragmentScreen(
                    fragmentCreator = LocationFlowFactory(BookingChooseLocationFlowArgs(bookingFlowArgs.openSearchLocation)) as Creator<FragmentFactory, Fragment>
                ),
                InitialLocationNavigator
            )
            is BookingFlowArgs.Rebook -> BookingFlow.BookingActions.LoadRebookFlow
        }
    )
    // The shop is read back from the built state, so the agreements config is requested only when
    // the start already has a shop. The false flag matches the location-chosen branch of
    // UpdateFunction.
    val shop = state.orderSelection.shop
    if (shop != null) {
        cmds.add(BookingFlow.BookingActions.UpdateBookingAgreementsConfig(shop, state.bookingInfo.customerInfo, false))
    }
    return state.withCmds(cmds)
}

/**
 * Implements each child screen's listener interface so children can report to this view model.
 * Every override shown wraps its argument in the matching BookingFlow.Input and calls dispatch, so
 * all decisions are made in the update function.
 */
class BookingFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingFlow.Deps
) : MviViewModel<BookingFlow.State, BookingFlow.Input, BookingFlow.Deps>(
    initialUpd(deps.bookingFlowArgs),
    InitialStateFunction,
    UpdateFunction(BookingFlow),
    deps,
    savedStateHandle
),
    BookingChooseLocationFlow.Listener,
    BookingChooseBarberFlow.ParentListener,
    ChooseServiceListener,
    BookingChooseTimeFlow.ParentListener,
    BookingConfirmFlow.ParentListener,
    BookingDorteRa.Listener,
    BookingCart.Listener,
    BookingProcessing.ParentListener,
    PriviZa.ParentListener,
    BookingMap.NavigationListener,
    BookingAboutLocation.Listener,
    Permissions.PermissionsProvider {

    override fun onAction(locationOutput: BookingChooseLocationFlow.Action) {
        dispatch(BookingFlow.Input.LocationFlowOutput(locationOutput))
    }

    /**
     * This override adds a dispatch overload for service results. The inner call takes a
     * BookingFlow.Input, so it resolves to the other overload and does not call itself.
     */
    override fun dispatch(result: ChooseServiceResult) {
        dispatch(BookingFlow.Input.ServiceOutput(result))
    }

    /**
     * Both onResult overloads, and likewise the three onOutput overloads, are chosen by parameter
     * type. Each one wraps its output in its own Input case.
     */
    override fun onResult(output: BookingAboutLocation.Output) {
        dispatch(BookingFlow.Input.BookingAboutLocationOutput(output))
    }

    override fun onPermissionsOutput(output: Permissions.Output) {
        dispatch(BookingFlow.Input.PermissionsOutput(output))
    }

    override fun onEvent(output: BookingConfirmFlow.ConfirmationEvent) {
        dispatch(BookingFlow.Input.ConfirmationFlowOutput(output))
    }

    override fun onFlowResult(output: BookingChooseTimeFlow.Event2) {
        dispatch(BookingFlow.Input.TimeFlowOutput(output))
    }

    override fun onResult(promptResult: BookingDorteRa.Result) {
        dispatch(BookingFlow.Input.DorteRaOutput(promptResult))
    }

    override fun onOutput(result: BookingCart.Output) {
        dispatch(BookingFlow.Input.CartOutput(result))
    }

    override fun onOutput(output: BookingChooseBarberFlow.Output) {
        dispatch(BookingFlow.Input.BarberFlowOutput(output))
    }

    override fun onNavigation(navigation: BookingMap.Navigation) {
        dispatch(BookingFlow.Input.BookingMapGlobalOutput(navigation))
    }

    override fun onOutput(output: PriviZa.Output) {
        dispatch(BookingFlow.Input.ThankYouOutput(output))
    }

    override fun onEffect(effect: BookingProcessing.Effect) {
        dispatch(BookingFlow.Input.ProcessingOutput(effect))
    }
}
