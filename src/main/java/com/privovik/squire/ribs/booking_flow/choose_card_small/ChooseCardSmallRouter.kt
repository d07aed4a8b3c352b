/*
 * Routes a small card-picking screen between two configurations. The router starts at Default,
 * where no child is attached. resolveConfiguration turns ShowAddCard into attaching a child built
 * by addNewCardBuilder. Moving between the two configurations is done through the router's
 * navigation calls, which are not in this code.
 */
package com.privovik.squire.ribs.booking_flow.choose_card_small

import addnewcard.AddNewCardBuilder
import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildParams
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.Router as Navigator
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction as NodeFactory
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler as TransitionConfiguration

class ChooseCardSmallRouter(
    buildParams: BuildParams<Unit>,
    @JvmField
    val addNewCardBuilder: AddNewCardBuilder,
    transitionConfiguration: TransitionConfiguration<ChooseCardSmallRouter.Configuration>? = null
) : Navigator<ChooseCardSmallRouter.Configuration>(
    buildParams,
    ChooseCardSmallRouter.Configuration.Content.Default,
    emptyList(),
    transitionConfiguration
) {

    /**
     * Configurations are Parcelable so the router can save and restore them.
     */
    sealed class Configuration : Parcelable {

        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()

            @Parcelize
            object ShowAddCard : Content()
        }
    }

    /**
     * Default attaches nothing. ShowAddCard builds the add-card child from the build context
     * passed in as it.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction {
        return when (configuration) {
            is Configuration.Content.Default ->
                RoutingAction.noop()
            is Configuration.Content.ShowAddCard ->
                NodeFactory.attach { addNewCardBuilder.build(it) }
        }
    }

}
