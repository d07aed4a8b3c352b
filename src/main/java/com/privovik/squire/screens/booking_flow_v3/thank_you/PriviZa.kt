/*
 * Defines the thank-you screen's MVI contract: a Parcelable State, the Deps that effects act on,
 * the messages the screen can receive, and a pure update reducer. External Inputs arrive through
 * InputChannel and reach update wrapped in Msg.HandleInput. Each Msg yields an Update holding the
 * new State and a set of effects. The effects then act on Deps: notifying the ParentListener,
 * adding to the calendar, showing directions, copying the code or showing an alert. Messages that
 * need a successful booking but find other args go through failedRequirement, which logs and
 * leaves the state unchanged.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you

import status.StatusType as AlertType
import android.content.ClipboardManager
import android.os.Parcelable
import app.alerts.AlertShowEffect as ShowAlertEffect
import app.evtetro.AddAppointmentToCalendarEffect
import app.evtetro.BookingItemNames
import app.evtetro.CopyConfirmationCodeEffect
import app.evtetro.DepsFieldSelector
import app.evtetro.NotifyParentEffect
import app.evtetro.ShowDirectionsToShop
import app.effects.Update
import app.util.Effects
import com.privovik.SquireDapper.R
import com.privovik.alerts.AlertShower
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.common.external.CalendarEventCreator
import com.privovik.common.external.MapsNavigator
import com.privovik.common.utils.AssertionException
import com.privovik.resources.Text
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.screens.booking_flow_v3.thank_you.data.PriviZaArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

object PriviZa {

    @Parcelize
    data class State(
        val startEnterAnimation: Event<ParcelableUnit>? = null,
        val priviZaArgs: PriviZaArgs,
        val showTaxesAndFeesDetails: Boolean = false,
    ) : Parcelable

    /**
     * router is a plain constructor parameter, not a property, so effects can only reach the
     * fields declared with val.
     */
    class Deps @Inject constructor(
        router: Router,
        val inputs: InputChannel,
        @JvmField
        val parentListener: ParentListener,
        val priviZaArgs: PriviZaArgs,

        @JvmField
        val calendarEventCreator: CalendarEventCreator,
        @JvmField
        val mapsNavigator: MapsNavigator,
        @JvmField
        val alertShowerInputs: AlertShower.AlertChannel,
        @JvmField
        val clipboardManager: ClipboardManager,
    )

    sealed class Input {
        object Dismiss : Input()
    }

    sealed class Msg {
        data class HandleInput(val input: Input) : Msg()
        object CloseClicked : Msg()
        data class OnItemClicked(val id: String) : Msg()
        object CopyConfirmationCode : Msg()
    }

    /**
     * The flow is created with default settings and no replay, so an Input emitted while nothing
     * collects is not kept.
     */
    class InputChannel : MutableSharedFlow<Input> by MutableSharedFlow()

    sealed class Output {
        object Close : Output()
    }

    interface ParentListener {
        fun onOutput(output: Output)
    }

    fun update(msg: Msg, state: State): Update<State, Msg, Deps> = when (msg) {
        is Msg.HandleInput -> when (msg.input) {
            // Dismiss does not close the screen; it stores a fresh Event in startEnterAnimation
            // and emits no effects.
            PriviZa.Input.Dismiss -> Update(state.copy(startEnterAnimation = Event(ParcelableUnit)), emptySet())
        }
        // Closing is handed to the parent as Output.Close through an effect, and the state itself
        // is left unchanged.
        Msg.CloseClicked -> Effects.withEffect(state, NotifyParentEffect(Output.Close))
        is Msg.OnItemClicked -> {
            // ordinal of the clicked item
            val index = BookingItemNames.itemFromName(msg.id) - 1
            // The index is the item number minus one. For example, a name that itemFromName maps
            // to 6 gives 5 and takes the calendar branch, while 8 gives 7 and opens the taxes and
            // fees details. Any other value returns the state unchanged.
            when (index) {
                5 -> when (val priviZaArgs = state.priviZaArgs) {
                    is PriviZaArgs.Success -> when (val appointment = priviZaArgs.appointment) {
                        is Appointment.Booked -> Effects.withEffect(
                            state,
                            AddAppointmentToCalendarEffect(appointment),
                        )
                        is Appointment.WaitingList -> {
                            // A waiting-list appointment has no calendar effect; the click is only
                            // logged at debug level and produces no change.
                            Timber.d("WaitingList appointment can not be added to the calendar")
                            Update(state, emptySet())
                        }
                    }
                    else -> failedRequirement(state)
                }
                // This only sets the flag to true, so clicking again has no further effect.
                7 -> Update(state.copy(showTaxesAndFeesDetails = true), emptySet())
                // Directions need Success args, because the shop is read from the appointment.
                11 -> when (val priviZaArgs = state.priviZaArgs) {
                    is PriviZaArgs.Success -> Effects.withEffect(
                        state,
                        ShowDirectionsToShop(priviZaArgs.appointment.shop),
                    )
                    else -> failedRequirement(state)
                }
                else -> Update(state, emptySet())
            }
        }
        // Copying needs a Booked appointment, and it emits two effects together: one copies the
        // confirmation code and the other shows an info alert, using a selector that picks the
        // alert channel out of Deps.
        Msg.CopyConfirmationCode -> when (val priviZaArgs = state.priviZaArgs) {
            is PriviZaArgs.Success -> when (val appointment = priviZaArgs.appointment) {
                is Appointment.Booked -> Update(
                    state,
                    setOf(
                        CopyConfirmationCodeEffect(appointment.confirmationCode),
                        ShowAlertEffect(
                            text = Text.ResText(R.string.confirmation_code_was_copied),
                            type = AlertType.Info,
                            DepsFieldSelector.INSTANCE as (Deps) -> AlertShower.AlertChannel,
                        )
                    )
                )
                else -> failedRequirement(state)
            }
            else -> failedRequirement(state)
        }
    }

    // Reports a failed requirement; it is only thrown when the build type is not "release"
    private fun failedRequirement(state: State): Update<State, Msg, Deps> {
        val exception = AssertionException("Failed requirement")
        // Both sides are the same literal, so the check is false: the exception is not thrown,
        // only logged, and the state is returned with no effects.
        if ("release" != "release") {
            throw exception
        }
        Timber.e(exception)
        return Update(state, emptySet())
    }
}
