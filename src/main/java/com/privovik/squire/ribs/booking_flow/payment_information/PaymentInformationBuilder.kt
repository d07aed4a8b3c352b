/*
 * Assembles the payment-information node in dependency order. It opens a child DI scope off the
 * presenter's scope and builds the interactor from the presenter's state and actions. It then
 * builds the router around three child builders: the add-tip and DorteRa builders get the scope
 * and interactor, while the consent builder gets only the interactor. Interactor and router
 * reference each other, so the router is assigned to the interactor after both exist. The scope
 * stays open until the node is destroyed.
 */
package com.privovik.squire.ribs.booking_flow.payment_information

import android.os.Parcelable
import app.tip2.PaymentInformationScopeBinding as AddTipScopeBinding
import app.tip2.PaymentInformationScopeProvider as AgreementPromptsScopeBinding
import app.tip2.PaymentInformationDependencies as MarketingConsentDependencyBinding
import app.tip2.PaymentInformationInteractor
import app.tip2.PaymentInformationNode
import app.tip2.TipContract
import addtip.AddTipBuilder
import app.agreement.DorteRaBuilder
import app.consent.ui.MarketingConsentBuilder
import com.privovik.squire.data.features.consent.Consent
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.builder.Builder
import com.badoo.ribs.core.builder.BuildParams
import kotlinx.parcelize.Parcelize
import toothpick.smoothie.lifecycle.closeOnDestroy

class PaymentInformationBuilder(
    private val dependency: TipContract.Presenter
) : Builder<PaymentInformationBuilder.Params, Node<*>>(object : TipContract {}) {

    override fun build(buildParams: BuildParams<Params>): Node<*> {

        // The sub-scope is keyed by TipContract's canonical name; the !! throws if that name is
        // null.
        val scope = dependency.scope.openSubScope(TipContract::class.java.canonicalName!!)

        val dependencies = TipContract.Dependencies()

        // The interactor has to exist before the router, because the child builder bindings below
        // capture it.
        val interactor = PaymentInformationInteractor(
            buildParams,
            dependency.state(),
            dependency.actions()
        )

        // The transition handler comes from TipContract.Dependencies and is passed in as the
        // router's initialConfiguration argument.
        val router = PaymentInformationRouter(
            buildParams = buildParams,
            initialConfiguration = dependencies.configuration,
            addTipBuilder = AddTipBuilder(
                AddTipScopeBinding(
                    scope,
                    interactor
                )
            ),
            dorteRaBuilder = DorteRaBuilder(
                AgreementPromptsScopeBinding(
                    scope,
                    interactor
                )
            ),
            marketingConsentBuilder = MarketingConsentBuilder(
                MarketingConsentDependencyBinding(
                    interactor
                )
            )

        )

        // This closes the interactor–router cycle; the interactor has no router until this line
        // runs.
        interactor.router = router

        val node = PaymentInformationNode(
            buildParams,
            dependencies.viewFactory.invoke(null),
            router,
            interactor
        )

        // Ties the scope's lifetime to the node, so the scope is closed when the node is destroyed
        // rather than left open.
        scope.closeOnDestroy(node)

        return node
    }

    // A null consent is allowed by the type.
    @Parcelize
    data class Params(val consent: Consent?) : Parcelable

}
