/*
 * For each BookingFlow.Input and the current BookingFlow.State, decides the next state and a set
 * of commands: navigation, inputs to child screens, analytics events, actions and parent
 * notifications. Child-screen outputs arrive wrapped as inputs. Each branch applies mapping
 * functions to the booking info, order selection or toolbar and emits commands. Inputs such as
 * CartInfoResult, AppointmentResult and CustomerUpdateResult carry the outcomes of pricing,
 * booking and customer updates. After the branch, one shared tail asks for repricing when a fully
 * chosen selection changed, and passes any changed booking info to the cart. When a branch's
 * precondition fails, it reports an AssertionException to ErrorLogger and leaves the state
 * unchanged.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment
import apppermission.AppPermission
import errors.Lce as AsyncValue
import errors.Result as Outcome
import app.navigation.IntentOrFragmentFactory
import app.navigation.LocationFlowFactory
import app.navigation.PermissionsScreenLambda
import app.navigation.ServiceFlowFactory
import app.navigation.ThankYouOrTimeFactory
import bookingsupport.trackedUpdate
import routing.MainRouterSelector as AnyBarberServiceNavigator
import app.booking.mapping2.ApplyDorteRa as ApplyAcceptedAgreements
import app.booking.mapping2.InfoWithLocation as ApplyChosenLocation
import app.booking.mapping2.InfoWithConfirmStep as ApplyConfirmation
import app.booking.mapping2.InfoWithConsent as ApplyConsentConfig
import app.booking.mapping2.InfoWithPayment as ApplyCreatedCard
import app.booking.mapping2.InfoWithPricing as ApplyPricingResult
import app.booking.mapping2.InfoWithSelection as ApplyRebookSelection
import app.booking.mapping2.SelectionWithFlow as ApplySelectedServices
import app.booking.mapping2.SelectionWithSlot as ApplySelectedTime
import app.booking.mapping2.SelectionWithTimeChoice as ApplyTimeEdit
import app.booking.mapping2.ToolbarWithTitleFlag as ApplyToolbarProgress
import app.booking.mapping2.ToolbarFromTitle as ApplyToolbarTitle
import app.booking.mapping2.InfoWithCustomer as ApplyUpdatedCustomer
import app.booking.mapping2.SelectionWithWaitingList as ApplyWaitlistChoice
import routing.MainRouterSelector as BarberBackNavigator
import routing.MainRouterSelector as BarberFlowNavigator
import routing.MainRouterSelector as BarberServiceNavigator
import overlay.OverlayRouterSelector
import overlay.OverlayRouterSelector as CardProcessingNavigator
import routing.MainRouterSelector as CartExitNavigator
import app.booking.mapping2.ClearSelection as ClearBarberSelection
import app.booking.mapping2.ClearOrderBarber as ClearLocationSelection
import app.booking.mapping2.ClearTime as ClearServiceSelection
import app.booking.mapping2.SelectionCleared as ClearTimeSelection
import app.booking.mapping2.SetTipInfo as ClearTip
import overlay.OverlayRouterSelector as ConfirmBackNavigator
import app.booking.mapping2.InfoResetSelection as FinishCartEdit
import app.booking.mapping2.InfoResetSelection as FinishTimeEdit
import app.booking.mapping2.InfoCleared as LeaveConfirmation
import routing.MainRouterSelector as LocationBackNavigator
import app.booking.mapping2.InfoResetFlags as MarkPricingFailed
import app.booking.mapping2.InfoWithFlagTrue as MarkPricingRequested
import app.booking.mapping2.InfoWithFlagTrueAlt as MarkPricingStarted
import overlay.OverlayRouterSelector as PermissionsNavigator
import app.alerts.AlertErrorEffect
import overlay.OverlayRouterSelector as ProcessingNavigator
import routing.MainRouterSelector as RebookNavigator
import app.booking.mapping2.ToolbarCopier as RebookToolbar
import app.booking.mapping2.SelectionReset as ResetTimeSelection
import app.booking.mapping2.SelectAnyBarber
import app.booking.mapping2.SelectBarberFlow as SelectBarber
import routing.MainRouterSelector as ServiceBackNavigator
import app.booking.mapping2.SetCustomTip
import app.booking.mapping2.SetTipAmount as SetTip
import overlay.OverlayRouterSelector as ThankYouErrorNavigator
import overlay.OverlayRouterSelector as ThankYouNavigator
import routing.MainRouterSelector as TimeBackNavigator
import booking.chooseservice.ChooseServiceResult
import com.privovik.common.event.Event
import com.privovik.squire.data.features.shops.Shop
import com.privovik.common.utils.AssertionException
import com.privovik.features.permissions.Permissions
import app.effects.Effectful as Cmd
import com.privovik.mvu.v2.Upd
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.CustomerInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow
import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow
import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa
import com.privovik.squire.screens.booking_flow_v3.thank_you.data.PriviZaArgs
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.booking.chooselocation2.LocationEvent
import app.ui.scroll.ModelUtils.Companion.toEntity as toLocationItem
import appointments.ErrorLogger
import navcommands.Back
import navcommands.Exit
import routing.NavigateTo
import navcommands.SetStack
import com.github.terrakok.cicerone.Screen
import app.booking.toolbar.OverlayState
import permissions.Permission
import com.privovik.mvu.v2.cmds
import com.privovik.mvu.v2.plusEffects as plusCmds
import com.privovik.mvu.v2.withEffect as withCmd
import com.privovik.mvu.v2.withEffects as withCmds

/**
 * receiver is the BookingFlow object. It runs reduce after agreements are approved, when the cart
 * is opened or reset, and it runs openChooseTimeFlow when the cart is dismissed or checked out.
 */
