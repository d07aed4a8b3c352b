/*
 * Navigation outcomes for the consent screen: plain dismissal, or closing with a ConsentResult.
 */
package app.consent.ui

import com.privovik.squire.ribs.booking_flow.marketing_consent.ConsentResult

sealed class ConsentNavEvent {
    object Dismiss : ConsentNavEvent()
    data class CloseWithResult(val agreementResult: ConsentResult) : ConsentNavEvent()
}
