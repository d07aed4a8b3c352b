package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.times.AvailabilityTimesRepository
import com.privovik.squire.data.features.times.DayInfo
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import remoteconfig.ConfigProvider
import app.booking.toolbar.CurrentScreenStateFlow
import viewbinding.Router
import java.util.Comparator

class BookingChooseTimeSelection {

    /**
     * Everything the selection screen needs, resolved from the scope by the generated factory
     * below.
     */
    class Deps(
        val args: BookingChooseTimeSelectionArgs,
        val router: Router,
        val overlayRouter: Router,
        val errorDelegate: ErrorDelegate,
        val alertShower: AlertShower.AlertChannel,
        val parentListener: ParentListener,
        val inputEventFlow: BookingFlow.InputEventFlow,
        val repository: AvailabilityTimesRepository,
        val currentScreenStateFlow: CurrentScreenStateFlow,
        val configProvider: ConfigProvider
    )

    /**
     * Called by the selection screen when its part succeeds, handing the args back to the parent
     * flow.
     */
    fun interface ParentListener {
        fun onSuccessPart(config: BookingChooseTimeSelectionArgs)
    }

    // Picks the parent listener out of the scope's dependencies.
    val parentListenerGetter: Deps.() -> Any = { parentListener }

    /**
     * Orders days by rawDate only; any element that is not a DayInfo throws ClassCastException, so
     * use it only on DayInfo collections.
     */
    class DayInfoComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = compareValues((o1 as DayInfo).rawDate, (o2 as DayInfo).rawDate)
    }
}
