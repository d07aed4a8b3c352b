/*
 * Wires a phone edit screen and a verification step into one save screen, much like EmailFlow, but
 * here the typed number also drives the save button's state. Actions from getEvents enter
 * stateSubject, which the edit screen reads for activation and PhoneFlowComponents reads for the
 * start signal. Each PhoneUpdated event both feeds the verification input and publishes, through
 * results, whether saving is allowed. The host reads results via getStates. parentScope must be
 * assigned before the edit screen calls getScope.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.connectors

import com.badoo.ribs.core.builder.SimpleBuilder
import com.privovik.SquireDapper.R
import com.privovik.entities.Phone
import com.privovik.resources.Text
import com.privovik.squire.data.repositories.CustomerRepository
import app.input.EditPhoneBuilder
import app.input.InputContract
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.BehaviorRelay
import app.flow.SaveScreen
import tutorial.TutorialStepsStore
import io.reactivex.ObservableSource
import toothpick.Scope
import app.verification.rib.VerificationBuilder
import javax.inject.Inject

class PhoneFlow @Inject constructor(
    @JvmField
    val customerRepository: CustomerRepository,
    ) : SaveScreen {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so the host sets
     * it before getScope is first called.
     */
    lateinit var parentScope: Scope

    @JvmField
    val stateSubject = PublishRelay.create<TutorialStepsStore.Action>()
    /**
     * Carries both SaveButtonEnabled updates from the edit screen and BackPressed from the
     * verification output. As a publish relay, it does not replay either one to late subscribers.
     */
    @JvmField
    val results = PublishRelay.create<SaveScreen.SaveAction>()

    private val flow: EditPhoneBuilder
    private val stepper : VerificationBuilder

    init {
        // The phone typed on the edit screen also feeds the verification step.
        val events = BehaviorRelay.create<Phone>()
        val screenStreams = object : InputContract.InputViewModel{
            // This is a getter, so each read builds a new Consumer. Events other than PhoneUpdated
            // are ignored.
            override val events: Consumer<InputContract.PhoneEvent> get() {
                return Consumer { event ->
                    if (event is InputContract.PhoneEvent.PhoneUpdated) {
                        events.accept(event.phone)
                        // Saving is enabled only when the number is non-empty and its string form
                        // differs from the stored phone. With no current customer the stored side
                        // is null, so any non-empty number enables saving. Retyping the saved
                        // phone gives false.
                        results.accept(SaveScreen.SaveAction.SaveButtonEnabled(event.phone.toString() != customerRepository.currentCustomer?.phone && event.phone.number.isNotEmpty()))
                    }
                }
            }

            override val state: ObservableSource<InputContract.ActivationEvent> get() {
                // Only ActivateFirstStep actions pass, each mapped to Activate with the same flag.
                // The getter returns a new chain on every read.
                return ObservableMap(ObservableFilter(stateSubject) { it is TutorialStepsStore.Action.ActivateFirstStep }) {
                    InputContract.ActivationEvent.Activate((it as TutorialStepsStore.Action.ActivateFirstStep).activate)
                }
            }

            override fun getScope(): Scope {
                return parentScope
            }
        }
        val deps = PhoneFlowComponents(
            events,
            this,
        )
        flow = EditPhoneBuilder(screenStreams)
        stepper = VerificationBuilder(
            false,
            deps
        )
    }

    override fun getToolbarAction(): SimpleBuilder<*, *> {
        return flow
    }

    override fun getEvents(): Consumer<in TutorialStepsStore.Action> {
        return Consumer { stateSubject.accept(it) }
    }

    override fun getTitle(): Text {
        return Text.ResText(R.string.action_save)
    }

    override fun getSubtitle(): Text {
        return Text.ResText(R.string.action_verify)
    }

    override fun getStates(): ObservableSource<SaveScreen.SaveAction> {
        return results
    }

    override fun getButtonAction(): SimpleBuilder<*, *> {
        return stepper
    }
}
