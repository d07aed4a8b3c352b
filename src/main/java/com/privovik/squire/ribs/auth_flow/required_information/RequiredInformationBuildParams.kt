/*
 * Holds first name, last name, phone and email as build params, and writes them to a Parcel as
 * four strings that are read back in the same order.
 */
package com.privovik.squire.ribs.auth_flow.required_information

import android.os.Parcel
import android.os.Parcelable

data class RequiredInformationBuildParams(
	val firstName: String,
	val lastName: String,
	val phone: String,
	val email: String
) : Parcelable {
	
	override fun describeContents(): Int = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(firstName)
		dest.writeString(lastName)
		dest.writeString(phone)
		dest.writeString(email)
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequiredInformationBuildParams> =
			object : Parcelable.Creator<RequiredInformationBuildParams> {
				// Reading must follow the write order exactly, because the four values are
				// positional. Each !! throws if a value reads back as null.
				override fun createFromParcel(source: Parcel): RequiredInformationBuildParams =
					RequiredInformationBuildParams(
						source.readString()!!,
						source.readString()!!,
						source.readString()!!,
						source.readString()!!
					)
				
				override fun newArray(size: Int): Array<RequiredInformationBuildParams?> =
					arrayOfNulls(size)
			}
	}
}
