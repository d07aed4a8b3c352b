/*
 * Passes a customer id, phone, email and an optional profile state to a router as build params,
 * and flattens them into a Parcel and back so they survive a saved state. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse

data class RaldaFenBuildParams(
	val customerId: String,
	val phone: String,
	val email: String,
	val profileState: ApptByConfirmationResponse.ProfileState?
) : Parcelable {
	
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(customerId)
		dest.writeString(phone)
		dest.writeString(email)
		// A 0 or 1 int comes before the profile state, so the reader knows whether any bytes for
		// it follow. A null state writes only the 0.
		if (profileState == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			profileState.writeToParcel(dest, flags)
		}
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RaldaFenBuildParams> =
			object : Parcelable.Creator<RaldaFenBuildParams> {
				// Reads three strings, then the flag, then the state only when the flag is
				// nonzero. Each !! throws if a string reads back as null.
				override fun createFromParcel(source: Parcel): RaldaFenBuildParams =
					RaldaFenBuildParams(
						source.readString()!!,
						source.readString()!!,
						source.readString()!!,
						if (source.readInt() == 0) null else
							kotlinx.parcelize.parcelableCreator<ApptByConfirmationResponse.ProfileState>().createFromParcel(source)
					)
				
				override fun newArray(size: Int): Array<RaldaFenBuildParams?> = arrayOfNulls(size)
			}
	}
}
