package com.privovik.squire.screens.booking_flow_v3.booking

import android.view.ViewGroup
import androidx.appcompat.widget.r0_2
import apppermission.AppPermission
import asyncdata.AsyncValue
import asyncdata.Outcome
import app.navigation.IntentOrFragmentFactory
import app.navigation.LocationFlowFactory
import app.navigation.PermissionsScreenLambda
import app.navigation.ServiceFlowFactory
import app.navigation.ThankYouOrTimeFactory
import bookingsupport.trackedUpdate
import bookingupdates.AnyBarberServiceNavigator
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
import bookingupdates.BarberBackNavigator
import bookingupdates.BarberFlowNavigator
import bookingupdates.BarberServiceNavigator
import bookingupdates.CardProcessingNavigator
import bookingupdates.CartExitNavigator
import app.booking.mapping2.ClearOrderBarber as ClearBarberSelection
import app.booking.mapping2.SelectionCleared as ClearLocationSelection
import app.booking.mapping2.ClearSelection as ClearServiceSelection
import app.booking.mapping2.ClearTime as ClearTimeSelection
import app.booking.mapping2.ClearTipInfo as ClearTip
import bookingupdates.ConfirmBackNavigator
import bookingupdates.FinishCartEdit
import bookingupdates.FinishTimeEdit
import bookingupdates.LeaveConfirmation
import bookingupdates.LocationBackNavigator
import bookingupdates.MarkPricingFailed
import app.booking.mapping2.InfoWithFlagTrue as MarkPricingRequested
import app.booking.mapping2.InfoWithFlagTrueAlt as MarkPricingStarted
import bookingupdates.PermissionsNavigator
import bookingupdates.PricingErrorNavigator
import bookingupdates.ProcessingNavigator
import bookingupdates.RebookNavigator
import app.booking.mapping2.ToolbarCopier as RebookToolbar
import app.booking.mapping2.SelectionReset as ResetTimeSelection
import app.booking.mapping2.SelectAnyBarber
import app.booking.mapping2.SelectBarberFlow as SelectBarber
import bookingupdates.ServiceBackNavigator
import app.booking.mapping2.SetCustomTip
import app.booking.mapping2.SetTipInfo as SetTip
import bookingupdates.ThankYouErrorNavigator
import bookingupdates.ThankYouNavigator
import bookingupdates.TimeBackNavigator
import booking.chooseservice.ChooseServiceResult
import com.privovik.common.event.Event
import com.privovik.common.utils.AssertionException
import com.privovik.features.permissions.Permissions
import app.effects.Effectful as Cmd
import app.effects.Update as Upd
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.tips.Tip
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa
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
import errors.ShowErrorDialog
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.booking.chooselocation2.Route
import locations.toLocationItem
import appointments.ErrorLogger
import navcommands.Back
import navcommands.Exit
import navcommands.NavigateTo
import navcommands.SetStack
import com.github.terrakok.cicerone.Screen
import app.booking.toolbar.OverlayState
import permissions.Permission
import com.privovik.mvu.v2.plusEffects as plusCmds
import com.privovik.mvu.v2.withEffect as withCmd
import com.privovik.mvu.v2.withEffects as withCmds

/**
 * Reducer that maps a message and the current state to a new state plus commands. Side effects
 * happen only through the returned commands.
 */
