/*
 * Sets up the required information router with Default as its starting and only configuration, no
 * permanent parts and an optional transition handler.
 */
package com.privovik.squire.ribs.auth_flow.required_information

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationRouter.Configuration
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class RequiredInformationRouter(
	buildParams: BuildParams<RequiredInformationBuildParams>, // @formatter:off
	transitionConfiguration: TransitionHandler<Configuration>? = null // @formatter:on
) : Router<Configuration>(
	buildParams,
	Configuration.Content.Default.DEFAULT,
	emptyList(),
	transitionConfiguration
) {
	
	/**
	 * Default is the single leaf, so any configuration this router holds is a Default.
	 */
	sealed class Configuration : Parcelable {
		sealed class Content : Configuration() {
			class Default : Content() {
				
				override fun describeContents(): Int = 0
				/**
				 * Only the placeholder int 1 is written. The Creator reads it and returns the
				 * DEFAULT singleton, so a restored configuration is the same object as the
				 * starting one.
				 */
				override fun writeToParcel(dest: Parcel, flags: Int) {
					dest.writeInt(1)
				}
				
				companion object {
					@JvmField
					val DEFAULT: Default = Default()
					
					@JvmField
					val CREATOR: Parcelable.Creator<Default> =
						object : Parcelable.Creator<Default> {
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
	 * This returns a no-op for any configuration without checking its type, including subclasses
	 * added later.
	 */
	override fun resolveConfiguration(configuration: Configuration): RoutingAction =
		RoutingAction.noop()
}
