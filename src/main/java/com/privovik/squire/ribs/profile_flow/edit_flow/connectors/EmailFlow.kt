/*
 * Wires an email edit screen and a verification step into one save screen. Actions that arrive
 * through getEvents go into stateSubject. The edit screen reads that relay for activation, and the
 * verification step reads it for its start signal. Each email the edit screen reports goes into a
 * relay that the verification step turns into its input, and results from the verification step
 * reach the host through getStates. parentScope must be assigned before the edit screen calls
 * getScope.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.connectors

import com.badoo.ribs.core.builder.SimpleBuilder
import com.privovik.SquireDapper.R
import com.privovik.resources.Text
import com.privovik.squire.data.repositories.CustomerRepository
import app.accountdisabled.EditEmailBuilder
import app.accountdisabled.AccountDisabledRib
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

class EmailFlow @Inject constructor(
    val customerRepository: CustomerRepository,
) : SaveScreen {

    /**
     * Because this is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException, so the host must set it before getScope is first
     * called.
     */
    lateinit var parentScope: Scope

    /**
     * It is a publish relay, so actions accepted before a subscriber attaches are not replayed to
     * it.
     */
    @JvmField
    val stateSubject = PublishRelay.create<TutorialStepsStore.Action>()
    /**
     * It is declared above init, so it already exists when init hands this flow to
     * EmailFlowComponents.
     */
    val results = PublishRelay.create<SaveScreen.SaveAction>()

    private val flow : EditEmailBuilder
    private val stepper : VerificationBuilder

    init {
        // The email typed on the edit screen also feeds the verification step.
        val events = BehaviorRelay.create<String>()
        val screenStreams = object : AccountDisabledRib.ScreenStreams {
            override fun events(): Consumer<AccountDisabledRib.UpdateEvent> {
                // Every update is cast to EmailUpdated and its email is pushed into the behavior
                // relay. That relay keeps the latest value, so the verification step still
                // receives it if it subscribes later.
                return Consumer { update -> events.accept((update as AccountDisabledRib.UpdateEvent.EmailUpdated).email) }
            }

            override fun states(): ObservableSource<AccountDisabledRib.ActivateEvent> {
                // Only ActivateFirstStep actions pass, and each becomes Activate carrying the same
                // activate flag.
                return ObservableMap(ObservableFilter(stateSubject) { it is TutorialStepsStore.Action.ActivateFirstStep }) {
                    AccountDisabledRib.ActivateEvent.Activate((it as TutorialStepsStore.Action.ActivateFirstStep).activate)
                }
            }

            override fun getScope(): Scope {
                return parentScope
            }
        }
        val deps = EmailFlowComponents(
            events,
            this,
        )
        // Both builders are created once here, and the same instances are returned on every
        // getToolbarAction and getButtonAction call.
        flow = EditEmailBuilder(screenStreams)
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
