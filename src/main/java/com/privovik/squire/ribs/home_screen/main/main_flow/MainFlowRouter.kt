/*
 * Routes the main flow between an appointments child and a locations child, starting on an empty
 * Default configuration. Each configuration is resolved into a routing action that builds the
 * matching child through its injected builder, and navigateTo pushes a new configuration. The
 * configurations are parcelable singletons, so saved state restores to the same instances.
 */
package com.privovik.squire.ribs.home_screen.main.main_flow

import android.os.Parcel
import android.os.Parcelable
import appointments.AppointmentsBuilder
import app.booking.LocationsBuilder
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

/**
 * A [Router] that is responsible for driving the inner MainFlow navigation
 * and switching between different branches
 */
class MainFlowRouter(
    buildParams: BuildParams<*>,
    backPressHandler: TransitionHandler<MainFlowRouter.Configuration>? = null,
    @JvmField val appointmentsBuilder: AppointmentsBuilder,
    @JvmField val locationsBuilder: LocationsBuilder
) : Router<MainFlowRouter.Configuration>(
    buildParams, MainFlowRouter.Configuration.Content.Default.instance,
    emptyList(), backPressHandler
) {

    /**
     * Default attaches nothing, so no child is shown until Appointments or Locations is pushed.
     * The when is exhaustive over the sealed Content types, so a new configuration needs a branch
     * here.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        return when (configuration) {
            is Configuration.Content.Appointments -> {
                // The builder is called inside the lambda, so the child is built only when the
                // action runs, not when the configuration is resolved.
                AttachRibRoutingAction.attach { appointmentsBuilder.build(it) }
            }

            is Configuration.Content.Locations -> {
                AttachRibRoutingAction.attach { locationsBuilder.build(it) }
            }

            is Configuration.Content.Default -> {
                RoutingAction.noop()
            }
        }
    }

    /**
     * Configurations carry no data; each subtype is told apart only by its class and is restored
     * to its shared instance.
     */
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {

            class Default: Content(), Parcelable {

                override fun describeContents(): Int = 0

                /**
                 * Writes one int that carries no information; createFromParcel reads exactly one
                 * int back, which keeps the parcel position aligned for any data written after it.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(1)
                }

                companion object {

                    val instance = Default()

                    @JvmField val CREATOR: Parcelable.Creator<Default> = object: Parcelable.Creator<Default> {

                        override fun createFromParcel(source: Parcel): Default {
                            // Returns the shared instance instead of a new object; since these
                            // classes do not override equals, this keeps a restored configuration
                            // equal to instance.
                            source.readInt()
                            return instance
                        }
                        override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
                    }
                }

            }

            class Appointments: Content(), Parcelable {

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(1)
                }

                companion object {
                    val instance = Appointments()
                    /**
                     * The same instance, exposed as a Java-visible static field.
                     */
                    @JvmField val INSTANCE: Appointments = instance
                    @JvmField val CREATOR: Parcelable.Creator<Appointments> = object: Parcelable.Creator<Appointments> {

                        override fun createFromParcel(source: Parcel): Appointments? {
                            source.readInt()
                            return instance
                        }
                        override fun newArray(size: Int): Array<Appointments?> = arrayOfNulls(size)
                    }
                }
            }

            class Locations: Content(), Parcelable {

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(1)
                }
                companion object {
                    val instance = Locations()
                    @JvmField val INSTANCE: Locations = instance
                    @JvmField val CREATOR: Parcelable.Creator<Locations> = object: Parcelable.Creator<Locations> {

                        override fun createFromParcel(source: Parcel): Locations? {
                            source.readInt()
                            return instance
                        }
                        override fun newArray(size: Int): Array<Locations?> = arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * All three accessors return this router's same node, whatever configuration is active.
     */
    fun selectedOption(): com.badoo.ribs.core.Node<*> = node

    fun getActiveChild(): com.badoo.ribs.core.Node<*> = node

    fun getCurrentContent(): com.badoo.ribs.core.Node<*> = node

    /**
     * Delegates to push, so the configuration is turned into a child through resolveConfiguration
     * above.
     */
    fun navigateTo(configuration: Configuration) = push(configuration)
}
