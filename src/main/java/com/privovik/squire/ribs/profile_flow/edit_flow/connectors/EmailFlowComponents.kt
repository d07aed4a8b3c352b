/*
 * Adapts EmailFlow's relays and repository to the verification step's dependency contract, turning
 * its input into verification inputs and its output into a back action.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.connectors

import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import com.jakewharton.rxrelay2.BehaviorRelay
import app.flow.SaveScreen
import tutorial.TutorialStepsStore
import io.reactivex.ObservableSource
import io.reactivex.Observable
import app.verification.rib.VerificationDependencies
import app.verification.rib.VerificationInput
import app.verification.rib.SaveFilterEffect
import app.account.verification.EmailVerifier
import app.account.verification.EmailVerifierImpl

// Supplies the email verification step with its verifier and its input and output streams.
class EmailFlowComponents(
    private val emailInput : BehaviorRelay<String>,
    private val flow: EmailFlow,
) : VerificationDependencies {

    /**
     * Each call creates a new EmailVerifierImpl over the flow's repository.
     */
    override fun getFeatureStore(): EmailVerifier {
        return EmailVerifierImpl(
            flow.customerRepository
        )
    }

    override fun getOutputRelay(): Consumer<SaveFilterEffect> {
        // Any effect, whatever it carries, becomes BackPressed on the flow's results relay.
        return Consumer { flow.results.accept(SaveScreen.SaveAction.BackPressed) }
    }

    override fun getInputRelay(): ObservableSource<VerificationInput> {
        // Merges two sources. Every email from the behavior relay becomes EmailChanged, and the
        // latest one replays on subscribe. Every PerformAction from the flow's actions becomes
        // Start, and other actions are dropped.
        return Observable.merge(
            ObservableMap(emailInput) { email -> VerificationInput.EmailChanged(email) },
            ObservableMap(ObservableFilter(flow.stateSubject) { it is TutorialStepsStore.Action.PerformAction }) {
                VerificationInput.Start
            }
        )
    }

}
