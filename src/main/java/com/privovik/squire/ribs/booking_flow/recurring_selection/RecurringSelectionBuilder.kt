/*
 * Builds the recurring-selection node for one appointment. It opens a Toothpick sub-scope under
 * the parent's scope and installs a module built from the payload's appointment id. It takes the
 * feature from that scope and wires it into an interactor, together with the parent's event and
 * state streams. The interactor, a router and a view factory then go into a
 * RecurringSelectionRouterNode. Params carries the appointment id and can be parceled.
 */
package com.privovik.squire.ribs.booking_flow.recurring_selection

import android.os.Parcel
import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.builder.Builder
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.RecurringSelectionFeature
import com.badoo.ribs.core.Node
import app.di.recurring.RecurringSelectionModule
import app.recurring.RecurringSelectionFlow
import app.recurring.RecurringSelectionInteractor
import app.recurring.RecurringSelectionRouterNode
import app.recurring.RecurringSelectionView
import android.view.ViewGroup
import toothpick.smoothie.lifecycle.closeOnDestroy

class RecurringSelectionBuilder(val dependency: RecurringSelectionFlow.Outputs) : Builder<RecurringSelectionBuilder.Params, Node<*>>(object : RecurringSelectionFlow {}) {
    override fun build(buildParams: BuildParams<Params>): Node<*> {
        val args = RecurringSelectionFlow.RecurringSelectionArgs()

        // A new sub-scope is opened on each build, so every node gets its own feature instance,
        // set up for the appointment id in the payload.
        val coordinatorScope = dependency.scope
            .openSubScope(RecurringSelectionFlow::class.java)
            .installModules(RecurringSelectionModule(buildParams.payload.appointmentId))

        val feature = coordinatorScope.getInstance(RecurringSelectionFeature::class.java)
        val interactor = RecurringSelectionInteractor(
            buildParams,
            dependency.events,
            dependency.states,
            feature
        )
        val router =
            RecurringSelectionRouter(buildParams, args.configuration)
        val node = RecurringSelectionRouterNode(
            buildParams,
            args.viewFactory(null) as (ViewGroup) -> RecurringSelectionView,
            router,
            interactor
        )
        // Ties the sub-scope to the node's lifecycle, so the scope and the feature it holds are
        // closed when the node is destroyed.
        coordinatorScope.closeOnDestroy(node)
        return node
    }

    data class Params(
        val appointmentId: String = ""
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(appointmentId)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                // Reads back the one string that writeToParcel wrote. Both methods must keep the
                // same fields in the same order.
                return Params(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }
}
