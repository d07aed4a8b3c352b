/*
 * Defines a router whose only configuration is Default, which is also its starting one, with no
 * permanent parts and an optional transition handler. Resolving Default gives a no-op action, so
 * this router attaches no child nodes.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenRouter.Configuration
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

class RaldaFenRouter(
	buildParams: BuildParams<RaldaFenBuildParams>, // @formatter:off
	transitionConfiguration: TransitionHandler<Configuration>? = null, // @formatter:on


) : Router<Configuration>(
	buildParams,
	initialConfiguration = Configuration.Content.Default.DEFAULT,
	permanentParts = emptyList(),
	transitionHandler = transitionConfiguration
) {
	
	/**
	 * The sealed hierarchy lets the when in resolveConfiguration be exhaustive without an else, so
	 * adding a subclass forces a new branch there.
	 */
	sealed class Configuration : Parcelable {
		sealed class Content : Configuration() {
			class Default : Content() {
				
				override fun describeContents(): Int = 0
				/**
				 * Writes one placeholder int. createFromParcel reads it back, discards it and
				 * returns the shared DEFAULT instead of a new instance.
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
	
	override fun resolveConfiguration(configuration: Configuration): RoutingAction {
		return when(configuration) {
			is Configuration.Content.Default ->
				RoutingAction.noop()
		}
	}
}
