/*
 * Declares the types of a screen that takes a code for one barber. State is a Parcelable snapshot
 * holding the barber, display fields, a CodeState and a close flag. CodeState moves between Idle,
 * Loading, Unlocked and Incorrect, and every variant carries the code text. CodeEvent lists the
 * inputs the screen reacts to. Output.UnlockBarber is the only result sent to the parent, through
 * ParentListener. Deps bundles the injected router, args, repository, error and alert channels and
 * listener.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock

import android.os.Parcel
import android.os.Parcelable
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.BarberRepository
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseCyneNexArgs
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

object BookingChooseCyneNex {

    data class State(
            val barber: Barber,
            val barberInitials: String,
            val barberPhotoUrl: String?,
            val codeState: CodeState,
            val closeScreen: Boolean
    ) : Parcelable {

        /**
         * Derived in the body, so it is not in the constructor, not written to the parcel, and not
         * used by the data class equals; it is recomputed from codeState on every construction, so
         * an empty code gives false.
         */
        val hasCode = codeState.code.isNotEmpty()

        /**
         * Each variant writes only its code string. writeParcelable also writes the concrete class
         * name, and readParcelable uses that name to find the variant's own CREATOR, so every
         * subclass needs its own static CREATOR.
         */
        sealed class CodeState(open val code: String) : Parcelable {

            data class Idle(override val code: String) : CodeState(code) {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(code)
                }

                class IdleCreator : Parcelable.Creator<Idle> {

                    override fun createFromParcel(parcel: Parcel): Idle {
                        // The code is a non-null Kotlin String, so a null read here would mean the
                        // parcel layout does not match, and !! would throw.
                        return Idle(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Idle?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<Idle> = IdleCreator()
                }
            }

            data class Loading(override val code: String) : CodeState(code) {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(code)
                }

                class LoadingCreator : Parcelable.Creator<Loading> {

                    override fun createFromParcel(parcel: Parcel): Loading {
                        return Loading(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Loading?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<Loading> = LoadingCreator()
                }
            }

            data class Unlocked(override val code: String) : CodeState(code) {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(code)
                }

                class UnlockedCreator : Parcelable.Creator<Unlocked> {

                    override fun createFromParcel(parcel: Parcel): Unlocked {
                        return Unlocked(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Unlocked?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<Unlocked> = UnlockedCreator()
                }
            }

            data class Incorrect(override val code: String) : CodeState(code) {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(code)
                }

                class IncorrectCreator : Parcelable.Creator<Incorrect> {

                    override fun createFromParcel(parcel: Parcel): Incorrect {
                        return Incorrect(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Incorrect?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<Incorrect> = IncorrectCreator()
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the read order in createFromParcel: barber, initials,
         * nullable photo URL, code state with its class name, and then the close flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            barber.writeToParcel(parcel, flags)
            parcel.writeString(barberInitials)
            parcel.writeString(barberPhotoUrl)
            parcel.writeParcelable(codeState, flags)
            // Boolean stored as an int: true is 1 and false is 0, and on read any nonzero value
            // counts as true.
            parcel.writeInt(if (closeScreen) 1 else 0)
        }

        class StateCreator : Parcelable.Creator<State> {

            override fun createFromParcel(parcel: Parcel): State {
                return State(
                        barber = Barber.CREATOR.createFromParcel(parcel),
                        barberInitials = parcel.readString()!!,
                        barberPhotoUrl = parcel.readString(),
                        codeState = parcel.readParcelable<CodeState>(State::class.java.classLoader)!!,
                        closeScreen = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<State> = StateCreator()
        }
    }

    /**
     * Inputs to the screen. OnCodeUpdated carries the whole current text, not a single keystroke,
     * and CodeValidationFailed carries the error raised by validation.
     */
    sealed class CodeEvent {
        data class OnCodeUpdated(val code: String) : CodeEvent()

        object Done : CodeEvent()
        object Cancel : CodeEvent()
        object Retry : CodeEvent()
        object Back : CodeEvent()
        object Close : CodeEvent()
        object Reset : CodeEvent()

        data class CodeValidationFailed(val error: Throwable) : CodeEvent()
    }

    sealed class Output {
        data class UnlockBarber(val barber: Barber) : Output()
    }

    // Receives the results this screen hands back to its parent.
    interface ParentListener {
        fun onOutput(output: Output)
    }

    class Deps @Inject constructor(
            router: Router,
            args: BookingChooseCyneNexArgs,
            barberRepository: BarberRepository,
            errorDelegate: ErrorDelegate,
            alertShowerInputs: AlertShower.AlertChannel,
            parentListener: ParentListener
    ) {

        @JvmField
        val router = router

        val args = args

        val barberRepository = barberRepository

        @JvmField
        val errorDelegate = errorDelegate

        @JvmField
        val alertShowerInputs = alertShowerInputs

        @JvmField
        val parentListener = parentListener

        fun getRouter(): Router = router

        fun getErrorDelegate(): ErrorDelegate = errorDelegate

        fun getAlertShowerInputs(): AlertShower.AlertChannel = alertShowerInputs
    }

}
