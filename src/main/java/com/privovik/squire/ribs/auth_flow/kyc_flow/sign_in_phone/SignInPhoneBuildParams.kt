/*
 * Holds the customer id, phone and skipFirstPage flag as router build params, written to and read
 * from a Parcel in the same field order.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone

import android.os.Parcel
import android.os.Parcelable

data class SignInPhoneBuildParams(
	val customerId: String,
	val phone: String,
	val skipFirstPage: Boolean = false
) : Parcelable {
	
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(customerId)
		dest.writeString(phone)
		// The flag is stored as an int, 1 or 0, and createFromParcel treats any nonzero value as
		// true.
		dest.writeInt(if (skipFirstPage) 1 else 0)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SignInPhoneBuildParams> =
			object : Parcelable.Creator<SignInPhoneBuildParams> {
				override fun createFromParcel(source: Parcel): SignInPhoneBuildParams =
					SignInPhoneBuildParams(
						source.readString()!!,
						source.readString()!!,
						source.readInt() != 0
					)
				
				override fun newArray(size: Int): Array<SignInPhoneBuildParams?> = arrayOfNulls(size)
			}
	}
}
