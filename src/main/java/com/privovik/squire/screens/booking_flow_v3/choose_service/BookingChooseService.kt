/*
 * Holds the injected collaborators and the parcelable UI state for the booking flow's
 * service-choosing screen. Dependencies gathers the parent listener, screen arguments, toolbar and
 * current-screen flows and the services repository, while State carries the loaded services, the
 * selection, categories and filter, loading mode and optional events, with Warning naming the
 * error and empty outcomes.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_service

import android.os.Parcelable
import app.booking.toolbar.CurrentScreenStateFlow
import booking.chooseservice.BlockingMode
import booking.chooseservice.ChooseServiceListener
import booking.chooseservice.ServicesParceler
import chooseservice2.ServiceInfoData
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import javax.inject.Inject

object BookingChooseService {

    /**
     * Constructor-injected holder that only exposes its five collaborators.
     */
    class Dependencies @Inject constructor(
        val parentListener: ChooseServiceListener,
        val args: BookingChooseServiceArgs,
        val toolbarInputs: BookingFlow.InputEventFlow,
        val currentScreenInput: CurrentScreenStateFlow,
        val servicesRepository: ServicesRepository,
    )

    /**
     * Only allowMultipleChoice lacks a default, so a new state starts in blocking loading with
     * empty lists, no categories, no warning and no pending events.
     */
    @Parcelize
    data class State(
        val allowMultipleChoice: Boolean,
        // Parcelled through its own parceler instead of being written item by item
        val services: @WriteWith<ServicesParceler> List<Service> = emptyList(),
        @JvmField
        val selectedServices: List<Service> = emptyList(),
        val isServiceWidgetMeasured: Boolean = false,
        val categories: List<Service.Category>? = null,
        val categoryFilter: Service.Category? = null,
        val warning: Warning? = null,
        val loading: BlockingMode = BlockingMode.BLOCKING,
        val animateSelection: Event<ParcelableUnit>? = null,
        val animateDeselection: Event<ParcelableUnit>? = null,
        val showServiceInfo: Event<ServiceInfoData>? = null,
    ) : Parcelable

    /**
     * Both cases are parcelable singleton objects, so a warning carries no data.
     */
    sealed class Warning : Parcelable {
        @Parcelize
        object Error : Warning()

        @Parcelize
        object Empty : Warning()
    }

}