class UpdateFunction(private val receiver: BookingFlow) :
    (BookingFlow.Msg, BookingFlow.State) -> Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Msg> {

    override fun invoke(
        msg: BookingFlow.Msg,
        state: BookingFlow.State
    ): Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Msg> {
        // The message-specific update is computed first. The pricing request and the cart
        // notification are added after this when block.
        val upd: Upd<BookingFlow.State, BookingFlow.Deps, BookingFlow.Msg> = when (msg) {
            is BookingFlow.Msg.Close ->
                state.withCmd(BookingFlow.Effect.TrackAnalytics(BookingFlow.AnalyticsEvent.FlowClosed))
            is BookingFlow.Msg.ToolbarInputReceived -> when (val toolbarInput = msg.toolbarInput) {
                is BookingFlow.ToolbarInput.UpdateTitle ->
                    state.updateToolbar(ApplyToolbarTitle(toolbarInput)).withCmds(emptySet())
                is BookingFlow.ToolbarInput.UpdateProgress ->
                    state.updateToolbar(ApplyToolbarProgress(toolbarInput)).withCmds(emptySet())
            }
            is BookingFlow.Msg.CurrentScreenInputReceived ->
                state.copy(currentScreen = msg.currentScreen).withCmds(emptySet())
            is BookingFlow.Msg.UpdateOverlayShowing -> {
                val overlayState = if (msg.hasOverlay) OverlayState.HasOverlay else OverlayState.NoOverlay
                state.withCmd(BookingFlow.Effect.SendOverlayShowing(overlayState))
            }
            is BookingFlow.Msg.LocationOutput -> when (val output = msg.output) {
                is BookingChooseLocationFlow.Output.LocationSelected -> state.updateInfo(ApplyChosenLocation(output)).withCmds(
                    setOf(
                        BookingFlow.Effect.LogEvent("Location Chosen"),
                        NavigateTo(
                            FragmentScreen(
                                createFragment = IntentOrFragmentFactory(BookingChooseBarberFlowArgs(output.shop), 1)
                            ),
                            navigator = BarberFlowNavigator
                        ),
                        BookingFlow.Effect.LoadShopData(output.shop, state.bookingInfo.customerInfo, false)
                    )
                )
                is BookingChooseLocationFlow.Output.FilterApplied -> state.withCmd(
                    BookingFlow.Effect.TrackAnalytics(
                        BookingFlow.AnalyticsEvent.LocationsFiltered(
                            output.filter,
                            output.shops.map { it.toLocationItem() }
                        )
                    )
                )
                is BookingChooseLocationFlow.Output.Back ->
                    state.updateSelection(ClearLocationSelection).withCmd(Back(LocationBackNavigator))
            }
            is BookingFlow.Msg.BarberFlowOutput -> {
                // The barber step needs a chosen shop, because the service arguments are built
                // from it.
                val output = msg.output
                val shop = state.bookingInfo.selection.shop
                if (shop == null) {
                    val error = AssertionException("Failed requirement")
                    // The two literals are equal, so this throw never runs. The same pattern
                    // appears below. A broken requirement is logged and the message is dropped
                    // with the state unchanged.
                    if ("release" != "release") {
                        throw error
                    }
                    ErrorLogger.log(error)
                    state.withCmds(emptySet())
                } else when (output) {
                    is BookingChooseBarberFlow.Output.AnyBarberSelected -> {
                        // The service screen opens with no preselected services.
                        val shopArgs = BookingChooseServiceArgs.Shop(shop.id, shop.showsPrices, shop.currency)
                        val barberArgs = BookingChooseServiceArgs.AnyBarber(emptyList(), shopArgs)
                        state.updateSelection(SelectAnyBarber).withCmds(
                            setOf(
                                BookingFlow.Effect.LogEvent("Professional Selected"),
                                NavigateTo(
                                    FragmentScreen(createFragment = ServiceFlowFactory(barberArgs)),
                                    navigator = AnyBarberServiceNavigator
                                )
                            )
                        )
                    }
                    is BookingChooseBarberFlow.Output.BarberSelected -> {
                        // The selection is updated first. The service arguments are taken directly
                        // from the output's barber.
                        val state1 = state.updateSelection(SelectBarber(output))
                        val shopArgs = BookingChooseServiceArgs.Shop(shop.id, shop.showsPrices, shop.currency)
                        val barber = output.barber
                        val barberArgs = BookingChooseServiceArgs.SpecificBarber(
                            emptyList(),
                            shopArgs,
                            BookingChooseServiceArgs.Barber(barber.id, barber.isBookable)
                        )
                        state1.withCmds(
                            setOf(
                                BookingFlow.Effect.LogEvent("Professional Selected"),
                                NavigateTo(
                                    FragmentScreen(createFragment = ServiceFlowFactory(barberArgs)),
                                    navigator = BarberServiceNavigator
                                )
                            )
                        )
                    }
                    is BookingChooseBarberFlow.Output.Back -> state.updateSelection(ClearBarberSelection).withCmds(
                        setOf(
                            Back(BarberBackNavigator),
                            BookingFlow.Effect.LogEvent("Edit Cart")
                        )
                    )
                }
            }
            is BookingFlow.Msg.ServiceOutput -> {
                val result = msg.result
                val selection = state.bookingInfo.selection
                // Services can only be chosen after a shop and a barber choice, either any or a
                // specific barber, are both present.
                if (!(selection.shop != null && selection.barberInfo != null)) {
                    val error = AssertionException("Failed requirement")
                    if ("release" != "release") {
                        throw error
                    }
                    ErrorLogger.log(error)
                    state.withCmds(emptySet())
                } else when (result) {
                    is ChooseServiceResult.Back -> state.updateSelection(ClearServiceSelection).withCmds(
                        setOf(
                            Back(ServiceBackNavigator),
                            BookingFlow.Effect.LogEvent("Edit Cart")
                        )
                    )
                    is ChooseServiceResult.ServicesSelected ->
                        trackedUpdate("Service Selected", state.updateSelection(ApplySelectedServices(result)))
                }
            }
            is BookingFlow.Msg.TimeFlowOutput -> when (val output = msg.output) {
                is BookingChooseTimeFlow.Output.Back -> if (state.bookingInfo.isEditing) {
                    // While editing, Back ends the edit and keeps the chosen time instead of
                    // popping the screen.
                    trackedUpdate("Edit Cart", state.updateInfo(FinishTimeEdit))
                } else {
                    state.updateSelection(ClearTimeSelection).withCmd(Back(TimeBackNavigator))
                }
                is BookingChooseTimeFlow.Output.EditCart ->
                    trackedUpdate("Edit Cart", state.updateSelection(ApplyTimeEdit(output)))
                is BookingChooseTimeFlow.Output.TimeCleared ->
                    state.updateSelection(ResetTimeSelection).withCmds(emptySet())
                is BookingChooseTimeFlow.Output.TimeSelected -> {
                    val selection = state.selection
                    // A time needs a shop and services. The waitlist branch below has the same
                    // requirement.
                    if (!(selection.shop != null && selection.services != null)) {
                        val error = AssertionException("Failed requirement")
                        if ("release" != "release") {
                            throw error
                        }
                        ErrorLogger.log(error)
                        state.withCmds(emptySet())
                    } else {
                        trackedUpdate("Date and Time Selected", state.updateSelection(ApplySelectedTime(selection, output)))
                    }
                }
                is BookingChooseTimeFlow.Output.WaitlistSelected -> {
                    val selection = state.selection
                    if (!(selection.shop != null && selection.services != null)) {
                        val error = AssertionException("Failed requirement")
                        if ("release" != "release") {
                            throw error
                        }
                        ErrorLogger.log(error)
                        state.withCmds(emptySet())
                    } else {
                        trackedUpdate("Waitlist Selected", state.updateSelection(ApplyWaitlistChoice(selection, output)))
                    }
                }
            }
            is BookingFlow.Msg.DorteRaOutput -> when (val result = msg.result) {
                is BookingDorteRa.Result.ApproveResult -> {
                    // Agreements must already be loaded from the consent config before prompts can
                    // be accepted.
                    val agreements = state.bookingInfo.agreements
                    if (agreements == null) {
                        val error = AssertionException("Failed requirement")
                        if ("release" != "release") {
                            throw error
                        }
                        ErrorLogger.log(error)
                        state.withCmds(emptySet())
                    } else {
                        receiver.proceed(state.updateInfo(ApplyAcceptedAgreements(agreements, result)))
                    }
                }
            }
            is BookingFlow.Msg.ConfirmationFlowOutput -> when (val output = msg.output) {
                is BookingConfirmFlow.Output.ConfirmBooking -> if (!state.bookingInfo.selection.isComplete) {
                    // Booking is confirmed only for a complete selection.
                    val error = AssertionException("Failed requirement")
                    if ("release" != "release") {
                        throw error
                    }
                    ErrorLogger.log(error)
                    state.withCmds(emptySet())
                } else {
                    // The confirmation is applied first, so BookAppointment receives the confirmed
                    // info.
                    val state1 = state.updateInfo(ApplyConfirmation(output))
                    val cmds = LinkedHashSet<Cmd<BookingFlow.Deps, BookingFlow.Msg>>()
                    // LinkedHashSet keeps insertion order, so the processing screen is queued
                    // before the customer or booking effect.
                    cmds.add(NavigateTo(FragmentScreen(createFragment = r0_2.a), false, ProcessingNavigator))
                    val customerInfo = output.customerInfo
                    // An existing customer with changed contact info is updated first. A
                    // successful CustomerResult then books the appointment, so booking is sent
                    // only once on either path.
                    if (customerInfo is CustomerInfo.ExistingCustomerWithNewInfo) {
                        cmds.add(BookingFlow.Effect.UpdateCustomer(customerInfo.customer.id, customerInfo.contactInfo))
                    } else {
                        cmds.add(BookingFlow.Effect.BookAppointment(state1.bookingInfo))
                    }
                    state1.withCmds(cmds)
                }
                is BookingConfirmFlow.Output.CardCreationUpdated -> {
                    val cardCreation = output.cardCreation
                    // Only a present card value is mapped into BookingInfo. The error and loading
                    // flags pass through unchanged.
                    val applyCard = ApplyCreatedCard(state, output)
                    val createdCard = cardCreation.value
                    val mapped = if (createdCard == null) {
                        AsyncValue(cardCreation.error, null, cardCreation.isLoading)
                    } else {
                        AsyncValue(cardCreation.error, applyCard(createdCard), cardCreation.isLoading)
                    }
                    // Loading takes priority over error. While loading, only the processing screen
                    // is shown.
                    if (mapped.isLoading) {
                        state.withCmd(NavigateTo(FragmentScreen(createFragment = r0_2.a), false, CardProcessingNavigator))
                    } else {
                        val error = mapped.error
                        if (error != null) {
                            state.withCmd(BookingFlow.Effect.ShowError(error, BookingFlow.ErrorType.CARD_CREATION))
                        } else {
                            // With neither loading nor error, the value is treated as present. A
                            // null value here throws.
                            val state1 = state.copy(bookingInfo = mapped.value!!)
                            val bookingInfo = state1.bookingInfo
                            val customerInfo = bookingInfo.customerInfo
                            val cmd: Cmd<BookingFlow.Deps, BookingFlow.Msg> =
                                if (customerInfo is CustomerInfo.ExistingCustomerWithNewInfo) {
                                    BookingFlow.Effect.UpdateCustomer(customerInfo.customer.id, customerInfo.contactInfo)
                                } else {
                                    BookingFlow.Effect.BookAppointment(bookingInfo)
                                }
                            state1.withCmd(cmd)
                        }
                    }
                }
                is BookingConfirmFlow.Output.BookingInfoUpdated ->
                    state.copy(bookingInfo = output.bookingInfo).withCmds(emptySet())
                is BookingConfirmFlow.Output.Back -> {
                    // Leaving confirmation requests pricing again for the current info before
                    // popping back.
                    val state1 = state.updateInfo(LeaveConfirmation)
                    state1.withCmds(
                        setOf(
                            BookingFlow.Effect.FetchPricing(state1.bookingInfo),
                            Back(ConfirmBackNavigator)
                        )
                    )
                }
            }
            is BookingFlow.Msg.CartOutput -> when (val output = msg.output) {
                is BookingCart.Output.TipSelected -> {
                    // Tip rules: with no tip info the message is ignored, and a custom tip is
                    // always set. A different tip is set only if it is in the listed tips;
                    // otherwise it is ignored. A null tip or the already selected one clears the
                    // tip.
                    val tip = output.tip
                    val tipInfo = state.bookingInfo.selection.tipInfo
                    if (tipInfo == null) {
                        state.withCmds(emptySet())
                    } else if (tip is Tip.Custom) {
                        state.updateSelection(SetCustomTip(tipInfo, tip)).withCmds(emptySet())
                    } else if (tip != tipInfo.selectedTip && tip != null) {
                        if (tipInfo.tips.contains(tip)) {
                            state.updateSelection(SetTip(tipInfo, tip)).withCmds(emptySet())
                        } else {
                            state.withCmds(emptySet())
                        }
                    } else {
                        // Choosing the already selected tip clears it
                        state.updateSelection(ClearTip(tipInfo)).withCmds(emptySet())
                    }
                }
                is BookingCart.Output.Checkout -> receiver.checkout(state, false)
                is BookingCart.Output.QuickCheckout -> receiver.checkout(state, true)
                is BookingCart.Output.Continue -> receiver.proceed(state)
                is BookingCart.Output.Book -> if (!state.selection.isComplete) {
                    // Book requires a complete selection and does nothing while editing.
                    val error = AssertionException("Failed requirement")
                    if ("release" != "release") {
                        throw error
                    }
                    ErrorLogger.log(error)
                    state.withCmds(emptySet())
                } else if (state.bookingInfo.isEditing) {
                    state.withCmds(emptySet())
                } else {
                    receiver.proceed(state)
                }
                is BookingCart.Output.Edit -> if (!state.selection.isComplete) {
                    // Edit ends an ongoing edit; otherwise it only tracks the event.
                    val error = AssertionException("Failed requirement")
                    if ("release" != "release") {
                        throw error
                    }
                    ErrorLogger.log(error)
                    state.withCmds(emptySet())
                } else if (state.bookingInfo.isEditing) {
                    trackedUpdate("Edit Cart", state.updateInfo(FinishCartEdit))
                } else {
                    trackedUpdate("Edit Cart", state)
                }
                is BookingCart.Output.Close ->
                    state.copy(bookingInfo = state.initialBookingInfo).withCmd(Exit(CartExitNavigator))
            }
            is BookingFlow.Msg.PricingLoading -> if (state.selection == msg.selection) {
                // A loading mark is applied only if it belongs to the current selection, so stale
                // messages are ignored.
                state.updateInfo(MarkPricingStarted).withCmds(emptySet())
            } else {
                state.withCmds(emptySet())
            }
            is BookingFlow.Msg.PricingResult -> {
                val selection = msg.selection
                val result = msg.result
                val bookingInfo = state.bookingInfo
                // Only the result for the selection that is still being priced is applied
                if (bookingInfo.isPricingLoading && bookingInfo.selection == selection) {
                    when (result) {
                        is Outcome.Success -> {
                            val pricing = result.value
                            // Example: the previous tip is set, the priced selection drops or
                            // alters it, and the selection is complete. tipChanged is then true
                            // and one more FetchPricing is sent with the updated info.
                            val pricedSelection = BookingFlow.applyPricing(state.selection, pricing)
                            val newTip = pricedSelection.tipInfo?.selectedTip
                            val previousTip = state.selection.tipInfo?.selectedTip
                            // A null previous tip never counts as a change, which prevents
                            // repricing on every result.
                            val tipChanged = previousTip != null && previousTip != newTip && pricedSelection.isComplete
                            val state1 = state.updateInfo(ApplyPricingResult(pricing, pricedSelection, tipChanged))
                            val cmds = LinkedHashSet<Cmd<BookingFlow.Deps, BookingFlow.Msg>>()
                            if (tipChanged) {
                                cmds.add(BookingFlow.Effect.FetchPricing(state1.bookingInfo))
                            }
                            state1.withCmds(cmds)
                        }
                        is Outcome.Failure ->
                            state.updateInfo(MarkPricingFailed).withCmd(ShowErrorDialog(result.error, PricingErrorNavigator))
                    }
                } else {
                    state.withCmds(emptySet())
                }
            }
            is BookingFlow.Msg.ProcessingOutput -> when (val effect = msg.effect) {
                is BookingProcessing.Effect.Finished -> when (effect.result) {
                    is BookingProcessing.ProcessingResult.ProcessingFailed ->
                        state.withCmd(BookingFlow.Effect.SendToConfirmFlow(BookingConfirmFlow.Input.BookingFailed))
                    is BookingProcessing.ProcessingResult.ProcessingSucceeded ->
                        state.withCmd(BookingFlow.Effect.SendToThankYou(PriviZa.Input.BookingSucceeded))
                }
            }
            is BookingFlow.Msg.AppointmentResult -> when (val result = msg.result) {
                is Outcome.Success -> {
                    val appointment = result.value
                    // Success requires a payment method to be set already; the !! throws
                    // otherwise.
                    val thankYouArgs = PriviZaArgs.Success(appointment, state.bookingInfo.paymentMethod!!)
                    val cmds = mutableSetOf<Cmd<BookingFlow.Deps, BookingFlow.Msg>>(
                        BookingFlow.Effect.SendToProcessing(
                            BookingProcessing.Input.ShowResult(BookingProcessing.ProcessingResult.ProcessingSucceeded)
                        ),
                        NavigateTo(
                            FragmentScreen(createFragment = ThankYouOrTimeFactory(thankYouArgs, 0)),
                            false,
                            ThankYouNavigator
                        )
                    )
                    val analytics = when (appointment) {
                        is Appointment.Booked -> BookingFlow.Effect.TrackAnalytics(
                            BookingFlow.AnalyticsEvent.AppointmentBooked(appointment)
                        )
                        is Appointment.WaitingList -> BookingFlow.Effect.TrackAnalytics(
                            BookingFlow.AnalyticsEvent.WaitlistJoined(appointment)
                        )
                    }
                    cmds.add(analytics)
                    state.copy(appointment = appointment).withCmds(cmds)
                }
                is Outcome.Failure -> {
                    val error = result.error
                    // The booking went through but the appointment could not be read back.
                    // Processing still reports success, and the thank-you screen opens in its
                    // retrieval-error form.
                    if (error is BookingFlow.CannotRetrieveApptAfterBookingException) {
                        state.withCmds(
                            setOf(
                                BookingFlow.Effect.SendToProcessing(
                                    BookingProcessing.Input.ShowResult(BookingProcessing.ProcessingResult.ProcessingSucceeded)
                                ),
                                NavigateTo(
                                    FragmentScreen(
                                        createFragment = ThankYouOrTimeFactory(PriviZaArgs.ErrorRetrievingAppt, 0)
                                    ),
                                    false,
                                    ThankYouErrorNavigator
                                ),
                                BookingFlow.Effect.TrackAnalytics(BookingFlow.AnalyticsEvent.AppointmentRetrievalFailed)
                            )
                        )
                    } else {
                        state.withCmd(BookingFlow.Effect.ShowError(error, BookingFlow.ErrorType.BOOK_APPT))
                    }
                }
            }
            is BookingFlow.Msg.ThankYouOutput -> when (msg.output) {
                is PriviZa.Output.Done ->
                    state.withCmd(BookingFlow.Effect.TrackAnalytics(BookingFlow.AnalyticsEvent.ThankYouDismissed))
            }
            is BookingFlow.Msg.ConsentConfigResult -> when (val result = msg.result) {
                is Outcome.Success -> {
                    val consentConfig = result.value
                    val agreements = state.bookingInfo.agreements
                    // An equal config leaves BookingInfo untouched, so no cart notification
                    // follows.
                    if (agreements?.consentConfig == consentConfig) {
                        state.withCmds(emptySet())
                    } else {
                        state.updateInfo(ApplyConsentConfig(consentConfig)).withCmds(emptySet())
                    }
                }
                is Outcome.Failure -> state.withCmds(emptySet())
            }
            is BookingFlow.Msg.CustomerResult -> when (val result = msg.result) {
                is Outcome.Success -> {
                    val state1 = state.updateInfo(ApplyUpdatedCustomer(result.value))
                    // Booking waits for the customer update and uses the updated customer info.
                    state1.withCmd(BookingFlow.Effect.BookAppointment(state1.bookingInfo))
                }
                is Outcome.Failure ->
                    state.withCmd(BookingFlow.Effect.ShowError(result.error, BookingFlow.ErrorType.CUSTOMER_UPDATE))
            }
            is BookingFlow.Msg.BootstrapRebookFlow -> {
                val selection = msg.selection
                // Rebuilds the back stack down to the deepest step the previous selection reaches.
                val state1 = state.updateInfo(ApplyRebookSelection(selection)).updateToolbar(RebookToolbar)
                // Rebuilds the back stack up to the deepest step the previous selection reaches
                val screens = ArrayList<Screen>()
                // The location screen is always at the bottom, with showClose set to false.
                screens.add(FragmentScreen(createFragment = LocationFlowFactory(BookingChooseLocationFlowArgs(false))))
                val shop = selection.shop
                if (shop != null) {
                    screens.add(FragmentScreen(createFragment = IntentOrFragmentFactory(BookingChooseBarberFlowArgs(shop), 1)))
                    val barberInfo = selection.barberInfo
                    // Service and time screens are added only for a specific barber. With any
                    // barber, the stack stops at the barber picker.
                    if (barberInfo is SelectedBarberInfo.WithBarber) {
                        val shopArgs = BookingChooseServiceArgs.Shop(shop.id, shop.showsPrices, shop.currency)
                        val barberArgs = BookingChooseServiceArgs.Barber(barberInfo.barberId, barberInfo.barber.isBookable)
                        val services = selection.services
                        val serviceArgs = BookingChooseServiceArgs.SpecificBarber(services ?: emptyList(), shopArgs, barberArgs)
                        screens.add(FragmentScreen(createFragment = ServiceFlowFactory(serviceArgs)))
                        // The time screen is added only when services are already chosen.
                        if (services != null) {
                            val timeArgs = BookingChooseTimeFlowArgs(shop, selection.barberInfo, services, true)
                            screens.add(FragmentScreen(createFragment = ThankYouOrTimeFactory(timeArgs, 1)))
                        }
                    }
                }
                // Replaces the whole back stack in one command.
                state1.withCmd(SetStack(screens.toTypedArray(), true, RebookNavigator))
            }
            is BookingFlow.Msg.BookingMapGlobalOutput -> when (val navigation = msg.navigation) {
                is BookingMap.Navigation.OpenAddress ->
                    state.copy(addressEvent = Event(navigation.address)).withCmds(emptySet())
                is BookingMap.Navigation.RequestLocationPermission -> {
                    val permissions = arrayOf<Permission>(AppPermission.LOCATION)
                    state.withCmd(
                        NavigateTo(
                            FragmentScreen(createFragment = PermissionsScreenLambda(permissions)),
                            false,
                            PermissionsNavigator
                        )
                    )
                }
            }
            is BookingFlow.Msg.BookingAboutLocationOutput -> when (val output = msg.output) {
                is BookingAboutLocation.Output.OpenShopDetails ->
                    state.withCmd(BookingFlow.Effect.OpenRoute(Route.ShopProfile(output.shop.id)))
            }
            is BookingFlow.Msg.MapContainerReady -> {
                val mapId: String = msg.mapId
                val container: ViewGroup = msg.container
                state.withCmd(BookingFlow.Effect.SendToMap(BookingMap.Input.ShowMap(mapId, container)))
            }
            is BookingFlow.Msg.PermissionsOutput -> when (msg.output) {
                is Permissions.Output.Granted ->
                    state.withCmd(BookingFlow.Effect.SendToMap(BookingMap.Input.LocationPermissionGranted))
            }
        }

        // A changed, fully chosen selection needs fresh pricing
        val newState = upd.state
        // Pricing is requested only when shop, time and services are all set and the selection
        // differs from the input state. PricingResult is excluded, so applying a priced selection
        // cannot start another fetch by itself. Example: TimeSelected with shop and services
        // already set leads to MarkPricingRequested plus FetchPricing.
        val selection = newState.selection
        val requestPricing = !(msg is BookingFlow.Msg.PricingResult || selection.shop == null ||
            selection.time == null || selection.services == null || selection == state.selection)
        val pricingUpd = if (requestPricing) {
            val state1 = newState.updateInfo(MarkPricingRequested)
            state1.withCmd(BookingFlow.Effect.FetchPricing(state1.bookingInfo))
        } else {
            newState.withCmds(emptySet())
        }
        // The pricing command comes first, followed by the message's own commands.
        val merged = pricingUpd.plusCmds(upd.cmds)
        val mergedState = merged.state
        // The cart is notified only when BookingInfo differs from the input state. This includes a
        // change made only by the pricing-request mark.
        val cartCmds: Set<Cmd<BookingFlow.Deps, BookingFlow.Msg>> = if (mergedState.bookingInfo == state.bookingInfo) {
            emptySet()
        } else {
            setOf(BookingFlow.Effect.SendToCart(BookingCart.Input.BookingInfoChanged(mergedState.bookingInfo)))
        }
        return merged.plusCmds(cartCmds)
    }
}