class UpdateFunction(private val receiver: BookingFlow) :
    (BookingFlow.Input, BookingFlow.State) -> Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Input> {

    /**
     * Works in two stages. The when below builds the update for this message alone. A shared tail
     * then compares the result with the incoming state and adds repricing and cart-refresh
     * commands.
     */
    override fun invoke(
        msg: BookingFlow.Input,
        state: BookingFlow.State
    ): Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Input> {
        // Every branch yields an Upd. Start only notifies the parent with Abandoned, and a
        // location filter change only forwards the filtered locations to the parent. A chosen
        // location applies ApplyChosenLocation, tracks it, opens the barber flow and requests the
        // agreements config for that shop. A dismissed location flow applies
        // ClearLocationSelection and goes back.
        val upd: Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Input> = when (msg) {
            is BookingFlow.Input.Start ->
                state.withCmd(BookingFlow.BookingActions.NotifyParent(BookingFlow.Output.Abandoned))
            is BookingFlow.Input.ToolbarInputReceived -> when (val toolbarInput = msg.toolbarInput) {
                is BookingFlow.ToolbarInput.UpdateTitle ->
                    state.updateToolbar(ApplyToolbarTitle(toolbarInput)).withCmds(emptySet())
                is BookingFlow.ToolbarInput.UpdateProgress ->
                    state.updateToolbar(ApplyToolbarProgress(toolbarInput)).withCmds(emptySet())
            }
            is BookingFlow.Input.CurrentScreenInputReceived ->
                state.copy(currentScreen = msg.currentScreen).withCmds(emptySet())
            is BookingFlow.Input.UpdateOverlayShowing -> {
                // The boolean from the input is only turned into an OverlayState and sent on. The
                // state is unchanged.
                val overlayState = if (msg.hasOverlay) OverlayState.HasOverlay else OverlayState.NoOverlay
                state.withCmd(BookingFlow.BookingActions.SendOverlayShowing(overlayState))
            }
            is BookingFlow.Input.LocationFlowOutput -> when (val output = msg.output) {
                is BookingChooseLocationFlow.Action.LocationSelected -> state.updateBookingInfo(ApplyChosenLocation(output)).withCmds(
                    setOf(
                        BookingFlow.BookingActions.TrackAnalyticsEvent("Location Chosen"),
                        NavigateTo(
                            FragmentScreen(
                                fragmentCreator = IntentOrFragmentFactory(BookingChooseBarberFlowArgs(output.shop), 1) as Creator<FragmentFactory, Fragment>
                            ),
                            navigator = BarberFlowNavigator
                        ),
                        BookingFlow.BookingActions.UpdateBookingAgreementsConfig(output.shop, state.bookingInfo.customerInfo, false)
                    )
                )
                is BookingChooseLocationFlow.Action.LocationsFilteredChanged -> state.withCmd(
                    BookingFlow.BookingActions.NotifyParent(
                        BookingFlow.Output.LocationsFilteredChanged(
                            output.locationFilter,
                            output.locations.map { it.toLocationItem() }
                        )
                    )
                )
                is BookingChooseLocationFlow.Action.Dismissed ->
                    state.updateOrderSelection(ClearLocationSelection() as (BookingOrderSelection) -> BookingOrderSelection).withCmd(Back(LocationBackNavigator))
            }
            is BookingFlow.Input.BarberFlowOutput -> {
                val output = msg.output
                val shop = state.bookingInfo.orderSelection.shop
                // Barber outputs need a shop in the selection. Without one, an AssertionException
                // goes to ErrorLogger and the state is returned unchanged with no commands.
                if (shop == null) {
                    val error = AssertionException("Failed requirement")
                    if ("release" != "release") {
                        throw error
                    }
                    ErrorLogger.INSTANCE.accept(error)
                    state.withCmds(emptySet())
                } else when (output) {
                    is BookingChooseBarberFlow.Output.Cancelled -> {
                        // Cancelled is handled like choosing any barber. SelectAnyBarber updates
                        // the selection, and the service step opens with the shop's id,
                        // multiple-services flag and currency.
                        val shopArgs = BookingChooseServiceArgs.Shop(shop.id, shop.allowMultipleServices, shop.currency)
                        // The empty list opens the service step with no services preselected.
                        val barberArgs = BookingChooseServiceArgs.AnyBarber(emptyList(), shopArgs)
                        state.updateOrderSelection(SelectAnyBarber() as (BookingOrderSelection) -> BookingOrderSelection).withCmds(
                            setOf(
                                BookingFlow.BookingActions.TrackAnalyticsEvent("Professional Selected"),
                                NavigateTo(
                                    FragmentScreen(fragmentCreator = ServiceFlowFactory(barberArgs) as Creator<FragmentFactory, Fragment>),
                                    navigator = AnyBarberServiceNavigator
                                )
                            )
                        )
                    }
                    is BookingChooseBarberFlow.Output.OnBarberItemSelected -> {
                        // For a chosen barber, SelectBarber updates the selection. SpecificBarber
                        // then carries the barber's id and the barber's own multiple-services flag
                        // next to the shop's values.
                        val state1 = state.updateOrderSelection(SelectBarber(output) as (BookingOrderSelection) -> BookingOrderSelection)
                        val shopArgs = BookingChooseServiceArgs.Shop(shop.id, shop.allowMultipleServices, shop.currency)
                        val barber = output.barber
                        val barberArgs = BookingChooseServiceArgs.SpecificBarber(
                            emptyList(),
                            shopArgs,
                            BookingChooseServiceArgs.Barber(barber.id, barber.allowMultipleServices)
                        )
                        state1.withCmds(
                            setOf(
                                BookingFlow.BookingActions.TrackAnalyticsEvent("Professional Selected"),
                                NavigateTo(
                                    FragmentScreen(fragmentCreator = ServiceFlowFactory(barberArgs) as Creator<FragmentFactory, Fragment>),
                                    navigator = BarberServiceNavigator
                                )
                            )
                        )
                    }
                    is BookingChooseBarberFlow.Output.Dismissed -> state.updateOrderSelection(ClearBarberSelection() as (BookingOrderSelection) -> BookingOrderSelection).withCmds(
                        setOf(
                            Back(BarberBackNavigator),
                            BookingFlow.BookingActions.TrackAnalyticsEvent("Edit Cart")
                        )
                    )
                }
            }
            is BookingFlow.Input.ServiceOutput -> {
                val result = msg.output
                val selection = state.bookingInfo.orderSelection
                // Service outputs need both a shop and barber info. If either is missing, the same
                // log-and-ignore path as above handles it.
                if (!(selection.shop != null && selection.barberInfo != null)) {
                    val error = AssertionException("Failed requirement")
                    if ("release" != "release") {
                        throw error
                    }
                    ErrorLogger.INSTANCE.accept(error)
                    state.withCmds(emptySet())
                } else when (result) {
                    is ChooseServiceResult.NoSelection -> state.updateOrderSelection(ClearServiceSelection() as (BookingOrderSelection) -> BookingOrderSelection).withCmds(
                        setOf(
                            Back(ServiceBackNavigator),
                            BookingFlow.BookingActions.TrackAnalyticsEvent("Edit Cart")
                        )
                    )
                    is ChooseServiceResult.ServicesSelected ->
                        trackedUpdate("Service Selected", state.updateOrderSelection(ApplySelectedServices(result)))
                }
            }
            is BookingFlow.Input.TimeFlowOutput -> when (val output = msg.output) {
                is BookingChooseTimeFlow.Event2.Reset -> if (state.bookingInfo.orderConfirmed) {
                    // While the order is confirmed, a reset from the time step applies
                    // FinishTimeEdit and tracks Edit Cart. It does not navigate back.
                    trackedUpdate("Edit Cart", state.updateBookingInfo(FinishTimeEdit()))
                } else {
                    // Before confirmation, the selection goes through ClearTimeSelection and the
                    // time step is popped on TimeBackNavigator.
                    state.updateOrderSelection(ClearTimeSelection() as (BookingOrderSelection) -> BookingOrderSelection).withCmd(Back(TimeBackNavigator))
                }
                is BookingChooseTimeFlow.Event2.BarberChanged ->
                    trackedUpdate("Edit Cart", state.updateOrderSelection(ApplyTimeEdit(output)))
                is BookingChooseTimeFlow.Event2.NoSelection ->
                    state.updateOrderSelection(ResetTimeSelection()).withCmds(emptySet())
                is BookingChooseTimeFlow.Event2.BarberAndTimeSelected -> {
                    val selection = state.orderSelection
                    // A slot can only be applied once shop and services are chosen.
                    // ApplySelectedTime receives this checked selection together with the event.
                    if (!(selection.shop != null && selection.services != null)) {
                        val error = AssertionException("Failed requirement")
                        if ("release" != "release") {
                            throw error
                        }
                        ErrorLogger.INSTANCE.accept(error)
                        state.withCmds(emptySet())
                    } else {
                        // trackedUpdate receives the event name and the updated state and builds
                        // this branch's update.
                        trackedUpdate("Date and Time Selected", state.updateOrderSelection(ApplySelectedTime(selection, output)))
                    }
                }
                is BookingChooseTimeFlow.Event2.WaitingListSelection -> {
                    // Same precondition as the time slot: a waitlist choice is also applied to a
                    // selection that has shop and services.
                    val selection = state.orderSelection
                    if (!(selection.shop != null && selection.services != null)) {
                        val error = AssertionException("Failed requirement")
                        if ("release" != "release") {
                            throw error
                        }
                        ErrorLogger.INSTANCE.accept(error)
                        state.withCmds(emptySet())
                    } else {
                        trackedUpdate("Waitlist Selected", state.updateOrderSelection(ApplyWaitlistChoice(selection, output)))
                    }
                }
            }
            is BookingFlow.Input.DorteRaOutput -> when (val result = msg.output) {
                is BookingDorteRa.Result.ApproveResult -> {
                    val agreements = state.bookingInfo.agreements
                    // Approval needs agreements already in the booking info. Otherwise the error
                    // is logged and nothing changes.
                    if (agreements == null) {
                        val error = AssertionException("Failed requirement")
                        if ("release" != "release") {
                            throw error
                        }
                        ErrorLogger.INSTANCE.accept(error)
                        state.withCmds(emptySet())
                    } else {
                        // The info with accepted agreements is run through receiver.reduce. A Back
                        // on OverlayRouterSelector is then joined in front of the reduced effects,
                        // and Set.plus keeps that order, so Back comes first when iterating.
                        receiver.reduce(state.updateBookingInfo(ApplyAcceptedAgreements(agreements, result) as (BookingInfo) -> BookingInfo))
                            .let { it.copy(effects = setOf(Back<BookingFlow.Deps, BookingFlow.Input>(OverlayRouterSelector)) + it.effects) }
                    }
                }
            }
            is BookingFlow.Input.ConfirmationFlowOutput -> when (val output = msg.output) {
                is BookingConfirmFlow.ConfirmationEvent.ConfirmationSucceeded -> if (!state.bookingInfo.orderSelection.isReady) {
                    // Confirming needs a selection whose isReady is true. Otherwise the event is
                    // logged and ignored.
                    val error = AssertionException("Failed requirement")
                    if ("release" != "release") {
                        throw error
                    }
                    ErrorLogger.INSTANCE.accept(error)
                    state.withCmds(emptySet())
                } else {
                    // Later commands read state1, so the booking carries what ApplyConfirmation
                    // added from the event.
                    val state1 = state.updateBookingInfo(ApplyConfirmation(output))
                    // LinkedHashSet keeps insertion order: the processing screen first, then
                    // either the customer update or the booking.
                    val cmds = LinkedHashSet<Cmd<BookingFlow.Deps, BookingFlow.Input>>()
                    cmds.add(NavigateTo(FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> { BookingProcessingFragment() }), false, ProcessingNavigator))
                    val customerInfo = output.customerInfo
                    // A customer with new required information is updated instead of booking right
                    // away. The CustomerUpdateResult success branch applies the updated customer
                    // and only then sends BookAppointment.
                    if (customerInfo is CustomerInfo.ExistingCustomerWithNewInfo) {
                        cmds.add(BookingFlow.BookingActions.UpdateCustomerRequiredInformation(customerInfo.customer.id, customerInfo.newState))
                    } else {
                        cmds.add(BookingFlow.BookingActions.BookAppointment(state1.bookingInfo))
                    }
                    state1.withCmds(cmds)
                }
                is BookingConfirmFlow.ConfirmationEvent.ConfirmationInProgressWithNewPaymentMethod -> {
                    val cardCreation = output.paymentMethodLce
                    val applyCard = ApplyCreatedCard(state, output)
                    val createdCard = cardCreation.content
                    // Only the Lce content is mapped through ApplyCreatedCard, giving a
                    // BookingInfo built from the state and the event. The error and loading flag
                    // are copied unchanged.
                    val mapped = if (createdCard == null) {
                        AsyncValue(cardCreation.error, null, cardCreation.isLoading)
                    } else {
                        AsyncValue(cardCreation.error, applyCard(createdCard), cardCreation.isLoading)
                    }
                    // Loading wins over an error. While the card is still being created, only the
                    // processing screen is opened and the state is left unchanged.
                    if (mapped.isLoading) {
                        state.withCmd(NavigateTo(FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> { BookingProcessingFragment() }), false, CardProcessingNavigator))
                    } else {
                        val error = mapped.error
                        if (error != null) {
                            // A finished creation with an error reaches the processing screen as a
                            // CARD_CREATION error, and the booking info stays as it was.
                            state.withCmd(BookingFlow.BookingActions.SendProcessingInputError(error, BookingFlow.ProcessingErrorType.CARD_CREATION))
                        } else {
                            // Otherwise the mapped info replaces the booking info. The next step
                            // is chosen from its customer info, as on ConfirmationSucceeded, but
                            // the processing screen is not opened again.
                            val state1 = state.copy(bookingInfo = mapped.content!!)
                            val bookingInfo = state1.bookingInfo
                            val customerInfo = bookingInfo.customerInfo
                            val cmd: Cmd<BookingFlow.Deps, BookingFlow.Input> =
                                if (customerInfo is CustomerInfo.ExistingCustomerWithNewInfo) {
                                    BookingFlow.BookingActions.UpdateCustomerRequiredInformation(customerInfo.customer.id, customerInfo.newState)
                                } else {
                                    BookingFlow.BookingActions.BookAppointment(bookingInfo)
                                }
                            state1.withCmd(cmd)
                        }
                    }
                }
                is BookingConfirmFlow.ConfirmationEvent.CartUpdated ->
                    state.copy(bookingInfo = output.bookingInfo).withCmds(emptySet())
                is BookingConfirmFlow.ConfirmationEvent.Empty -> {
                    // Leaving an emptied confirmation applies LeaveConfirmation, sends
                    // UpdateCartInfo with the resulting booking info and goes back on
                    // ConfirmBackNavigator.
                    val state1 = state.updateBookingInfo(LeaveConfirmation())
                    state1.withCmds(
                        setOf(
                            BookingFlow.BookingActions.UpdateCartInfo(state1.bookingInfo),
                            Back(ConfirmBackNavigator)
                        )
                    )
                }
            }
            is BookingFlow.Input.CartOutput -> when (val output = msg.output) {
                is BookingCart.Output.OnTipSelected -> {
                    val tip = output.selectedTip
                    val tipInfo = state.bookingInfo.orderSelection.tipInfo
                    // Without tip info in the selection, any tip choice is ignored.
                    if (tipInfo == null) {
                        state.withCmds(emptySet())
                    } else if (tip is Tip.Custom) {
                        state.updateOrderSelection(SetCustomTip(tipInfo, tip) as (BookingOrderSelection) -> BookingOrderSelection).withCmds(emptySet())
                    } else if (tip != tipInfo.selectedTip && tip != null) {
                        if (tipInfo.predefinedTips.contains(tip)) {
                            state.updateOrderSelection(SetTip(tipInfo, tip) as (BookingOrderSelection) -> BookingOrderSelection).withCmds(emptySet())
                        } else {
                            state.withCmds(emptySet())
                        }
                    } else {
                        // Choosing the already selected tip clears it
                        state.updateOrderSelection(ClearTip(tipInfo) as (BookingOrderSelection) -> BookingOrderSelection).withCmds(emptySet())
                    }
                }
                is BookingCart.Output.Dismissed -> receiver.openChooseTimeFlow(state, false)
                is BookingCart.Output.CheckedOut -> receiver.openChooseTimeFlow(state, true)
                is BookingCart.Output.Reset -> receiver.reduce(state)
                is BookingCart.Output.Opened -> if (!state.orderSelection.isReady) {
                    // Book requires a complete selection and does nothing while the cart loads.
                    val error = AssertionException("Failed requirement")
                    if ("release" != "release") {
                        throw error
                    }
                    ErrorLogger.INSTANCE.accept(error)
                    state.withCmds(emptySet())
                } else if (state.bookingInfo.cartInfoIsLoading) {
                    // While pricing is marked loading, opening the cart does nothing, so reduce
                    // only sees info whose pricing is not loading.
                    state.withCmds(emptySet())
                } else {
                    // Otherwise the current state goes through receiver.reduce, as for Reset.
                    receiver.reduce(state)
                }
                is BookingCart.Output.Closed -> if (!state.orderSelection.isReady) {
                    // Closing the cart needs the same ready selection as opening it.
                    val error = AssertionException("Failed requirement")
                    if ("release" != "release") {
                        throw error
                    }
                    ErrorLogger.INSTANCE.accept(error)
                    state.withCmds(emptySet())
                } else if (state.bookingInfo.orderConfirmed) {
                    // FinishCartEdit and FinishTimeEdit are both InfoResetSelection, so closing
                    // the cart after confirmation applies the same reset as a time-step reset.
                    trackedUpdate("Edit Cart", state.updateBookingInfo(FinishCartEdit()))
                } else {
                    // Before confirmation the state is kept, and only the Edit Cart event is
                    // tracked.
                    trackedUpdate("Edit Cart", state)
                }
                is BookingCart.Output.Saved ->
                    state.copy(bookingInfo = state.initialBookingInfo).withCmd(Exit(CartExitNavigator))
            }
            is BookingFlow.Input.CartInfoIsLoading -> if (state.orderSelection == msg.order) {
                // The pricing flag is set only when the loading report is for the selection now in
                // state. A report for an older selection is dropped.
                state.updateBookingInfo(MarkPricingStarted()).withCmds(emptySet())
            } else {
                state.withCmds(emptySet())
            }
            is BookingFlow.Input.CartInfoResult -> {
                val selection = msg.order
                val result = msg.result
                val bookingInfo = state.bookingInfo
                // Only the result for the selection that is still being priced is applied
                if (bookingInfo.cartInfoIsLoading && bookingInfo.orderSelection == selection) {
                    when (result) {
                        is Outcome.Success -> {
                            val pricing = result.value
                            // Merges the pricing into the current selection. The result feeds both
                            // the tip comparison and ApplyPricingResult.
                            val pricedSelection = BookingFlow.applyCartInfo(state.orderSelection, pricing)
                            val newTip = pricedSelection.tipInfo?.selectedTip
                            val previousTip = state.orderSelection.tipInfo?.selectedTip
                            // Repricing is needed when pricing changed a tip that had been chosen
                            // and the priced selection is ready. For example, previous tip T with
                            // a priced tip of null and a ready selection gives true. With no
                            // previous tip the value is false whatever pricing returns.
                            val tipChanged = previousTip != null && previousTip != newTip && pricedSelection.isReady
                            val state1 = state.updateBookingInfo(ApplyPricingResult(pricing, pricedSelection, tipChanged))
                            val cmds = LinkedHashSet<Cmd<BookingFlow.Deps, BookingFlow.Input>>()
                            if (tipChanged) {
                                // This is the only repricing after a result, because the shared
                                // tail skips CartInfoResult. It prices the booking info that
                                // already holds the new tip.
                                cmds.add(BookingFlow.BookingActions.UpdateCartInfo(state1.bookingInfo))
                            }
                            state1.withCmds(cmds)
                        }
                        is Outcome.Failure ->
                            state.updateBookingInfo(MarkPricingFailed()).withCmd(AlertErrorEffect(result.error) { deps: BookingFlow.Deps -> Pair(deps.alertShowerInputs, deps.errorDelegate) })
                    }
                } else {
                    // A result that arrives when pricing is not loading, or for another selection,
                    // is stale and is dropped.
                    state.withCmds(emptySet())
                }
            }
            is BookingFlow.Input.ProcessingOutput -> when (val effect = msg.output) {
                is BookingProcessing.Effect.ProcessingAnimationFinished -> when (effect.result) {
                    is BookingProcessing.ProcessingResult.ProcessingFailed ->
                        state.withCmd(BookingFlow.BookingActions.SendConfirmationFlowInput(BookingConfirmFlow.ConfirmationFlowInput.Signal))
                    is BookingProcessing.ProcessingResult.ProcessingSucceeded ->
                        state.withCmd(BookingFlow.BookingActions.SendThankYouInput(PriviZa.Input.Dismiss))
                }
            }
            is BookingFlow.Input.AppointmentResult -> when (val result = msg.result) {
                is Outcome.Success -> {
                    val appointment = result.value
                    val thankYouArgs = PriviZaArgs.Success(appointment, state.bookingInfo.paymentMethod!!)
                    // The processing screen is told the run succeeded, and the thank-you screen
                    // opens with clearContainer false. The parent notification is added to this
                    // ordered set last.
                    val cmds = mutableSetOf<Cmd<BookingFlow.Deps, BookingFlow.Input>>(
                        BookingFlow.BookingActions.SendProcessingInput(
                            BookingProcessing.Output.ProcessingFinished(BookingProcessing.ProcessingResult.ProcessingSucceeded)
                        ),
                        NavigateTo(
                            FragmentScreen(clearContainer = false, fragmentCreator = ThankYouOrTimeFactory(thankYouArgs, 0) as Creator<FragmentFactory, Fragment>),
                            false,
                            ThankYouNavigator
                        )
                    )
                    // Booked and WaitingList appointments send different outputs to the parent,
                    // and this when covers both kinds.
                    val analytics = when (appointment) {
                        is Appointment.Booked -> BookingFlow.BookingActions.NotifyParent(
                            BookingFlow.Output.AppointmentBooked(appointment)
                        )
                        is Appointment.WaitingList -> BookingFlow.BookingActions.NotifyParent(
                            BookingFlow.Output.AppointmentAddedToWaitingList(appointment)
                        )
                    }
                    cmds.add(analytics)
                    state.copy(createdAppointment = appointment).withCmds(cmds)
                }
                is Outcome.Failure -> {
                    val error = result.error
                    // This exception is handled as a completed booking whose appointment could not
                    // be fetched. Processing still reports success, the thank-you screen opens
                    // with ErrorRetrievingAppt, and the parent gets Dismissed rather than a booked
                    // output.
                    if (error is BookingFlow.CannotRetrieveApptAfterBookingException) {
                        state.withCmds(
                            setOf(
                                BookingFlow.BookingActions.SendProcessingInput(
                                    BookingProcessing.Output.ProcessingFinished(BookingProcessing.ProcessingResult.ProcessingSucceeded)
                                ),
                                NavigateTo(
                                    FragmentScreen(
                                        clearContainer = false,
                                        fragmentCreator = ThankYouOrTimeFactory(PriviZaArgs.ErrorRetrievingAppt, 0) as Creator<FragmentFactory, Fragment>
                                    ),
                                    false,
                                    ThankYouErrorNavigator
                                ),
                                BookingFlow.BookingActions.NotifyParent(BookingFlow.Output.Dismissed)
                            )
                        )
                    } else {
                        // Any other failure stays on the processing screen as a BOOK_APPT error,
                        // with no navigation and no state change.
                        state.withCmd(BookingFlow.BookingActions.SendProcessingInputError(error, BookingFlow.ProcessingErrorType.BOOK_APPT))
                    }
                }
            }
            is BookingFlow.Input.ThankYouOutput -> when (msg.output) {
                is PriviZa.Output.Close ->
                    state.withCmd(BookingFlow.BookingActions.NotifyParent(BookingFlow.Output.Abandoned))
            }
            is BookingFlow.Input.ConsentConfigResult -> when (val result = msg.result) {
                is Outcome.Success -> {
                    val consentConfig = result.value
                    val agreements = state.bookingInfo.agreements
                    // A config equal to the one already held is ignored. With no agreements the
                    // left side is null, so any non-null config is applied.
                    if (agreements?.config == consentConfig) {
                        state.withCmds(emptySet())
                    } else {
                        state.updateBookingInfo(ApplyConsentConfig(consentConfig)).withCmds(emptySet())
                    }
                }
                is Outcome.Failure -> state.withCmds(emptySet())
            }
            is BookingFlow.Input.CustomerUpdateResult -> when (val result = msg.result) {
                is Outcome.Success -> {
                    // The updated customer is applied before booking, and BookAppointment reads
                    // state1, so the booking carries that customer.
                    val state1 = state.updateBookingInfo(ApplyUpdatedCustomer(result.value))
                    state1.withCmd(BookingFlow.BookingActions.BookAppointment(state1.bookingInfo))
                }
                is Outcome.Failure ->
                    state.withCmd(BookingFlow.BookingActions.SendProcessingInputError(result.error, BookingFlow.ProcessingErrorType.CUSTOMER_UPDATE))
            }
            is BookingFlow.Input.BootstrapRebookFlow -> {
                // The selection comes from the message, not from state. It both sets the booking
                // info through ApplyRebookSelection and drives the rebuilt screen stack.
                val selection = msg.bookingOrderSelection
                val state1 = state.updateBookingInfo(ApplyRebookSelection(selection)).updateToolbar(RebookToolbar())
                // Rebuilds the back stack up to the deepest step the previous selection reaches
                val screens = ArrayList<Screen>()
                // The location step is always the bottom screen.
                screens.add(FragmentScreen(fragmentCreator = LocationFlowFactory(BookingChooseLocationFlowArgs(false)) as Creator<FragmentFactory, Fragment>))
                val shop = selection.shop
                if (shop != null) {
                    screens.add(FragmentScreen(fragmentCreator = IntentOrFragmentFactory(BookingChooseBarberFlowArgs(shop), 1) as Creator<FragmentFactory, Fragment>))
                    val barberInfo = selection.barberInfo
                    // A service step is added only for SelectedBarberInfo.WithBarber; any other
                    // barber info stops at the barber step. For example, shop, specific barber and
                    // services give four screens, a shop alone gives two, and no shop gives one.
                    if (barberInfo is SelectedBarberInfo.WithBarber) {
                        val shopArgs = BookingChooseServiceArgs.Shop(shop.id, shop.allowMultipleServices, shop.currency)
                        val barberArgs = BookingChooseServiceArgs.Barber(barberInfo.barber.id, barberInfo.barber.allowMultipleServices)
                        val services = selection.services
                        // Missing services open the service step with nothing preselected and add
                        // no time step.
                        val serviceArgs = BookingChooseServiceArgs.SpecificBarber(services ?: emptyList(), shopArgs, barberArgs)
                        screens.add(FragmentScreen(fragmentCreator = ServiceFlowFactory(serviceArgs) as Creator<FragmentFactory, Fragment>))
                        if (services != null) {
                            val timeArgs = BookingChooseTimeFlowArgs(shop, barberInfo, services, true)

                            screens.add(FragmentScreen(fragmentCreator = ThankYouOrTimeFactory(timeArgs, 1) as Creator<FragmentFactory, Fragment>))
                        }
                    }
                }
                // The screens go in order to SetStack on RebookNavigator. If the resulting
                // selection has shop, time and services and differs from before, the shared tail
                // also requests pricing.
                state1.withCmd(SetStack(screens.toTypedArray(), true, RebookNavigator))
            }
            is BookingFlow.Input.BookingMapGlobalOutput -> when (val navigation = msg.output) {
                is BookingMap.Navigation.ChangeFragmentContainerToExpandMap ->
                    state.copy(expandMap = Event(navigation.mapUid)).withCmds(emptySet())
                is BookingMap.Navigation.Dismiss -> state.withCmds(emptySet())
                is BookingMap.Navigation.RequestLocationPermission -> {
                    // Only the location permission is requested, on PermissionsNavigator. A
                    // Granted permissions output later collapses the map.
                    val permissions = arrayOf<Permission>(AppPermission.LOCATION)
                    state.withCmd(
                        NavigateTo(
                            FragmentScreen(fragmentCreator = PermissionsScreenLambda(permissions) as Creator<FragmentFactory, Fragment>),
                            false,
                            PermissionsNavigator
                        )
                    )
                }
            }
            is BookingFlow.Input.BookingAboutLocationOutput -> when (val output = msg.output) {
                is BookingAboutLocation.Output.OnLocationSelected ->
                    state.withCmd(BookingFlow.BookingActions.SendBookingChooseALocationInput(LocationEvent.OnLocationSelected(output.shop.id)))
            }
            is BookingFlow.Input.ExpandBookingMap -> {
                // The map id and the new parent view are passed through unchanged to the map
                // screen.
                val mapId: String = msg.mapUid
                val container: ViewGroup = msg.newParentView
                state.withCmd(BookingFlow.BookingActions.SendBookingMapInput(BookingMap.Effect.ExpandMapInNewParent(mapId, container)))
            }
            is BookingFlow.Input.PermissionsOutput -> when (msg.output) {
                is Permissions.Output.Granted ->
                    state.withCmd(BookingFlow.BookingActions.SendBookingMapInput(BookingMap.Effect.CollapseMap))
            }
        }

        // A changed, fully chosen selection needs fresh pricing
        val newState = upd.state
        val selection = newState.orderSelection
        // Pricing is requested only when the new selection has shop, time and services, differs
        // from the incoming one, and the message is not itself a pricing result. The last check
        // stops a result that rewrites the selection from repricing itself. For example,
        // BarberAndTimeSelected on a selection with shop and services sets the time, so the tail
        // requests pricing.
        val requestPricing = !(msg is BookingFlow.Input.CartInfoResult || selection.shop == null ||
            selection.timeInfo == null || selection.services == null || selection == state.orderSelection)
        val pricingUpd = if (requestPricing) {
            // The flag is set before UpdateCartInfo is built, so the command carries info already
            // marked as requested.
            val state1 = newState.updateBookingInfo(MarkPricingRequested())
            state1.withCmd(BookingFlow.BookingActions.UpdateCartInfo(state1.bookingInfo))
        } else {
            newState.withCmds(emptySet())
        }
        // The branch's commands are added to the pricing update, whose state already contains the
        // branch's state.
        val merged = pricingUpd.plusCmds(upd.cmds)
        val mergedState = merged.state
        // Compares against the incoming booking info. Any change, including only the pricing flag,
        // sends the cart BookingInfoUpdated; unchanged info sends nothing.
        val cartCmds: Set<Cmd<BookingFlow.Deps, BookingFlow.Input>> = if (mergedState.bookingInfo == state.bookingInfo) {
            emptySet()
        } else {
            setOf(BookingFlow.BookingActions.SendCartInput(BookingCart.CartInput.BookingInfoUpdated(mergedState.bookingInfo)))
        }
        return merged.plusCmds(cartCmds)
    }
}
