/*
 * Declares the contract of the barber-selection screen: its injected dependencies, a parcelable
 * screen state, the inputs pushed in from outside, the actions it handles and the outputs it
 * reports to a ParentListener. Outside inputs travel through InputFlow, and Action.InputReceived
 * carries them as actions. A chosen barber leaves as Output.OnBarberItemSelected. State is written
 * to a Parcel field by field, and its CREATOR must read the fields back in the same order, so both
 * sides always change together.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.selection

import android.os.Parcel
import android.os.Parcelable
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs
import errors.Lce
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import parcelers.BarbersParceler
import app.booking.toolbar.CurrentScreenStateFlow
import com.github.terrakok.cicerone.Router

object BookingChooseBarberSelection {

    class Deps @Inject constructor(
        val args: BookingChooseBarberSelectionArgs,
        @JvmField
        val router: Router,
        @BookingOverlay
        @JvmField
        val overlayRouter: Router,
        val barbersRepository: BarbersRepository,
        @JvmField
        val errorDelegate: ErrorDelegate,
        @JvmField
        val alertShowerInputs: AlertShower.AlertChannel,
        val parentListener: ParentListener,
        val inputs: InputFlow,
        @JvmField
        val toolbarInputs: BookingFlow.InputEventFlow,
        val currentScreenInput: CurrentScreenStateFlow,
    ) {
        fun getRouter(): Router = router

        fun getOverlayRouter(): Router = overlayRouter

        fun getErrorDelegate(): ErrorDelegate = errorDelegate

        fun getAlertShowerInputs(): AlertShower.AlertChannel = alertShowerInputs

        fun getToolbarInputs(): BookingFlow.InputEventFlow = toolbarInputs
    }

    data class State(
        val shop: Shop,
        val barbers: List<Barber>?,
        val barbersLoading: LoadingState,
        val unlockedBarberIds: Set<String>,
        val selectionState: SelectionState,
    ) : Parcelable {

        /**
         * Derived from the shop at construction and not written to the parcel. Restoring
         * recomputes it from the shop that was read back.
         */
        val shopFlagEnabled: Boolean = shop.allowBookWithAnyBarber

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes shop, barbers, loading-state name, id count followed by the ids, then the
         * selection state. CREATOR reads them in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            shop.writeToParcel(parcel, flags)
            // The barbers list goes through its own parceler
            with(BarbersParceler) { barbers.write(parcel, flags) }
            parcel.writeString(barbersLoading.name)
            // The count prefix tells the reader how many strings follow. An empty set writes only
            // 0.
            parcel.writeInt(unlockedBarberIds.size)
            for (barberId in unlockedBarberIds) {
                parcel.writeString(barberId)
            }
            // writeParcelable writes the class name before the object's own data, which is how
            // readParcelable finds the right SelectionState subclass's CREATOR.
            parcel.writeParcelable(selectionState, flags)
        }

        /**
         * The current selection: one barber by id, none, or the any-barber option.
         */
        sealed class SelectionState : Parcelable {

            data class BarberItem(
                val barberId: String,
            ) : SelectionState() {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(barberId)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<BarberItem> = object : Parcelable.Creator<BarberItem> {
                        override fun createFromParcel(parcel: Parcel): BarberItem {
                            // barberId is non-null when written, so the !! fails only on a parcel
                            // that BarberItem did not write.
                            return BarberItem(
                                barberId = parcel.readString()!!
                            )
                        }

                        override fun newArray(size: Int): Array<BarberItem?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Inside SelectionState this object shadows kotlin.Nothing, so the name Nothing here
             * means this object.
             */
            object Nothing : SelectionState() {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // The object has no data, so it writes a placeholder int. Its CREATOR must
                    // read that int back to keep the parcel position aligned for anything read
                    // afterwards.
                    parcel.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Nothing> = object : Parcelable.Creator<Nothing> {
                    override fun createFromParcel(parcel: Parcel): Nothing {
                        parcel.readInt()
                        return Nothing
                    }

                    override fun newArray(size: Int): Array<Nothing?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            object AnyBarber : SelectionState() {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // Uses the same placeholder-int scheme as Nothing, and its CREATOR consumes
                    // the int the same way.
                    parcel.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<AnyBarber> = object : Parcelable.Creator<AnyBarber> {
                    override fun createFromParcel(parcel: Parcel): AnyBarber {
                        parcel.readInt()
                        return AnyBarber
                    }

                    override fun newArray(size: Int): Array<AnyBarber?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        enum class LoadingState {
            NONE,
            BLOCKING,
            NON_BLOCKING
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State {
                    val shop = Shop.CREATOR.createFromParcel(parcel)
                    val barbers = BarbersParceler.create(parcel)
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // LoadingState constant, so renaming a constant breaks reading parcels that
                    // hold the old name.
                    val barbersLoading = LoadingState.valueOf(parcel.readString()!!)
                    val count = parcel.readInt()
                    // The count serves as the initial capacity. LinkedHashSet keeps the ids in the
                    // order they were written.
                    val unlockedBarberIds = LinkedHashSet<String>(count)
                    for (i in 0 until count) {
                        unlockedBarberIds.add(parcel.readString()!!)
                    }
                    val selectionState =
                        parcel.readParcelable<SelectionState>(State::class.java.classLoader)!!
                    return State(shop, barbers, barbersLoading, unlockedBarberIds, selectionState)
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Receives every Output the screen reports. Deps supplies the instance.
     */
    interface ParentListener {
        fun onOutput(output: Output)
    }

    sealed class Input {

        /**
         * Comes from outside through InputFlow and reaches the screen wrapped in
         * Action.InputReceived.
         */
        data class OnBarberUnlocked(
            val barberId: String,
        ) : Input()
    }

    sealed class Action {

        object OnStart : Action()

        object OnRetry : Action()

        /**
         * Holds the barber load result wrapped in Lce rather than as a plain list.
         */
        data class BarbersLoaded(val barbersLce: Lce<List<Barber>>) : Action()

        object OnDismiss : Action()

        data class OnBarberItemClicked(val barberId: String) : Action()

        data class OnBarberInstagramInfoClicked(val barberId: String) : Action()

        data class InputReceived(val input: Input) : Action()
    }

    sealed class Output {
        object OnClose : Output()

        object OnBack : Output()

        /**
         * Carries the whole Barber, not only the id that BarberItem keeps.
         */
        data class OnBarberItemSelected(val barber: Barber) : Output()
    }

    /**
     * Delegation gives this flow its own type, separate from any other MutableSharedFlow<Input>.
     * With default arguments there is no replay and no buffer: emit drops a value when nothing is
     * collecting, and otherwise suspends until every collector has received it. A collector that
     * subscribes late never sees earlier values.
     */
    class InputFlow : MutableSharedFlow<Input> by MutableSharedFlow()
}
