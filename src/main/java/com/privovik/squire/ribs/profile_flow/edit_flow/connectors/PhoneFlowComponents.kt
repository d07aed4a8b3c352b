package com.privovik.squire.ribs.profile_flow.edit_flow.connectors

import com.privovik.entities.Phone
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.verify_code.types.PhoneVerificator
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

/**
 * Supplies the phone verification step, behind the same EmailVerifier type the email flow uses.
 */
class PhoneFlowComponents(
    private val phoneInput : ValueRelay<Phone>,
    private val flow: PhoneFlow,
) : VerificationDependencies{
    /**
     * A new verificator comes back on every call, with a fixed prompt text.
     */
    override fun getFeatureStore(): EmailVerifier {
        return PhoneVerificator(
            flow.customerRepository,
            "Verify your phone number"
        )
    }

    override fun getOutputRelay(): EventConsumer<VerificationOutput> {
        // The output value is ignored; any verification output completes the save.
        return EventConsumer { flow.results.accept(SaveScreen.SaveAction.Done) }
    }

    override fun getInputRelay(): EventSource<VerificationInput> {
        // Phone changes and start requests share one stream, so the latest phone is in place
        // before Start is handled.
        return EventStream.merge(
            MappedStream(phoneInput) { phone -> VerificationInput.PhoneChanged(phone) },
            MappedStream(FilteredStream(flow.stateSubject) { it is StepContract.StepAction.Show }) {
                VerificationInput.Start
            }
        )
    }

}
