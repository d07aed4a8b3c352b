/*
 * Routes the payment-information node between its children. AddTip is permanent and attached
 * alongside whatever content is active, which starts as Default. Agreements and MarketingConsent
 * content configurations each attach a child built by the matching injected builder from the
 * configuration's data. Default and any other configuration resolve to no routing. pop exposes
 * back-stack popping.
 */
package com.privovik.squire.ribs.booking_flow.payment_information

import android.os.Parcelable
import addtip.AddTipBuilder
import app.agreement.DorteRaBuilder
import app.consent.ui.MarketingConsentBuilder
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt
import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentArgs
import com.badoo.ribs.core.Router as Navigator
import com.badoo.ribs.core.builder.BuildParams
import kotlinx.parcelize.Parcelize
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction as NodeFactory
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler as TransitionConfiguration

/**
 * The three builders are held as fields so resolveConfiguration can build children on demand.
 */
class PaymentInformationRouter
(
    buildParams: BuildParams<PaymentInformationBuilder.Params>,
    initialConfiguration: TransitionConfiguration<Configuration>? = null,
    @JvmField val addTipBuilder: AddTipBuilder,
    @JvmField val dorteRaBuilder: DorteRaBuilder,
    @JvmField val marketingConsentBuilder: MarketingConsentBuilder
) : Navigator<PaymentInformationRouter.Configuration>(
    buildParams,
    Configuration.Content.Default,
    listOf(Configuration.Permanent.AddTip),
    initialConfiguration
) {
    sealed class Configuration : Parcelable {
        /**
         * Permanent configurations are listed in the constructor's permanent list, so AddTip is
         * attached from the start.
         */
        sealed class Permanent : Configuration() {


            @Parcelize
            object AddTip : Permanent()

        }

        /**
         * Has no subclasses, so no overlay can currently be routed to.
         */
        sealed class Overlay : Configuration()

        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()

            @Parcelize
            data class Agreements(@JvmField val prompts: List<AgreementPrompt>) : Content()

            @Parcelize
            data class MarketingConsent(
                @JvmField
                val shopName: String,
                @JvmField
                val showPromptPhone: Boolean,
                @JvmField
                val showPromptEmail: Boolean
            ) : Content()
        }
    }

    override fun resolveConfiguration(parcelable: Configuration): com.badoo.ribs.core.routing.action.RoutingAction {
        val configuration = parcelable as Configuration

        // Default and Overlay fall to else, which attaches nothing.
        return when (configuration) {
            is Configuration.Permanent.AddTip -> {
                NodeFactory.create { addTipBuilder.build(it) }
            }
            is Configuration.Content.Agreements -> {
                NodeFactory.create { dorteRaBuilder.build(it, configuration.prompts) }
            }
            is Configuration.Content.MarketingConsent -> {
                // For example, MarketingConsent("Shop", true, false) builds the child with
                // showPromptPhone true and showPromptEmail false, in that argument order.
                NodeFactory.create {
                    marketingConsentBuilder.build(
                        it,
                        MarketingConsentArgs(
                            configuration.shopName,
                            configuration.showPromptPhone,
                            configuration.showPromptEmail
                        )
                    )
                }
            }
            else -> com.badoo.ribs.core.routing.action.RoutingAction.noop()
        }
    }

    // Public wrapper that returns popBackStack's Boolean unchanged.
    fun pop(): Boolean = popBackStack()
}
