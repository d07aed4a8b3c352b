/*
 * An effect that passes its fixed output to the parent listener taken from the list's
 * dependencies, on the main dispatcher. It exposes the handler of the effect built once per
 * instance, so equal outputs give equal effects.
 */
package app.appointmentlist

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.appointment_list.AppointmentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

data class NotifyParentEffect(
    val output: AppointmentList.Output
) : Effectful<AppointmentList.Deps, AppointmentList.Msg> {

    private val effect = EffektBuilder(Dispatchers.Main).idle<AppointmentList.Deps, AppointmentList.Msg> { deps ->
        deps.parentListener.onOutput(output)
    }

    override fun getHandler(): suspend CoroutineScope.(AppointmentList.Deps) -> Flow<AppointmentList.Msg>? =
        effect.getHandler()
}
