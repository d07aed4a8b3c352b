/*
 * Routes the sign-in phone node through a single Default configuration. Default is passed by
 * position as the starting configuration, along with an empty list of permanent parts and the
 * optional transition handler.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneRouter.Configuration
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class SignInPhoneRouter(
	buildParams: BuildParams<SignInPhoneBuildParams>,
	transitionConfiguration: TransitionHandler<Configuration>? = null
) : Router<Configuration>(
	buildParams,
	Configuration.Content.Default.DEFAULT,
	emptyList(),
	transitionConfiguration
) {
	
	sealed class Configuration : Parcelable {
		sealed class Content : Configuration() {
			/**
			 * Default carries no data, so every instance is interchangeable, and restoring from a
			 * Parcel always returns the shared DEFAULT.
			 */
			class Default : Content() {
				
				override fun describeContents(): Int = 0
				override fun writeToParcel(dest: Parcel, flags: Int) {
					dest.writeInt(1)
				}
				
				companion object {
					@JvmField
					val DEFAULT: Default = Default()
					
					@JvmField
					val CREATOR: Parcelable.Creator<Default> =
						object : Parcelable.Creator<Default> {
							// This read consumes the 1 written by writeToParcel, which keeps the
							// parcel position aligned for whatever is read next.
							override fun createFromParcel(source: Parcel): Default {
								source.readInt()
								return DEFAULT
							}
							
							override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
						}
				}
			}
		}
	}
	
	/**
	 * The only case maps to a no-op, so this router never attaches a child.
	 */
	override fun resolveConfiguration(configuration: Configuration): RoutingAction {
		return when(configuration) {
			is Configuration.Content.Default -> RoutingAction.noop()
		}
	}
	
}
