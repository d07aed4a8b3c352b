package com.privovik.squire.ribs.booking_flow.recurring_selection

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import core.Node
import core.Router
import kotlinx.parcelize.Parcelize
import routing.EmptyTransition
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler as Transition
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

/**
 * Builds no child nodes: every configuration maps to an empty transition, so routing here only
 * tracks state.
 */
class RecurringSelectionRouter(
    buildParams: BuildParams<RecurringSelectionBuilder.Params>,
    configuration: TransitionHandler<Configuration>? = null
) : Router<Configuration>(
    buildParams = buildParams,
    initialConfiguration = Configuration.Content.Default,
    configuration = configuration,
    backStack = listOf()
) {
    /**
     * Returns an empty transition for every configuration, including Default, so nothing is
     * attached.
     */
    override fun buildNode(
        configuration: Configuration
    ): Transition<Node<*>> {
        return EmptyTransition()
    }

    @Parcelize
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }
}
