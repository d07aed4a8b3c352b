/*
 * Decides, for each choose-service action, the next state and the effects that go with it. Loading
 * results set the blocking mode, warning and categories. Selection changes are computed here and
 * passed with the state to ChooseServiceReducer. Finishing or reloading reaches the parent as a
 * NavigationEffect, and toolbar and current-screen changes go out as effects that carry their
 * callback instances.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_service

import booking.chooseservice.BlockingMode
import booking.chooseservice.BookingChooseServiceFactory
import booking.chooseservice.ChooseServiceAction
import booking.chooseservice.ChooseServiceReducer
import booking.chooseservice.ChooseServiceResult
import booking.chooseservice.DependenciesDSelector as DefaultScreenCallback
import booking.chooseservice.NotifyParentEffect as NavigationEffect
import booking.chooseservice.DependenciesDReaderAlt as SelectionScreenCallback
import booking.chooseservice.DependenciesDReader as StartedScreenCallback
import booking.chooseservice.DependenciesCReader as ToolbarProgressCallback
import booking.chooseservice.DependenciesCSelector as ToolbarTitleCallback
import com.privovik.SquireDapper.R
import com.privovik.common.event.Event
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import app.booking.mapping2.SendToolbarInputEffect
import app.booking.mapping2.UpdateCurrentScreenEffect
import kotlin.jvm.internal.FunctionReference
import app.effects.Update as Upd
import chooseservice2.ServiceInfoData
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects

/**
 * Fixes the generic update type to this screen's state, action and dependencies, so every branch
 * returns the same type.
 */
private typealias Update = Upd<BookingChooseService.State, ChooseServiceAction, BookingChooseService.Dependencies>

object UpdateRef : (ChooseServiceAction, BookingChooseService.State) -> Update {

