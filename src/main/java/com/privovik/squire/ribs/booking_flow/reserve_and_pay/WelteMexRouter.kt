/*
 * Maps each navigation configuration to a child attach action: the agreement prompts child, the
 * small card chooser, or the marketing consent child built from a shop name and two prompt flags.
 * Default content attaches nothing. Navigation works on a back stack that starts at Default with
 * no permanent parts: navigateTo pushes a configuration and finish pops one. Configurations are
 * Parcelable so stack entries can be written to a Parcel.
 */
package com.privovik.squire.ribs.booking_flow.reserve_and_pay

import app.agreement.DorteRaBuilder
import android.os.Parcelable
import app.paymentselect.ChooseCardSmallBuilder
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt
import kotlinx.android.parcel.Parcelize
import app.consent.ui.MarketingConsentBuilder

class WelteMexRouter(
    buildParams: com.badoo.ribs.core.builder.BuildParams<WelteMexBuilder.Params>,
    transitionHandler: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<WelteMexRouter.Configuration>? = null,
    @JvmField
    val dorteRaBuilder: DorteRaBuilder,
    @JvmField
    val chooseCardSmallBuilder: ChooseCardSmallBuilder,
    @JvmField
    val marketingConsentBuilder: MarketingConsentBuilder
) : com.badoo.ribs.core.Router<WelteMexRouter.Configuration>(
    buildParams,
    WelteMexRouter.Configuration.Content.Default,
    emptyList(),
    transitionHandler
) {

    /**
     * Each builder runs inside its attach lambda, so a child is built only when its configuration
     * is attached, with the lambda's argument as its build context.
     */
    override fun resolveConfiguration(configuration: Configuration): com.badoo.ribs.core.routing.action.RoutingAction {
        return when (configuration) {
            is Configuration.Content.DorteRa -> {
                // The prompt list carried by the configuration goes straight to the child, so two
                // DorteRa entries with different lists build different children.
                com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach { dorteRaBuilder.build(it, configuration.prompts) }
            }
            is Configuration.Content.ChoosePaymentMethod -> {
                com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach { chooseCardSmallBuilder.build(it) }
            }
            is Configuration.Content.MarketingConsent -> {
                com.badoo.ribs.core.routing.action.AttachRibRoutingAction.attach {
                    // The configuration's fields are copied into the args in the order shop name,
                    // phone flag, email flag.
                    marketingConsentBuilder.build(
                        it,
                        com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentArgs(
                            configuration.shopName,
                            configuration.showPromptPhone,
                            configuration.showPromptEmail
                        )
                    )
                }
            }
            // Nothing is attached for the default content
            else -> com.badoo.ribs.core.routing.action.RoutingAction.noop()
        }
    }

    /**
     * Content holds the routed screens, while Overlay declares no subtypes here.
     */
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
            @Parcelize
            object ChoosePaymentMethod : Content()
            @Parcelize
            data class DorteRa(@JvmField val prompts: List<AgreementPrompt>) : Content()
            @Parcelize
            data class MarketingConsent(@JvmField val shopName: String, @JvmField val showPromptPhone: Boolean, @JvmField val showPromptEmail: Boolean) : Content()
        }
        sealed class Overlay : Configuration()
    }

    /**
     * Passes popBackStack's Boolean result back to the caller unchanged.
     */
    fun finish(): Boolean = popBackStack()

    /**
     * The pushed configuration is then resolved by resolveConfiguration into its attach action.
     */
    fun navigateTo(configuration: Configuration) = push(configuration)
}
