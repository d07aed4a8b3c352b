/*
 * Holds the state machine of the promo-code sheet: a parcelable State with a three-step
 * ApplyState, the Msg types it receives, and update, which maps a message and a state to a new
 * state plus a set of effects. A non-blank apply click moves Idle to ApplyInProgress and emits a
 * SendOutputEffect carrying Cmd.ApplyCode. An Input.Applied or Input.Cleared received afterwards
 * settles the pending request.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.promo

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import com.privovik.mvu.v2.withEffects as with
import booking.promo.SendOutputEffect
import com.privovik.alerts.AlertShower
import app.effects.Timestamped
import app.effects.Update as Upd
import com.privovik.squire.data.network.error.ErrorDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

object BookingPromoCode {

    /**
     * State is parcelled as just the enum constant's name and restored through valueOf, so
     * renaming an ApplyState constant breaks restoring state saved under the old name.
     */
    data class State(val applyState: ApplyState) : Parcelable {
        enum class ApplyState { Idle, ApplyInProgress, Applied }

        class StateCreator : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    // readString()!! relies on the parcel having been written by writeToParcel; a
                    // null throws, and an unknown name makes valueOf throw.
                    State(readString()!!.let(ApplyState::valueOf))
                }

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(applyState.name)
        }

        companion object {
            @JvmField
            val CREATOR = StateCreator()
        }
    }

    sealed class Msg {
        data class InputReceived(val input: Input) : Msg()
        data class OnApplyClicked(
            val code: String,
            override val createdAt: Long = SystemClock.elapsedRealtime()
        ) : Msg(), Timestamped
        {
            // When bit 2 of mask is set, createdAt is replaced by the current elapsedRealtime;
            // otherwise the passed value is kept, and marker is not read.
            constructor(code: String, createdAt: Long, mask: Int, marker: Any?) :
                this(code, if (mask and 2 != 0) SystemClock.elapsedRealtime() else createdAt)
        }
    }

    sealed class Input {
        object Applied : Input()
        object Cleared : Input()
    }

    class Deps @Inject constructor(
        val inputs: InputChannel,
        val parentListener: ParentListener,
        alertShowerInputs: AlertShower.AlertChannel,
        errorDelegate: ErrorDelegate
    )

    /**
     * Delegates to a MutableSharedFlow with default arguments, which has no replay, so an Input
     * emitted while nothing collects is lost.
     */
    class InputChannel : MutableSharedFlow<Input> by MutableSharedFlow()

    fun interface ParentListener {
        fun onEffect(cmd: Cmd)
    }

    sealed class Cmd {
        data class ApplyCode(val code: String) : Cmd()
    }

    fun update(msg: Msg, state: State): Upd<State, Msg, Deps> =
        when (msg) {
            is Msg.OnApplyClicked -> {
                // Whitespace is stripped before the checks, so "  " counts as blank and " ABC " is
                // sent as "ABC".
                val code = msg.code.trim()
                when {
                    code.isBlank() -> state with emptySet()
                    // Clicks during ApplyInProgress or after Applied change nothing, so at most
                    // one ApplyCode goes out per Idle period.
                    state.applyState != State.ApplyState.Idle -> state with emptySet()
                    else -> state.copy(applyState = State.ApplyState.ApplyInProgress) with setOf(SendOutputEffect(Cmd.ApplyCode(code.trim())))
                }
            }

            is Msg.InputReceived ->
                when (msg.input) {
                    is Input.Applied ->
                        if (state.applyState == State.ApplyState.ApplyInProgress) {
                            // Applied only counts while a request is pending; arriving in Idle or
                            // Applied it leaves the state as it is.
                            state.copy(applyState = State.ApplyState.Applied) with emptySet()
                        } else {
                            state with emptySet()
                        }
                    is Input.Cleared -> {
                        if (state.applyState == State.ApplyState.ApplyInProgress) {
                            // Cleared returns a pending request to Idle, which unlocks the input
                            // again; in Idle or Applied it is ignored.
                            state.copy(applyState = State.ApplyState.Idle) with emptySet()
                        } else {
                            state with emptySet()
                        }
                    }
                }
        }
}
