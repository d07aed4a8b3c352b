/*
 * Creates the appointment-list view model in BLOCKING mode with an empty list and runs
 * AppointmentListEffects immediately; restored state goes to RestoreReference and each message to
 * UpdateReference.
 */
package com.privovik.squire.screens.appointment_list

import androidx.lifecycle.SavedStateHandle
import app.appointmentlist.AppointmentListEffects
import app.mvi.MviViewModel
import com.privovik.mvu.v2.withEffect
import com.privovik.squire.screens.appointment_list.AppointmentList.State
import com.privovik.squire.screens.appointment_list.AppointmentList.State.Loading.BLOCKING
import javax.inject.Inject

class AppointmentListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: AppointmentList.Deps
) : MviViewModel<State, AppointmentList.Msg, AppointmentList.Deps>(
    withEffect(
        State(
            loading = BLOCKING
        ),
        AppointmentListEffects
    ),
    RestoreReference(),
    UpdateReference(),
    deps,
    savedStateHandle
)
