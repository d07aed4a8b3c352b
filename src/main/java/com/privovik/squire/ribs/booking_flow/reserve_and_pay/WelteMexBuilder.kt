/*
 * Assembles the reserve-and-pay node by opening a child scope, binding the build payload into it,
 * and resolving the feature and keyboard source from that scope. It then wires an interactor to a
 * router whose three child builders report back through the interactor's action streams. The
 * interactor has to exist before the router because the child dependencies read its streams, and
 * the finished router is then handed back to the interactor. The payload's limited flag picks the
 * view factory, and the scope lives only as long as the returned node.
 */
package com.privovik.squire.ribs.booking_flow.reserve_and_pay

import dortera.DorteRa
import app.agreement.DorteRaBuilder
import android.os.Parcelable
import choosecard.ChooseCardSmall
import app.paymentselect.ChooseCardSmallBuilder
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.consent.Consent
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature
import app.main.BooleanSource as KeyboardUpdatesProvider
import kotlinx.android.parcel.Parcelize
import marketingconsent.MarketingConsent
import app.consent.ui.MarketingConsentBuilder
import app.payment3.WelteMexView as LimitedWelteMexView
import app.payment3.WelteMexContract
import app.payment3.WelteMexRib as WelteMexInteractor
import app.payment3.WelteMexNode
import app.payment3.ReserveFormView as WelteMexViewImpl
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.smoothie.lifecycle.closeOnDestroy

class WelteMexBuilder(
    private val dependency: WelteMexContract.Dependencies
) : com.badoo.ribs.core.builder.Builder<WelteMexBuilder.Params, WelteMexNode>(object : WelteMexContract {}) {

    override fun build(buildParams: com.badoo.ribs.core.builder.BuildParams<Params>): WelteMexNode {
        // Every instance resolved below comes from this scope, so the module binding the payload
        // is installed before any getInstance call.
        val scope = dependency.parentScope.openSubScope(WelteMexContract::class.java)
        // Limited reservations get their own view
        val customisation = WelteMexContract.WelteMexConfig(
            if (buildParams.payload.limited) LimitedWelteMexView.PresenterFactory() else WelteMexViewImpl.ReserveFormViewFactory()
        )
        scope.installModules(module {
            bind<Params>().toInstance(buildParams.payload)
        })
        val feature = scope.getInstance(WelteMexFeature::class.java)

        // The interactor takes the parent's update and action streams plus the scoped feature; its
        // router field stays unset until later in this method.
        val interactor = WelteMexInteractor(buildParams, dependency.updates(), dependency.actions(), feature)
        val router = WelteMexRouter(
            buildParams,
            customisation.transitionHandler,
            DorteRaBuilder(object : DorteRa.Dependencies {
                // DorteRa shares this node's scope, so it can resolve the same bindings, including
                // Params.
                override val parentScope = scope
                override val actions = interactor.dorteRaActions
            }),
            ChooseCardSmallBuilder(object : ChooseCardSmall.Dependencies {
                override val actions = interactor.chooseCardActions
                override val parentScope = scope
            }),
            MarketingConsentBuilder(object : MarketingConsent.Dependencies {
                // Unlike the other two children, marketing consent gets only its action stream and
                // no parent scope.
                override val actions = interactor.marketingConsentActions
            })
        )
        // Closes the loop: the router was built from the interactor's streams, so it can only be
        // assigned back once it exists.
        interactor.router = router

        val keyboardUpdatesProvider = scope.getInstance(KeyboardUpdatesProvider::class.java)
        // The keyboard source is passed to whichever factory the limited flag chose.
        val viewFactory = customisation.viewFactory(keyboardUpdatesProvider)

        return WelteMexNode(buildParams, viewFactory, router, interactor).also {
            // Ties the scope to the node's lifecycle so it closes when the node is destroyed.
            scope.closeOnDestroy(it)
        }
    }

    // Parcelized so the payload can be written to a Parcel; consent may be null.
    @Parcelize
    data class Params(val coversTotal: Boolean, val limited: Boolean, val consent: Consent?, val reservationMode: ReservationMode) : Parcelable
}
