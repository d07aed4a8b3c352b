package com.privovik.squire.screens.appointment_list

import androidx.lifecycle.SavedStateHandle
import app.appointmentlist.AppointmentListEffects
import app.mvi.MviViewModel
import app.util.Effects
import com.privovik.squire.screens.appointment_list.AppointmentList.State
import com.privovik.squire.screens.appointment_list.AppointmentList.State.Loading.BLOCKING
import javax.inject.Inject

class AppointmentListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: AppointmentList.Deps
) : MviViewModel<State, AppointmentList.Msg, AppointmentList.Deps>(
    initialUi = Effects.updateWith(
        State(
            loading = BLOCKING
        ),
        AppointmentListEffects
    ),
    restore = RestoreReference(),
    updater = UpdateReference(),
    deps = deps,
    savedStateHandle
)
