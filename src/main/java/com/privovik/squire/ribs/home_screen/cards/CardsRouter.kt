/*
 * Routes the cards screen between a Default configuration that attaches nothing and an AddNewCard
 * configuration that attaches a child built by the add-new-card launcher. The router starts on
 * Default with no permanent children, and goBack pops the back stack to leave an attached child.
 */
package com.privovik.squire.ribs.home_screen.cards

import addnewcard.AddNewCardBuilder
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class CardsRouter(
		buildParams: com.badoo.ribs.core.builder.BuildParams<Nothing?>,
		@JvmField val addNewCardBuilder: AddNewCardBuilder,
		transitionHandler: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<CardsRouter.Configuration>? = null,
) : com.badoo.ribs.core.Router<CardsRouter.Configuration>(
		buildParams,
		Configuration.Content.Default,
		listOf(),
		transitionHandler
) {
	
	sealed class Configuration : Parcelable {
		sealed class Content : Configuration() {
			@Parcelize object Default : Content()
			@Parcelize object AddNewCard : Content()
		}
		sealed class Overlay : Configuration()
	}
	
	override fun resolveConfiguration(configuration: Configuration): com.badoo.ribs.core.routing.action.RoutingAction =
		when (configuration) {
			
			Configuration.Content.Default -> com.badoo.ribs.core.routing.action.RoutingAction.noop()
			
			// The launcher receives this router and is cast to a BuildContext factory so
			// AttachRibRoutingAction can build the child when this configuration is pushed.
			Configuration.Content.AddNewCard -> com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach(app.payments.AddNewCardLauncher(this) as (com.badoo.ribs.core.builder.BuildContext) -> Any?)
		}

	/**
	 * Returns popBackStack's result, so the caller learns whether a configuration was popped.
	 */
	fun goBack(): Boolean = popBackStack()
}
