/*
 * Adapts PhoneFlow's relays and repository to the verification step's dependency contract,
 * supplying a phone verifier where the contract expects an EmailVerifier.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.connectors

import com.privovik.entities.Phone
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.verify_code.types.PhoneVerificator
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

class PhoneFlowComponents(
    private val phoneInput : BehaviorRelay<Phone>,
    private val flow: PhoneFlow,
) : VerificationDependencies{
    override fun getFeatureStore(): EmailVerifier {
        // Each call creates a new PhoneVerificator over the flow's repository, with a fixed
        // English prompt.
        return PhoneVerificator(
            flow.customerRepository,
            "Verify your phone number"
        )
    }

    override fun getOutputRelay(): Consumer<SaveFilterEffect> {
        // Any effect becomes BackPressed on the flow's results, which is the same relay that
        // carries the save button's state.
        return Consumer { flow.results.accept(SaveScreen.SaveAction.BackPressed) }
    }

    override fun getInputRelay(): ObservableSource<VerificationInput> {
        // Phones become PhoneChanged through toString, and the latest one replays on subscribe.
        // PerformAction actions become Start, and every other action is dropped.
        return Observable.merge(
            ObservableMap(phoneInput) { phone -> VerificationInput.PhoneChanged(phone.toString()) },
            ObservableMap(ObservableFilter(flow.stateSubject) { it is TutorialStepsStore.Action.PerformAction }) {
                VerificationInput.Start
            }
        )
    }

}
