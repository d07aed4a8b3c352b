package com.privovik.squire.ribs.home_screen.cards

import addnewcard.AddNewCardBuilder
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Starts at Content.Default with an empty list passed to the base class.
 */
class CardsRouter(
		buildParams: i9.b_2<Nothing?>,
		private val addNewCardBuilder: AddNewCardBuilder,
		transitionHandler: s9.e_2<CardsRouter.Configuration>? = null,
) : h9.h_2<CardsRouter.Configuration>(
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
	
	override fun a(configuration: Configuration): j9.c_2 =
		when (configuration) {
			
			Configuration.Content.Default -> j9.b_2()
			
			// AddNewCard is the only configuration that builds a child, and it uses
			// addNewCardBuilder.
			Configuration.Content.AddNewCard -> j9.a_2.a { addNewCardBuilder.build(it) }
		}
}
