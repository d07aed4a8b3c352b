package marketingconsent

import app.consent.ui.ConsentNavEvent
import app.consent.ui.MarketingConsentDependency
import booking.consent.MarketingConsentStore
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

/**
 * The marketing consent child as a parent builds it: the parent sends it no input and takes its
 * outcome as navigation, a result closing with that result and any other close as Dismiss.
 */
interface MarketingConsent {

    interface Dependencies : MarketingConsentDependency {
        val actions: Consumer<ConsentNavEvent>

        override fun input(): ObservableSource<Any> = Observable.never()

        override fun output(): Consumer<MarketingConsentStore.Outcome> = Consumer { outcome ->
            actions.accept(
                when (outcome) {
                    is MarketingConsentStore.Outcome.CloseWithResult -> ConsentNavEvent.CloseWithResult(outcome.agreementResult)
                    else -> ConsentNavEvent.Dismiss
                }
            )
        }
    }
}
