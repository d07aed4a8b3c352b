/*
 * Carries the selected AppointmentAction between screens as a Parcelable, writing only the enum
 * constant's name and reading it back with valueOf.
 */
package com.privovik.squire.screens.account.deletion.action.data

import android.os.Parcel
import android.os.Parcelable
import appointment.action.AppointmentAction

data class AccountDeletionActionArgs(
    val selectedType: AppointmentAction
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(
            selectedType.name
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    class ArgsCreator : Parcelable.Creator<AccountDeletionActionArgs> {
        /**
         * readString()!! throws if no string was written, and valueOf throws
         * IllegalArgumentException if the name no longer matches a constant, such as after a
         * rename.
         */
        override fun createFromParcel(source: Parcel): AccountDeletionActionArgs {
            return AccountDeletionActionArgs(
                selectedType = AppointmentAction.valueOf(
                    source.readString()!!
                )
            )
        }

        override fun newArray(size: Int): Array<AccountDeletionActionArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The logic of parcelling the args
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountDeletionActionArgs> = ArgsCreator()
    }
}
