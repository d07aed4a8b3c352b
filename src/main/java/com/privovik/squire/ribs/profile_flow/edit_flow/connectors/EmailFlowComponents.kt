package com.privovik.squire.ribs.profile_flow.edit_flow.connectors

import functions.EventConsumer
import operators.FilteredStream
import operators.MappedStream
import relays.ValueRelay
import app.flow.SaveScreen
import steps.StepContract
import streams.EventSource
import streams.EventStream
import app.verification.rib.VerificationDependencies
import verification.VerificationInput
import verification.VerificationOutput
import app.account.verification.EmailVerifier
import app.account.verification.EmailVerifierImpl

// Supplies the email verification step with its verifier and its input and output streams.
class EmailFlowComponents(
    private val emailInput : ValueRelay<String>,
    private val flow: EmailFlow,
) : VerificationDependencies {

    /**
     * A new verifier comes back on every call, all backed by the same repository.
     */
    override fun getFeatureStore(): EmailVerifier {
        return EmailVerifierImpl(
            flow.customerRepository
        )
    }

    override fun getOutputRelay(): EventConsumer<VerificationOutput> {
        // The output value is ignored; any verification output completes the save.
        return EventConsumer { flow.results.accept(SaveScreen.SaveAction.Done) }
    }

    override fun getInputRelay(): EventSource<VerificationInput> {
        // Email changes and start requests share one stream, so the verifier can hold the latest
        // email before Start arrives.
        return EventStream.merge(
            MappedStream(emailInput) { email -> VerificationInput.EmailChanged(email) },
            MappedStream(FilteredStream(flow.stateSubject) { it is StepContract.StepAction.Show }) {
                VerificationInput.Start
            }
        )
    }

}