    // ContinueClicked sends the current selection to the parent, and ReloadServices sends
    // NoSelection. OnCategorySelected picks the first category with that name, or null when none
    // matches or categories is null. DismissDialog clears the warning and, only after an Error,
    // also emits BookingChooseServiceFactory. RetryClicked sets isServiceWidgetMeasured and
    // ListRendered clears it.
    override fun invoke(msg: ChooseServiceAction, state: BookingChooseService.State): Update = when (msg) {
        is ChooseServiceAction.ContinueClicked -> withEffect(state, NavigationEffect(ChooseServiceResult.ServicesSelected(state.selectedServices)))
        is ChooseServiceAction.ServicesLoaded -> {
            val lce = msg.lce
            val services = lce.content
            val blockingMode = when {
                // The order of checks matters: a load that already has content is NON_BLOCKING,
                // and a load with no content and nothing shown yet is BLOCKING. A load with null
                // content but three services already in state falls through to NON_BLOCKING, and a
                // finished load is NONE.
                lce.isLoading && !services.isNullOrEmpty() -> BlockingMode.NON_BLOCKING
                lce.isLoading && state.services.isEmpty() -> BlockingMode.BLOCKING
                lce.isLoading -> BlockingMode.NON_BLOCKING
                else -> BlockingMode.NONE
            }
            // An error outranks emptiness; a finished load with null or empty content gives Empty
            // even when earlier services are kept below.
            val warning = when {
                lce.error != null -> BookingChooseService.Warning.Error
                !lce.isLoading && services.isNullOrEmpty() -> BookingChooseService.Warning.Empty
                else -> null
            }
            // Null content keeps the previous list, while an empty list replaces it.
            val servicesToPass = services ?: state.services
            // Each non-null category appears once, in the order it is first seen.
            val categories = servicesToPass.mapNotNull { it.category }.distinct()
            // The toolbar spinner is on only for NON_BLOCKING, so a BLOCKING load shows its
            // progress through the loading field alone.
            withEffect(
                state.copy(
                    services = servicesToPass,
                    loading = blockingMode,
                    categories = categories,
                    warning = warning
                ),
                SendToolbarInputEffect(BookingFlow.ToolbarInput.UpdateProgress(blockingMode == BlockingMode.NON_BLOCKING), ToolbarProgressCallback.INSTANCE)
            )
        }
        is ChooseServiceAction.ServiceSelected -> msg.id.let { serviceId ->
            val updated = if (state.selectedServices.any { it.id == serviceId }) {
                // Tapping an id that is already selected removes it, so the same action both
                // selects and deselects.
                state.selectedServices.filterNot { it.id == serviceId }
            } else {
                // The id must be among the loaded services; otherwise !! throws.
                val service = state.services.find { it.id == serviceId }!!
                // With single choice, the new service replaces the old one: [A] plus a tap on B
                // gives [B], while multi-choice gives [A, B].
                if (state.allowMultipleChoice) state.selectedServices + service else listOf(service)
            }
            // BackClicked passes an empty list to this same reducer.
            ChooseServiceReducer.INSTANCE.reduce(state, updated)
        }
        is ChooseServiceAction.ServicePointSelected -> withEffects(
            state.copy(
                showServiceInfo = Event(ServiceInfoData(msg.servicePoint, state.selectedServices.isNotEmpty())),
            ),
            emptySet()
        )
        is ChooseServiceAction.OnCategorySelected -> withEffects(
            state.copy(
                categoryFilter = state.categories?.firstOrNull { it.name == msg.categoryName },
            ),
            emptySet()
        )
        is ChooseServiceAction.BackClicked -> ChooseServiceReducer.INSTANCE.reduce(state, emptyList())
        is ChooseServiceAction.DismissDialog -> when (state.warning) {
            is BookingChooseService.Warning.Empty -> withEffects(
                state.copy(
                    warning = null,
                ),
                emptySet()
            )
            is BookingChooseService.Warning.Error -> withEffect(
                state.copy(
                    warning = null,
                ),
                BookingChooseServiceFactory
            )
            else -> withEffects(state, emptySet())
        }
        is ChooseServiceAction.ReloadServices -> withEffect(state, NavigationEffect(ChooseServiceResult.NoSelection))
        is ChooseServiceAction.Started -> {
            // The title turns gray once any service is selected and stays normal while the
            // selection is empty.
            val newTitle = if (state.selectedServices.isEmpty()) BookingFlow.Toolbar.TitleColorMode.Normal else BookingFlow.Toolbar.TitleColorMode.Gray
            // Both effects go out together: the title update and a current-screen update with the
            // cart not minimized.
            withEffects(
                state, setOf(
                    SendToolbarInputEffect(
                        toolbarInput = BookingFlow.ToolbarInput.UpdateTitle(
                            title = Text.ResText(R.string.choose_service),
                            titleColorMode = newTitle,
                        ),
                        ToolbarTitleCallback.INSTANCE
                    ),
                    UpdateCurrentScreenEffect(CurrentScreen.ChooseService(false), StartedScreenCallback.INSTANCE)
                )
            )
        }
        is ChooseServiceAction.ResetSelection -> {
            // Keeps only the first selected service, so [A, B, C] becomes [A]; an empty selection
            // makes the index throw.
            ChooseServiceReducer.INSTANCE.reduce(state, listOf(state.selectedServices[0]))
        }
        is ChooseServiceAction.RetryClicked -> withEffects(state.copy(isServiceWidgetMeasured = true), emptySet())
        is ChooseServiceAction.ListRendered -> withEffects(state.copy(isServiceWidgetMeasured = false), emptySet())
        is ChooseServiceAction.ServiceDeselected -> withEffect(
            state,
            UpdateCurrentScreenEffect(
                currentScreen = CurrentScreen.ChooseService(minimizeCart = true),
                SelectionScreenCallback.INSTANCE
            )
        )
        is ChooseServiceAction.ScreenShown -> withEffect(
            state,
            UpdateCurrentScreenEffect(
                currentScreen = CurrentScreen.ChooseService(minimizeCart = false),
                DefaultScreenCallback.INSTANCE
            )
        )
    }
}
