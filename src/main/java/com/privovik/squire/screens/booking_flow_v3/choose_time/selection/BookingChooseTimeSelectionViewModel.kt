/*
 * Wires the screen's MVU view model from the initial state with its first availability load, the
 * state-effects function and the update function, all sharing the injected deps. Each onResume
 * call dispatches Reload after the base handling, so the toolbar and current-screen tracking are
 * refreshed on every resume.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import androidx.lifecycle.SavedStateHandle
import com.privovik.mvu.v2.Cmd
import com.privovik.mvu.v2.Upd
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Action as Msg
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import app.booking.chooseTime.LoadBarberAvailability as LoadBarberDaysCmd
import app.booking.chooseTime.LoadShopAvailability as LoadShopDaysCmd
import remoteconfig.ConfigProvider
import com.kizitonwose.calendarview.utils.yearMonth
import features.isFeatureEnabled
import app.mvi.MviViewModel as ViewModel
import java.time.LocalDate
import java.util.LinkedHashSet
import javax.inject.Inject

class BookingChooseTimeSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: Deps
) : ViewModel<State, Msg, Deps>(
    initialUpd(deps.args, deps.configProvider),
    BookingChooseTimeSelectionStateEffects(deps),
    BookingChooseTimeSelectionUpdate(),
    deps,
    savedStateHandle
) {

    override fun onResume() {
        super.onResume()

        dispatch(Msg.Reload)
    }

    companion object {

        /**
         * The first state shows the week of today in the shop's time zone, with today selected.
         * The two feature checks set the alternatives flag and the waiting-list permission.
         */
        private fun initialUpd(
            args: BookingChooseTimeSelectionArgs,
            configProvider: ConfigProvider
        ): Upd<State, Deps, Msg> {
            val now = LocalDate.now(args.shop.zoneId)
            val initialState = State(
                args.shop,
                args.barberInfo,
                args.services,
                State.CalendarInfo(State.CalendarInfo.Mode.Week(now), now),
                null,
                null,
                isFeatureEnabled(6, configProvider),
                // The waiting list needs the feature and at least one active waiting list of the shop.
                isFeatureEnabled(7, configProvider) &&
                    args.shop.waitingListEnabled &&
                    args.shop.waitingLists.any { it.enabled }
            )
            val cmds = LinkedHashSet<Cmd<Deps, Msg>>()
            val from = LocalDate.now(initialState.shop.zoneId)
            // selectedDate was just set to today, so the range runs from today to the end of the
            // month two months later. For example, a day in January loads through the end of
            // March.
            val to = (initialState.calendarInfo.selectedDate ?: from).yearMonth.plusMonths(2).atEndOfMonth()
            // A chosen barber loads that barber's days, and any other barber info loads the
            // shop's. alternativesFeatureEnabled and showNextAvailableTimeAtStart are passed on to
            // the load.
            cmds.add(
                when (val barberInfo = initialState.barberInfo) {
                    is SelectedBarberInfo.WithBarber -> LoadBarberDaysCmd(
                        barberInfo.barber,
                        initialState.shop,
                        from,
                        to,
                        initialState.services,
                        initialState.alternativesFeatureEnabled,
                        args.showNextAvailableTimeAtStart
                    )
                    else -> LoadShopDaysCmd(
                        initialState.shop,
                        from,
                        to,
                        initialState.services,
                        initialState.alternativesFeatureEnabled,
                        args.showNextAvailableTimeAtStart
                    )
                }
            )
            return Upd(initialState, cmds)
        }
    }
}
